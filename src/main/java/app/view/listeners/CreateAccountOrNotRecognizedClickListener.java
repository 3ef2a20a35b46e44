/*
 * Click handler whose case number picks between starting account creation on a LoginActivity and,
 * for any other case, showing a popup on an EnviaCpfActivity saying the entered data was not
 * recognized. A new popup is built, styled and wired on every click that reaches that branch.
 */
package app.view.listeners;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.view.components.btnbgblue.CustomBtnBgBlue;
import br.com.solsaza.rpc.android.core.view.login.LoginActivity;
import br.com.solsaza.rpc.android.core.view.senha.reset.formcpf.EnviaCpfActivity;
import br.com.solsaza.rpc.android.core.view.DialogActivity;
import w3.DismissDialogListener;

public final class CreateAccountOrNotRecognizedClickListener implements View.OnClickListener {
    public final int $caseId;
    public final DialogActivity target;

    public CreateAccountOrNotRecognizedClickListener(DialogActivity dialogActivity, int caseId) {
        this.$caseId = caseId;
        this.target = dialogActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$caseId) {
            case 0:
                ((LoginActivity) this.target).handlerCriarConta(view);
                return;
            default:
                EnviaCpfActivity this_run = (EnviaCpfActivity) this.target;
                int mode = EnviaCpfActivity.mode;
                // Popup informando que os dados não foram reconhecidos
                AlertDialog.Builder builder = new AlertDialog.Builder(this_run);
                // With cancel disabled, the back key and outside taps leave the popup open, so
                // closing it rests on the listener set on the button below.
                builder.setCancelable(false);
                View popupView = this_run.getLayoutInflater().inflate(R.layout.layout_popup_nao_reconhece_dados, null);
                CustomBtnBgBlue button = popupView.findViewById(R.id.customBtnBgBlue);
                builder.setView(popupView);
                AlertDialog dialog = builder.create();
                // If the dialog has no window, nothing is shown and the button is left without a
                // listener.
                if (dialog != null && dialog.getWindow() != null) {
                    // ColorDrawable(0) is a fully transparent color, so the window draws no
                    // background of its own around the inflated layout.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    button.setOnClickListener(new DismissDialogListener(dialog));
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                }
                return;
        }
    }
}
