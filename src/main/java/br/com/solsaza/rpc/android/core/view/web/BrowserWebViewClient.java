/*
 * WebViewClient for a NavigatorFragment that shows its progress indicator while a page loads and
 * swaps failed or 404-titled pages for a bundled error page. At page start it intercepts
 * js2android URLs as app commands. A redirect command parses a JSON payload to set the fragment's
 * site URL and may reload the initial URL. Other commands open the menu or barcode activities, or
 * open a store page and then start a delayed return home. Shared state lives in the fragment's
 * static accessors and the application's barcode flag.
 */
package br.com.solsaza.rpc.android.core.view.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import br.com.solsaza.rpc.android.core.utils.RecargaLog;
import br.com.solsaza.rpc.android.core.view.CodigoBarraActivity;
import br.com.solsaza.rpc.android.core.view.menu.MenuMaisActivity;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

final class BrowserWebViewClient extends WebViewClient {
    final NavigatorFragment fragment;

    @Override
    public final void doUpdateVisitedHistory(WebView webView, String str, boolean z10) {
        super.doUpdateVisitedHistory(webView, str, z10);
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        this.fragment.showProgress(false);
        // A 404 is detected only when the page title contains "404"; a null title skips the check.
        if (webView != null && webView.getTitle() != null && webView.getTitle().contains("404")) {
            webView.loadUrl("file:///android_asset/erro.html");
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        String str2 = str;
        this.fragment.showProgress(true);
        // The page calls into the app through js2android:// URLs
        if (str2.contains("js2android")) {
            // Every js2android command clears the barcode flag first, so only the lerCodigoBarras
            // branch leaves it true.
            NavigatorFragment.getBaseApplication(this.fragment).setCodigoBarra(Boolean.FALSE);
            if (str2.contains("redirect")) {
                try {
                    String decode = URLDecoder.decode(str2.substring(str2.indexOf("js2android"), str2.length()), "UTF-8");
                    JSONObject jSONObject = new JSONObject(String.valueOf(decode.replace("js2android://", "")));
                    HashMap hashMap = new HashMap();
                    Iterator keys = jSONObject.keys();
                    while (keys.hasNext()) {
                        String str4 = (String) keys.next();
                        String string = jSONObject.getString(str4);
                        hashMap.put(str4, string);
                        if (str4.equals("args")) {
                            NavigatorFragment.setSiteUrl(this.fragment, string);
                        }
                    }
                } catch (Exception e) {
                    // Decoding or JSON failures are only logged; the flow continues below with
                    // whatever site URL was already set.
                    RecargaLog.logging(NavigatorFragment.getLogTag(), e.getMessage(), e);
                }
                System.out.println("URL REDIRECT[" + NavigatorFragment.getSiteUrl(this.fragment) + "]");
                // Mode 3 is SOFT_INPUT_STATE_ALWAYS_HIDDEN.
                this.fragment.getActivity().getWindow().setSoftInputMode(3);
                NavigatorFragment browserFragment = this.fragment;
                // getArguments() must be non-null here; a missing NOT_LOAD_URL key reads as false,
                // which triggers the reload.
                NavigatorFragment.setSkipLoadUrl(browserFragment, browserFragment.getArguments().getBoolean("NOT_LOAD_URL"));
                if (!NavigatorFragment.isSkipLoadUrl(this.fragment)) {
                    NavigatorFragment.reloadInitialUrl(this.fragment);
                }
            } else if (str2.contains("menuMais")) {
                Intent intent = new Intent(this.fragment.getContext(), MenuMaisActivity.class);
                this.fragment.startActivity(intent);
            } else if (str2.contains("lerCodigoBarras")) {
                NavigatorFragment.getBaseApplication(this.fragment).setCodigoBarra(Boolean.TRUE);
                Intent intent2 = new Intent(this.fragment.getContext(), CodigoBarraActivity.class);
                this.fragment.startActivity(intent2);
            }
            else if(str2.contains("fgts")) {
                // The store intent fires first; the helper thread then waits before it opens the
                // home screen.
                this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=br.gov.caixa.fgts.trabalhador")));

                Thread delayedHomeRedirectThread =  new Thread(new DelayedHomeRedirect(this));
                delayedHomeRedirectThread.start();
            }

        } else {
            // Only URLs without js2android reach the default handling.
            super.onPageStarted(webView, str, bitmap);
        }
    }

    @Override
    public final void onReceivedError(WebView webView, int i10, String str, String str2) {
        // Any load error hides progress and replaces the page with the bundled error asset.
        this.fragment.showProgress(false);
        webView.loadUrl("file:///android_asset/erro.html");
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    BrowserWebViewClient(NavigatorFragment browserFragment) {
        super();
        this.fragment = browserFragment;
    }
}
