/*
 * Fills the popup layout that asks whether to validate a top-up on the phone or at a terminal. The
 * constructor fixes the title and question. Confirm goes through ConfirmDialogClickListener to
 * callback.onConfirm, and cancel goes through DismissDialogClickListener to callback.onCancel,
 * each after the dialog closes.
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

public final class ValidationDialogBinder implements DialogFactory.ViewBinder {

    public final String title;
    public final String message;

    public final DialogCallback callback;

    @Override
    public final void bindView(View view, AlertDialog dialog) {
        // The inflated view must contain all four ids. findViewById returns null for a missing
        // one, and the setText calls that follow would then throw NullPointerException.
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
        btnConfirm.setText("Sim, validar no celular");
        // These labels replace whatever the layout defines, so confirm means validating on the
        // phone and cancel means the terminal. That matches TerminalValidationCallback setting
        // validarNoCelular to true or false.
        btnCancel.setText("Não, valida no terminal");

        // Configuração dos listeners com as classes auxiliares
        btnConfirm.setOnClickListener(new ConfirmDialogClickListener(dialog, callback));
        btnCancel.setOnClickListener(new DismissDialogClickListener(dialog, callback));

    }

    public ValidationDialogBinder(DialogCallback callback) {
        this.title = "Atenção";
        this.message ="Deseja validar sua recarga no celular?";
        this.callback = callback;
    }

}
