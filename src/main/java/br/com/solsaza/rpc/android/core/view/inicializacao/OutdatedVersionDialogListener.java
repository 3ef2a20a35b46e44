/*
 * Turns the shared popup layout into a blocking outdated-version notice. It hides the ok button,
 * the tax image and the tax text, and puts the outdated-version message and the app title in their
 * fields. The cancel button is restyled as a rounded blue "OK". That button is the only exit: it
 * clears the loading flag, opens the market details page for the application id in the activity's
 * AplicacaoVO, and finishes the activity.
 */
package br.com.solsaza.rpc.android.core.view.inicializacao;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.view.PopupDialogs;

/**
 * Injeta customizacao no dialog de versao desatualizada.
 */
final class OutdatedVersionDialogListener implements PopupDialogs.DialogViewInitializer {

    /**
     * Supplies the resources, strings and AplicacaoVO; it must be the activity that hosts the
     * dialog.
     */
    final InicializacaoActivity activity;

    @Override
    public void initialize(View view, AlertDialog alertDialog) {
        Button okButton = view.findViewById(R.id.btn_ok_id);
        okButton.setVisibility(View.GONE);

        Button cancelButton = view.findViewById(R.id.btn_cancelar_id);
        cancelButton.setText("OK");
        cancelButton.setTextColor(activity.getResources().getColor(R.color.white));

        GradientDrawable buttonDrawable = new GradientDrawable();
        buttonDrawable.setShape(GradientDrawable.RECTANGLE);
        // The eight values are x/y radius pairs for the four corners, so every corner is rounded
        // by 50 pixels.
        buttonDrawable.setCornerRadii(new float[]{50, 50, 50, 50, 50, 50, 50, 50});
        buttonDrawable.setColor(activity.getResources().getColor(R.color.blue));
        cancelButton.setBackgroundDrawable(buttonDrawable);

        ConstraintLayout layout = view.findViewById(R.id.constraintLayout5);
        layout.setBackgroundResource(R.color.red);

        ImageView imageView = view.findViewById(R.id.image_view_taxa_id);
        imageView.setVisibility(View.GONE);

        TextView textViewTaxa = view.findViewById(R.id.text_view_taxa_id);
        textViewTaxa.setVisibility(View.GONE);

        TextView currencyText = view.findViewById(R.id.text_view_value_id);
        currencyText.setText(activity.getString(R.string.msg_versao_desatualizada));

        TextView dialogTitle = view.findViewById(R.id.text_view_titulo_id);
        dialogTitle.setText(activity.getString(R.string.app_name) + " " + activity.getString(R.string.bilhete));

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading flag is cleared before leaving the app for the store page. finish
                // removes the startup screen so returning does not land on it.
                InicializacaoActivity.getBaseApplication(activity).setLoading(Boolean.FALSE);
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "market://details?id=" + activity.mAplicacaoVO.getTipoAplicacaoEnum().getApplicationId())));
                activity.finish();
            }
        });

    }

    OutdatedVersionDialogListener(InicializacaoActivity activity) {
        this.activity = activity;
    }
}
