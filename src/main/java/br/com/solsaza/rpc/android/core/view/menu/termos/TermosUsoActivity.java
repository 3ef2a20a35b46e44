/*
 * Shows the terms-of-use page in a WebView above the app's bottom menu bar. onCreate first clears
 * history, cache and stored SSL choices, so each visit starts fresh. It then loads the page with
 * zoom, wide viewport and JavaScript turned on, and reports a screen event. While the WebView has
 * history, the Back key steps back through pages. Otherwise the key falls to the default handling,
 * and onBackPressed opens the menu activity.
 */
package br.com.solsaza.rpc.android.core.view.menu.termos;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;

import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.utils.WebViewClientImpl;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.R;
import br.com.solsaza.rpc.android.core.view.menu.MenuMaisActivity;

public class TermosUsoActivity extends BaseActivity {

    private WebView mWebView;
    private AppCompatButton mBtnVoltarWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_termos_uso);

        carregarBarraMenuInferior();

        mWebView = findViewById(R.id.webView);

        mWebView.clearHistory();
        mWebView.clearCache(true);
        mWebView.clearSslPreferences();

        final WebViewClientImpl webViewClient = new WebViewClientImpl(this);
        mWebView.setWebViewClient(webViewClient);

        mWebView.loadUrl("https://www.portal.example/politica");

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        //enables JS
        mWebView.getSettings().setJavaScriptEnabled(true);

        eventoOnCreate();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Opens MenuMaisActivity instead of simply closing this screen. The true flag and the null
        // extras are interpreted by BaseActivity.openActivity.
        openActivity(TermosUsoActivity.this, MenuMaisActivity.class, true, null);
    }

    /**
     * Reports the "TERMO_DE_USO" event through ModeloPadraoEvento, using the application object
     * held by BaseActivity.
     */
    void eventoOnCreate() {
        ModeloPadraoEvento.execute(mBaseApplication, this, "TERMO_DE_USO", null);
    }

}
