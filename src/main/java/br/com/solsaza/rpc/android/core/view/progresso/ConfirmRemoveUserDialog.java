/*
 * Fills the account-removal confirmation popup. The header is red, the fee image and fee text are
 * hidden, and the title joins the app name with the bilhete string. SIM closes the popup and then
 * calls the activity's removeUser. VOLTAR only closes the popup, so nothing is sent.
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

final class ConfirmRemoveUserDialog implements PopupDialogs.DialogViewInitializer {
    final ProgressoCadastroActivity activity;

    @Override
    public final void populateDialog(View inflate, final AlertDialog alertDialog) {
        ((ConstraintLayout) inflate.findViewById(R.id.constraintLayout5)).setBackgroundResource(R.color.red);
        TextView tituloTextView = (TextView) inflate.findViewById(R.id.text_view_titulo_id);
        TextView taxaTextView = (TextView) inflate.findViewById(R.id.text_view_taxa_id);
        TextView textView = (TextView) inflate.findViewById(R.id.text_view_value_id);
        ((ImageView) inflate.findViewById(R.id.image_view_taxa_id)).setVisibility(View.GONE);
        taxaTextView.setVisibility(View.GONE);
        // The two strings are joined with a single space, for example "Name bilhete-text".
        tituloTextView.setText(activity.getString(R.string.app_name) + " " + activity.getString(R.string.bilhete));

        Button buttonSim = (Button) inflate.findViewById(R.id.btn_ok_id);
        Button buttonVoltar = (Button) inflate.findViewById(R.id.btn_cancelar_id);
        buttonSim.setText("SIM");
        buttonVoltar.setText("VOLTAR");

        textView.setText("Tem certeza que deseja excluir seu cadastro?");
        buttonSim.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The popup is dismissed before removeUser runs, so it is already gone when the
                // progress indicator and the result popup appear.
                alertDialog.dismiss();
                activity.removeUser();
            }
        });
        buttonVoltar.setOnClickListener(new CancelDialogDismissListener(alertDialog));
    }

    ConfirmRemoveUserDialog(ProgressoCadastroActivity progressoCadastroActivity) {
        this.activity = progressoCadastroActivity;
    }
}
