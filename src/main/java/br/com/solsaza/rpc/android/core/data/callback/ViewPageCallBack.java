/*
 * Lets a page load a URL, read the site URL, refresh itself and confirm leaving the online chat.
 */
package br.com.solsaza.rpc.android.core.data.callback;

public interface ViewPageCallBack {
    void carregarUrl(String url);
    String getUrlSite();
    void refleshPage();
    void confirmarSaidaChatOnline();
}
