/*
 * DialogFactory callback for the saldo maximo dialog. Once the layout is inflated, its WebView
 * loads a fixed web page and the OK button closes the dialog.
 */
package br.com.solsaza.rpc.android.core.view.compra.fragments.valorrecarga;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.view.DialogInflate;

/**
 * Binds the saldo maximo dialog for the "Saldo Maximo" information.
 */
class SaldoMaximoDialogBinder implements DialogInflate.Inflate {


    /**
     * Keeps no reference to the fragment; onInflated works only with the view and dialog it is
     * given.
     */
    SaldoMaximoDialogBinder(CompraValorRecargaFragment fragment) {

    }

    @Override
    public void onCreate(View view, AlertDialog dialog) {

        final WebView saiba_mais_id = view.findViewById(R.id.saiba_mais_id);
        final Button ok_pt = view.findViewById(R.id.bt_ok);

        // The page is fetched every time the dialog is inflated, so its content needs network
        // access to appear.
        saiba_mais_id.loadUrl("https://www.sptrans.com.br/saldo-maximo/");

        ok_pt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
