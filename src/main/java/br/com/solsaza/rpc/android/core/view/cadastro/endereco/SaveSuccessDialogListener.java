/*
 * Fills the shared popup layout with the save confirmation and decides what happens when it is
 * closed. It hides the image, type label and cancel button the same way the activity's error
 * dialog does. On OK it marks the in-memory user data as having an address and opens HomeActivity.
 */
package br.com.solsaza.rpc.android.core.view.cadastro.endereco;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.view.PopupDialogHelper;
import br.com.solsaza.rpc.android.core.view.home.HomeActivity;

final class SaveSuccessDialogListener implements PopupDialogHelper.PopupContentListener {
    /**
     * Supplies the strings for the title, the context for starting HomeActivity and the app
     * holding the user data.
     */
    final CadastroEnderecoActivity activity;

    @Override
    public void onContentReady(View popupView, final AlertDialog dialog) {
        popupView.findViewById(R.id.constraintLayout5).setBackgroundResource(R.color.black_flex);
        TextView tvTitulo = popupView.findViewById(R.id.text_view_titulo_id);
        TextView tvTipo = popupView.findViewById(R.id.text_view_taxa_id);
        TextView tvValor = popupView.findViewById(R.id.text_view_value_id);
        ImageView imagemTaxa = popupView.findViewById(R.id.image_view_taxa_id);
        imagemTaxa.setVisibility(View.GONE);
        tvTipo.setVisibility(View.GONE);
        tvTitulo.setText(activity.getString(R.string.app_name) + " " + activity.getString(R.string.bilhete));

        Button btnOk = popupView.findViewById(R.id.btn_ok_id);
        Button btnCancelar = popupView.findViewById(R.id.btn_cancelar_id);
        btnCancelar.setVisibility(View.INVISIBLE);
        btnOk.setText("Ok");
        btnCancelar.setText("VOLTAR");

        tvValor.setText("Cadastro efetuado com sucesso!");
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Sets the flag on the user data held by the application object. Nothing here
                // sends it to the server.
                activity.app.getUsuario().getDadosUsuarioInicializacao().dadosUsuario.flagEnderecoCadastrado = Boolean.TRUE;
                Intent intent = new Intent(activity, HomeActivity.class);
                // The activity is not finished here, so it stays on the back stack beneath
                // HomeActivity.
                activity.startActivity(intent);
            }
        });
    }

    SaveSuccessDialogListener(CadastroEnderecoActivity cadastroEnderecoActivity) {
        this.activity = cadastroEnderecoActivity;
    }
}
