/*
 * Shows the how-it-works screen with a title built from a format string and a confirm button that,
 * like the back key, opens MenuMaisActivity instead of the usual back navigation. Creating the
 * screen also logs a COMO_FUNCIONA event.
 */
package br.com.solsaza.rpc.android.core.view.menu.comofunciona;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.menu.MenuMaisActivity;

public class ComoFuncionaActivity extends BaseActivity {

    TextView titulo;
    private WebView mWebView;
    private AppCompatButton mBtnConfirmaInfoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_como_funciona);
        mBtnConfirmaInfoId = (AppCompatButton) findViewById(R.id.btn_finaliza_ok);
        titulo = (TextView) findViewById(R.id.txt_titulo_como_validar);

        // The uppercased ticket word fills the format argument of msg_compre_recarga, which comes
        // from a different R class than the layout ids.
        String titulo_str = getString(R.string.bilhete).toUpperCase();
        titulo.setText(getString(br.com.solsaza.rpc.android.R.string.msg_compre_recarga, titulo_str));
        mBtnConfirmaInfoId.setOnClickListener(view -> {
            openActivity(ComoFuncionaActivity.this, MenuMaisActivity.class, true, null);
        });
        eventoOnCreate();
    }

    @Override
    public void onBackPressed() {
        openActivity(ComoFuncionaActivity.this, MenuMaisActivity.class, true, null);
    }

    /***
     * Enviar evento para o ModeloPadraoEvento
     */
    void eventoOnCreate() {
        ModeloPadraoEvento.execute(mBaseApplication, this, "COMO_FUNCIONA", null);
    }
}
