/*
 * Turns the popup_taxa_estudante dialog layout into a notice that sends the user to the app's
 * store page; TaxaEstudanteCallback.onBlocked shows it. onInflated hides the fee image and text
 * and the original OK button, turns the cancel button into the only button, and sets the message
 * and title. It also wires that button to mark the app uninitialized, open the store and close the
 * startup screen.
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
import br.com.solsaza.rpc.android.core.view.DialogFactory;

class VersaoDesatualizadaDialog implements DialogFactory.InflateCallback {
    final InicializacaoActivity activity;

    VersaoDesatualizadaDialog(InicializacaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInflated(View rootView, AlertDialog dialog) {
        ((Button) rootView.findViewById(R.id.btn_ok_id)).setVisibility(8);
        // The cancel button becomes the single OK button because btn_ok_id has just been hidden.
        Button btnOk = (Button) rootView.findViewById(R.id.btn_cancelar_id);
        btnOk.setText("OK");
        btnOk.setTextColor(this.activity.getResources().getColor(R.color.white));
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Shape 0 is GradientDrawable.RECTANGLE. The eight radii are x,y pairs for the four
        // corners, all 50 px, which rounds the button's ends.
        gradientDrawable.setShape(0);
        gradientDrawable.setCornerRadii(new float[]{50.0F, 50.0F, 50.0F, 50.0F, 50.0F, 50.0F, 50.0F, 50.0F});
        gradientDrawable.setColor(this.activity.getResources().getColor(R.color.blue));
        btnOk.setBackgroundDrawable(gradientDrawable);
        ConstraintLayout cl = (ConstraintLayout) rootView.findViewById(R.id.constraintLayout5);
        cl.setBackgroundResource(R.color.red);
        ((ImageView) rootView.findViewById(R.id.image_view_taxa_id)).setVisibility(8);
        ((TextView) rootView.findViewById(R.id.text_view_taxa_id)).setVisibility(8);
        ((TextView) rootView.findViewById(R.id.text_view_value_id)).setText(this.activity.getString(R.string.msg_versao_desatualizada));
        ((TextView) rootView.findViewById(R.id.text_view_titulo_id)).setText(this.activity.getString(R.string.app_name) + " " + this.activity.getString(R.string.bilhete));
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The application is marked not initialized before the store page is launched and
                // this screen is finished.
                VersaoDesatualizadaDialog.this.activity.app.setInicializado(Boolean.FALSE);
                InicializacaoActivity activity = VersaoDesatualizadaDialog.this.activity;
                // Sends the user to the store page of this app
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.mAplicacaoVO.getTipoAplicacaoEnum().getPackageName())));
                activity.finish();
            }
        });
    }
}
