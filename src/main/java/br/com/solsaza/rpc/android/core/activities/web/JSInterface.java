/*
 * Declares the methods a page's JavaScript may call on the native side once an implementation is
 * registered with a WebView. Each takes a string, a boolean or nothing, which JavaScript can pass
 * directly, and each carries @JavascriptInterface, which Android requires from API 17 for a method
 * to be exposed.
 */
package br.com.solsaza.rpc.android.core.activities.web;

import android.webkit.JavascriptInterface;

public interface JSInterface{
	 
	/**
	 * WebView invokes these on its own background thread, not the main thread.
	 */
	@JavascriptInterface
    public void login(String hasHashValidacaoUsuario);
	
	@JavascriptInterface
	public void carregarSaldo();
	 
	@JavascriptInterface
	public void carregarAtendimento();
	
	@JavascriptInterface
	public void carregarComprarCreditos();
	 
	@JavascriptInterface
	public void carregarMeusPedidos();
	
	@JavascriptInterface
	public void setNomeUsuario(String nomeUsuario);
	 
	@JavascriptInterface
	public void enableBackButton(boolean b);
	
	@JavascriptInterface
	public void backButton();
	
	@JavascriptInterface
	public void finalizaChat();
	
	@JavascriptInterface
	public void cadastroFinalizado(boolean b);
	
	@JavascriptInterface
	public void carregarComoUsar();
	 
	@JavascriptInterface
	public void sendToMarket(String url);
	 
	@JavascriptInterface
	public void showProgressDialogModal();
	 
	@JavascriptInterface
	public void closeProgressDialogModal();
	 
	@JavascriptInterface
	public void closeWindow();
	
	@JavascriptInterface
	public void habilitarLeituraNFC();
	
	@JavascriptInterface
	public void habilitarGPS();

	@JavascriptInterface
	public void descadastroFinalizado(boolean b);

	/**
	 * Interface methods are implicitly public, so these two match the rest.
	 */
	@JavascriptInterface
	void backToFinish(boolean isHome);

	@JavascriptInterface
    void isHashInvalido();
}
