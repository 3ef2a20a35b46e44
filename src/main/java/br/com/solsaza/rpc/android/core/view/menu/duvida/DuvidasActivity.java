/*
 * Shows the help and FAQ page inside a WebView and keeps the back key inside the page history
 * until no earlier page is left. The page address comes from the release environment's web URL
 * plus a fixed FAQ path. It is loaded with HTTP headers built from the device's GPS location, the
 * application and whether NFC is ready.
 */
package br.com.solsaza.rpc.android.core.view.menu.duvida;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import br.com.solsaza.rpc.android.R;
import br.com.solsaza.rpc.android.core.data.vo.DispositivoVO;
import br.com.solsaza.rpc.android.core.data.enums.TipoAmbienteEnum;
import br.com.solsaza.rpc.android.core.eventos.ModeloPadraoEvento;
import br.com.solsaza.rpc.android.core.iteractor.service.NFCService;
import br.com.solsaza.rpc.android.core.utils.RecargaUtils;
import br.com.solsaza.rpc.android.core.utils.WebViewClientImpl;
import br.com.solsaza.rpc.android.core.view.BaseActivity;
import br.com.solsaza.rpc.android.core.view.menu.MenuMaisActivity;

import java.util.HashMap;

public class DuvidasActivity extends BaseActivity {

    private WebView webView;

    @Override
    public void onBackPressed() {
        openActivity(this, MenuMaisActivity.class, true, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_duvidas);

        this.carregarBarraMenuInferior();

        webView = (WebView) findViewById(R.id.webViewDuvidas);

        // Clearing history, cache and SSL choices on every open means each visit starts from a
        // fresh page load, and canGoBack in onKeyDown only sees pages opened during this visit.
        webView.clearHistory();
        webView.clearCache(true);
        webView.clearSslPreferences();
        WebViewClient client = new WebViewClientImpl(this);
        webView.setWebViewClient(client);
        DispositivoVO dispositivoVo = mBaseApplication.getDispositivoVO();
        NFCService nfcService = new NFCService(mBaseApplication);
        // The key is fixed to release, so the FAQ is always fetched from that environment's host,
        // whatever build is running.
        TipoAmbienteEnum environment = TipoAmbienteEnum.getByBuildType("release");

        //faq
        String url = environment.getUrlServidorLojaVirtual();
        url = url + "/index.php/recargaOnline/loja/faq";

        // The extra headers travel only with this first request; links followed inside the page
        // are loaded by the WebViewClientImpl set above.
        webView.loadUrl(url, RecargaUtils.getInstance().getMapHTTPHeaderData(
                dispositivoVo.getLocationGPS(), mBaseApplication, nfcService.isNfcLigado()));

        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);

        ModeloPadraoEvento.execute(mBaseApplication, this, "MAIS_DUVIDAS", new HashMap<>());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Returning true uses up the back key, so onBackPressed is never reached while web history
        // remains. Once canGoBack is false, super.onKeyDown takes the normal back path, which goes
        // to MenuMaisActivity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack())
        {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
