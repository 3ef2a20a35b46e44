/*
 * Fills the popup that reports the removal result. It shows only an Ok button and the given
 * message in a red-headed layout. Ok always ends the session, opens LoginActivity and then closes
 * the popup, whether the message reports success or failure. The message must not be null, since
 * its length is read.
 */
package br.com.solsaza.rpc.android.core.view.progresso;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.view.PopupDialogs;
import br.com.solsaza.rpc.android.core.view.login.LoginActivity;

final class RemoveUserResultDialog implements PopupDialogs.DialogViewInitializer {
    final ProgressoCadastroActivity activity;
    final String message;

    @Override
    public final void populateDialog(View inflate, final AlertDialog alertDialog) {
        ((ConstraintLayout) inflate.findViewById(R.id.constraintLayoutRemoveUsuario)).setBackgroundResource(R.color.red);
        TextView tituloTextView = (TextView) inflate.findViewById(R.id.text_view_titulo_id);
        TextView taxaTextView = (TextView) inflate.findViewById(R.id.text_view_taxa_id);
        TextView textView = (TextView) inflate.findViewById(R.id.text_view_value_id);
        ((ImageView) inflate.findViewById(R.id.image_view_taxa_id)).setVisibility(View.GONE);
        taxaTextView.setVisibility(View.GONE);
        tituloTextView.setText(activity.getString(R.string.app_name) + " " + activity.getString(R.string.bilhete));

        Button buttonSim = (Button) inflate.findViewById(R.id.btn_ok_id);
        Button buttonVoltar = (Button) inflate.findViewById(R.id.btn_cancelar_id);
        // VOLTAR is hidden, so Ok is the only visible way out of this popup.
        buttonVoltar.setVisibility(View.GONE);
        buttonSim.setText("Ok");

        textView.setText(message);

        // A message of exactly 279 characters gets 18sp text; any other length, for example 40,
        // gets 14sp.
        if(message.length() == 279) {
            textView.setTextSize(18.0f);
        } else {
            textView.setTextSize(14.0f);
        }

        buttonSim.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ProgressoCadastroActivity.endSession(activity);
                // The session is ended before login opens; the popup is dismissed last.
                activity.openActivity(activity, LoginActivity.class, true, null);
                alertDialog.dismiss();
            }
        });
        buttonVoltar.setOnClickListener(new ResultDialogDismissListener(alertDialog));
    }

    RemoveUserResultDialog(ProgressoCadastroActivity progressoCadastroActivity, String str) {
        this.activity = progressoCadastroActivity;
        this.message = str;
    }
}
