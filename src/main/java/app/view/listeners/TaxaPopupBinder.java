/*
 * Fills the popup_taxa_estudante layout for LoginPresenter's anti-fraud step. It hides the fee
 * image and label, titles the popup with the app_name and bilhete strings and shows the text it
 * was given. Only the OK button stays usable, and it dismisses the dialog and then logs out
 * through the presenter.
 */
package app.view.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.view.PopupDialogHelper;

final class TaxaPopupBinder implements PopupDialogHelper.PopupContentListener {
    // Anti-fraud text shown in the popup.
    final String taxaText;

    TaxaPopupBinder(LoginPresenter presenter, String taxaText) {
        this.presenter = presenter;
        this.taxaText = taxaText;
    }

    @Override
    public void bindDialog(final View rootView, final AlertDialog dialog) {
        final LoginPresenter lambdaReceiver = this.presenter;

        ConstraintLayout groupView = rootView.findViewById(R.id.constraintLayout5);
        groupView.setBackgroundResource(R.color.corApp);

        TextView textViewTitulo = rootView.findViewById(R.id.text_view_titulo_id);
        TextView textViewTaxa = rootView.findViewById(R.id.text_view_taxa_id);
        TextView textViewValue = rootView.findViewById(R.id.text_view_value_id);

        ImageView imageViewTaxa = rootView.findViewById(R.id.image_view_taxa_id);
        imageViewTaxa.setVisibility(View.GONE);
        textViewTaxa.setVisibility(View.GONE);

        textViewTitulo.setText(lambdaReceiver.activity.getString(R.string.app_name)
                + " " + lambdaReceiver.activity.getString(R.string.bilhete));

        Button button2 = rootView.findViewById(R.id.btn_ok_id);
        Button button3 = rootView.findViewById(R.id.btn_cancelar_id);
        // INVISIBLE rather than GONE, so the cancel button keeps its space in the layout. It gets
        // the VOLTAR label but no click listener.
        button3.setVisibility(View.INVISIBLE);
        button2.setText("Ok");
        button3.setText("VOLTAR");

        textViewValue.setText(this.taxaText);

        // The dialog is dismissed before logout starts LoginActivity.
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                lambdaReceiver.logout();
            }
        });
    }

    /**
     * The presenter supplies the activity for the title strings and the logout action.
     */
    private final LoginPresenter presenter;
}
