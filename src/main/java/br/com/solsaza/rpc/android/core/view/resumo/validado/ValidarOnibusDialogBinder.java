/*
 * Fills an inflated confirmation layout for DialogFactory. It writes the given title and message
 * into the two text views, relabels both buttons and wires them to the shared callback. The
 * positive button gets DialogConfirmListener and the negative one gets DismissDialogClickListener,
 * each with the same dialog and callback, so a single callback object receives either the confirm
 * outcome or the cancel outcome.
 */
package br.com.solsaza.rpc.android.core.view.resumo.validado;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.view.DialogInflate;
import br.com.solsaza.rpc.android.core.view.components.btnbgblue.CustomBtnBgBlue;
import br.com.solsaza.rpc.android.core.view.components.btnradiuswhite.CustomBtnRadiusBlueBgWhite;
import common.recarga.android.core.base.shared.dialog.NfcDialogCallback;

public final class ValidarOnibusDialogBinder implements DialogInflate.Inflate {
    public final String title;
    public final String message;
    public final NfcDialogCallback callback;

    @Override
    public final void onCreate(View dialogView, AlertDialog dialog) {
        String titleText = this.title;
        String messageText = this.message;
        NfcDialogCallback dialogCallback = this.callback;
        int flag = StatusPedidoCancelOuValidActivity.defaultFlag;
        ((AppCompatTextView)dialogView.findViewById(R.id.text_view_titulo)).setText(titleText);
        ((AppCompatTextView)dialogView.findViewById(R.id.textView8)).setText(messageText);
        // The button labels are fixed here and override the layout's own text. Any dialog built
        // with this binder therefore shows VALIDAR NO ONIBUS and VOLTAR, whatever title and
        // message it carries.
        Button btnSim = (CustomBtnBgBlue)dialogView.findViewById(R.id.btn_sim);
        btnSim.setText("VALIDAR NO ONIBUS");
        Button btnNao = (CustomBtnRadiusBlueBgWhite)dialogView.findViewById(R.id.btn_nao);
        btnNao.setText("VOLTAR");
        btnSim.setOnClickListener(new DialogConfirmListener(dialog, dialogCallback));
        btnNao.setOnClickListener(new DismissDialogClickListener(dialog, dialogCallback));
    }

    public ValidarOnibusDialogBinder(String title, String message, NfcDialogCallback callback) {
        super();
        this.title = title;
        this.message = message;
        this.callback = callback;
    }
}
