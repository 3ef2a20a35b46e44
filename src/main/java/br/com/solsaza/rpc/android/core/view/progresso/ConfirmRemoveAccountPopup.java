/*
 * Fills the deletion confirmation popup inside a layout borrowed from a fee dialog. It hides the
 * parts it does not need, sets the title and the question, and wires two buttons. Yes dismisses
 * the popup and then calls removeUser on the owning activity; back only dismisses.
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

final class ConfirmRemoveAccountPopup implements PopupDialogHelper.PopupContentListener {

    /**
     * Needed for strings and for calling removeUser once the user confirms.
     */
    final ProgressoCadastroActivity activity;

    ConfirmRemoveAccountPopup(ProgressoCadastroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void bindContent(View v, final AlertDialog dialog) {
        ConstraintLayout cl = v.findViewById(R.id.constraintLayout5);
        cl.setBackgroundResource(R.color.corApp);
        TextView text = v.findViewById(R.id.text_view_titulo_id);
        TextView textView3 = v.findViewById(R.id.text_view_taxa_id);
        TextView textValor = v.findViewById(R.id.text_view_value_id);
        ImageView taxaImg = v.findViewById(R.id.image_view_taxa_id);

        // Hides the fee image and label of the reused layout, leaving the title and the value text
        // to carry the question.
        taxaImg.setVisibility(View.GONE);
        textView3.setVisibility(View.GONE);

        text.setText(activity.getString(R.string.app_name) + " " + activity.getString(R.string.bilhete));
        Button btnOk = v.findViewById(R.id.btn_ok_id);
        Button btnNo = v.findViewById(R.id.btn_cancelar_id);
        btnOk.setText("SIM");
        btnNo.setText("VOLTAR");

        textValor.setText("Tem certeza que deseja excluir seu cadastro?");

        btnOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Dismissed first, because the outcome of removeUser arrives later through its
                // callback as a separate popup.
                dialog.dismiss();
                activity.removeUser();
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
