/*
 * Fills the same two-button popup layout as ValidationDialogBinder, but the caller supplies the
 * title and message. The button labels are left as the layout defines them. Clicks go to
 * ConfirmClickListener and CancelClickListener, each given the dialog, the callback and the value
 * 1.
 */
package br.com.solsaza.rpc.android.core.view.nfc;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.view.DialogFactory;
import br.com.solsaza.rpc.android.core.view.components.btnbgblue.CustomBtnBgBlue;
import br.com.solsaza.rpc.android.core.view.components.btnradiuswhite.CustomBtnRadiusBlueBgWhite;
import dialog.DialogCallback;
import listeners.CancelClickListener;
import listeners.ConfirmClickListener;

public final class SimpleValidationDialogBinder implements DialogFactory.ViewBinder {

    public final String title;
    public final String message;
    public final DialogCallback callback;

    @Override
    public final void bindView(View view, AlertDialog dialog) {
        // The view must hold the title, message and both button ids; a missing one makes the calls
        // below fail with NullPointerException.
        String title = this.title;
        String message = this.message;
        DialogCallback callback = this.callback;

        // Acesso às views usando o objeto View
        AppCompatTextView textViewTitulo = view.findViewById(R.id.text_view_titulo);
        AppCompatTextView textViewMessage = view.findViewById(R.id.textView8);
        CustomBtnBgBlue btnConfirm = view.findViewById(R.id.btn_sim);
        CustomBtnRadiusBlueBgWhite btnCancel = view.findViewById(R.id.btn_nao);

        // Configuração dos textos
        textViewTitulo.setText(title);
        textViewMessage.setText(message);
        // Unlike ValidationDialogBinder, these listeners come from the listeners package rather
        // than this one, and both receive the same value 1.
        btnConfirm.setOnClickListener(new ConfirmClickListener(dialog, callback , 1));
        btnCancel.setOnClickListener(new CancelClickListener(dialog, callback , 1));

    }

    public SimpleValidationDialogBinder(String title, String message, DialogCallback callback) {
        this.title = title;
        this.message = message;
        this.callback = callback;
    }

}
