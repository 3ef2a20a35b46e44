/*
 * Shows a popup when the user does not recognize the contact data found for a CPF. The dialog is
 * built non-cancelable from a custom layout and given a transparent window background. It can be
 * closed only by its own button, through DialogDismissListener.
 */
package br.com.solsaza.rpc.android.core.view.senha.reset.formcpf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.view.components.btnbgblue.CustomBtnBgBlue;

public final class NotRecognizedClickListener implements View.OnClickListener {

    public final EnviaCpfActivity activity;

    public NotRecognizedClickListener(EnviaCpfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final  void  onClick(final View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        View popupView = activity.getLayoutInflater().inflate(R.layout.layout_popup_nao_reconhece_dados, null);
        // The cast throws ClassCastException if the view with this id in the popup layout is not a
        // CustomBtnBgBlue.
        Button button = (CustomBtnBgBlue) popupView.findViewById(R.id.customBtnBgBlue);
        builder.setView(popupView);
        AlertDialog dialog = builder.create();
        // The dialog is shown only when its window exists, because the background is set on that
        // window.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            button.setOnClickListener(new DialogDismissListener(dialog));
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }
}
