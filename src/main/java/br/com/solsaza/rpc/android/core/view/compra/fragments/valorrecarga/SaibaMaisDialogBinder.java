/*
 * DialogFactory calls onInflated after inflating the dialog layout. The binder then wires the OK
 * and Saiba Mais buttons to the dialog it receives, and keeps the fragment only to pass it to
 * showPopupSaibaMais.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.valorrecarga;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.view.DialogInflate;

/**
 * Binds the buttons of the fee dialog; "Saiba Mais" opens the follow-up popup.
 */
class SaibaMaisDialogBinder implements DialogInflate.Inflate {
    final CompraValorRecargaFragment fragment;

    SaibaMaisDialogBinder(CompraValorRecargaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCreate(View view, AlertDialog dialog) {

        final Button okButton = view.findViewById(R.id.btn_ok_id);
        final Button saibaMaisButton = view.findViewById(R.id.btn_saibaMais_id);
        final TextView taxaTv = view.findViewById(R.id.text_view_taxa_id);
        final TextView valorTv = view.findViewById(R.id.text_view_titulo_id);

        // The OK label is set in code, whatever text the layout gives it.
        okButton.setText("OK");
        saibaMaisButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The follow-up popup is opened through the static showPopupSaibaMais before this
                // dialog is dismissed.
                CompraValorRecargaFragment.showPopupSaibaMais(fragment);
                dialog.dismiss();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK only closes the dialog and stores nothing.
                dialog.dismiss();
            }
        });
    }
}
