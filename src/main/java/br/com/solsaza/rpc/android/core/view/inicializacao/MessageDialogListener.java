/*
 * Reuses the tax popup layout to show any message returned during initialization. It paints the
 * background red, hides the tax image and tax text, sets the app title and puts the message in the
 * value field. Only the ok button can be used: it dismisses the dialog and asks the presenter to
 * retry initialization.
 */
package br.com.solsaza.rpc.android.core.view.inicializacao;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.view.PopupDialogs;

final class MessageDialogListener implements PopupDialogs.DialogViewInitializer {

    final InicializacaoPresenter presenter;
    final String message;

    @Override
    public void initialize(View view, final AlertDialog alertDialog) {
        // @Compartilhando mesmo pop-up de taxa de acesso para exibir mensagens gerais.
        //@Alterando visibilidade do botão cancelar.

        ConstraintLayout layout = view.findViewById(R.id.constraintLayout5);
        layout.setBackgroundResource(R.color.red);

        TextView dialgoTitle = view.findViewById(R.id.text_view_titulo_id);
        TextView currencyText = view.findViewById(R.id.text_view_taxa_id);
        TextView textViewMessage = view.findViewById(R.id.text_view_value_id);
        ImageView imageView = view.findViewById(R.id.image_view_taxa_id);

        imageView.setVisibility(View.GONE);
        currencyText.setVisibility(View.GONE);
        dialgoTitle.setText(InicializacaoPresenter.getActivity(presenter).getString(R.string.app_name)
                + " "
                + InicializacaoPresenter.getActivity(presenter).getString(R.string.bilhete));

        Button okButton = view.findViewById(R.id.btn_ok_id);
        Button cancelButton = view.findViewById(R.id.btn_cancelar_id);
        // INVISIBLE, unlike GONE, keeps the button's space in the layout, so the ok button stays
        // in its place. The "VOLTAR" text set below is never seen.
        cancelButton.setVisibility(View.INVISIBLE);

        okButton.setText("Ok");
        cancelButton.setText("VOLTAR");

        textViewMessage.setText(message);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the retry so it does not stay on screen while
                // initialization runs again.
                alertDialog.dismiss();
                InicializacaoPresenter.retryInitialization(presenter);
            }
        });

    }

    MessageDialogListener(InicializacaoPresenter presenter, String message) {
        this.presenter = presenter;
        this.message = message;
    }
}
