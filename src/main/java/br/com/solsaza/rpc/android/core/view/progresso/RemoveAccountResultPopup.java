/*
 * Shows the server's deletion message in a popup with a single OK button. OK ends the session
 * through ProgressoCadastroActivity.endSession, opens LoginActivity and then closes the popup,
 * whatever message was shown. The message comes from the activity's success callback, for both the
 * success and the failure text.
 */
package br.com.solsaza.rpc.android.core.view.progresso;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.view.PopupDialogHelper;
import br.com.solsaza.rpc.android.core.view.login.LoginActivity;

final class RemoveAccountResultPopup implements PopupDialogHelper.PopupContentListener {

    final ProgressoCadastroActivity activity;
    final String message;

    RemoveAccountResultPopup(ProgressoCadastroActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void bindContent(View v, final AlertDialog dialog) {
        String message = this.message;
        ConstraintLayout cl = v.findViewById(R.id.constraintLayoutRemoveUsuario);
        cl.setBackgroundResource(R.color.corApp);
        TextView text = v.findViewById(R.id.text_view_titulo_id);
        TextView textView3 = v.findViewById(R.id.text_view_taxa_id);
        TextView textValor = v.findViewById(R.id.text_view_value_id);
        ImageView taxaImg = v.findViewById(R.id.image_view_taxa_id);

        taxaImg.setVisibility(View.GONE);
        textView3.setVisibility(View.GONE);

        text.setText(activity.getString(R.string.app_name) + " " + activity.getString(R.string.bilhete));
        Button btnOk = v.findViewById(R.id.btn_ok_id);
        View btnNo = (Button) v.findViewById(R.id.btn_cancelar_id);
        // The cancel button of the shared layout is hidden, so OK is the only button shown.
        btnNo.setVisibility(View.GONE);
        btnOk.setText("Ok");

        textValor.setText(message);

        // A message of exactly 279 characters is drawn at 18 sp; any other length, for example 40
        // characters, at 14 sp.
        if (message.length() == 279) {
            textValor.setTextSize(18);
        } else {
            textValor.setTextSize(14);

        }

        btnOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The session is ended first, then login is opened, and the dialog is dismissed
                // last.
                ProgressoCadastroActivity.endSession(activity);
                activity.openActivity(activity, LoginActivity.class, true, null);
                dialog.dismiss();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }
}
