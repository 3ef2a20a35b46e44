package br.com.solsaza.rpc.android.core.data.callback.web;

import android.webkit.JavascriptInterface;

/**
 * Classe para chamadas que partem Javascript
 */

public interface JSInterface {

	/**
	 * Chama Interface de Login Front
	 * @param urlParam hash da URL a ser carregada após fechar a interface
	 */
	@JavascriptInterface
	void login(String urlParam);

	/**
	 * Chama Interface de Login Front da tela de cadastro
	 */
	@JavascriptInterface
	void loginCadastro();

	/**
	 * Informa que uma opção do menu inferior foi clicada
	 */
	@JavascriptInterface
	void getMenu();

	/**
	 * Recebe hash de anexo para download
	 * @param hash Hash do anexo para download
	 */
	@JavascriptInterface
	void anexoChat(String hash);

	/**
	 * Mostra a barra de progresso da aplicação
	 */
	@JavascriptInterface
	void showProgressDialogModal();

	/**
	 * Esconde a barra de progresso da aplicação
	 */
	@JavascriptInterface
	void closeProgressDialogModal();

	/**
	 * Abre a opção "Como usar"
	 */
	@JavascriptInterface
	void carregarComoUsar();

	/**
	 * Abre a opção "Atendimento"
	 */
	@JavascriptInterface
	void carregarAtendimento();

	/**
	 * Abre a opção "Comprar Créditos"
	 */
	@JavascriptInterface
	void carregarComprarCreditos();

	/**
	 * Abre a opção "Meus Pedidos"
	 */
	@JavascriptInterface
	void carregarMeusPedidos();

	/**
	 * Abre a opção "Saldo"
	 */
	@JavascriptInterface
	void carregarSaldo();

	// interface de troca de banco
	@JavascriptInterface
	void carregarInterfaceBanco(String idInterface, String url);

	/**
	 * Informa que o cadastro de usuário persistente foi finalizado.
	 * @param sucesso
	 */
	@JavascriptInterface
	void cadastroFinalizado(boolean sucesso);

	/**
	 * Informa que o descadastro de usuário persistente foi finalizado.
	 * @param sucesso
	 */
	@JavascriptInterface
	void descadastroFinalizado(boolean sucesso);

	/**
	 * Habilita que o botão "Back" seja usado para fechar a URL atual ao invés de navegar para a anterior
	 * @param temUrl
	 */
	@JavascriptInterface
	void enableBackButton(boolean temUrl);

	/**
	 * Carrega URL anterior (imitando o botão back do android)
	 */
	@JavascriptInterface
	void backButton();

	/**
	 * Fecha a janela
	 */
	@JavascriptInterface
	void closeWindow();

	/**
	 * Habilita leituras de NFC
	 */
	@JavascriptInterface
	void habilitarLeituraNFC();

	/**
	 * Habilita GPS
	 */
	@JavascriptInterface
	void habilitarGPS();

	/**
	 * Define o nome do usuário
	 * @param nomeUsuarioProdata
	 */
	@JavascriptInterface
	void setNomeUsuario(String nomeUsuarioProdata);

	/**
	 * Abre a loja de aplicativos
	 * @param action
	 */
	@JavascriptInterface
	void sendToMarket(String action);

	/**
	 * Finalizar o Chat Online
	 */
	@JavascriptInterface
	void finalizaChat();
	
	/**
	 * Volta a partir da página atual
	 * @param backToLogin
	 */
	@JavascriptInterface
	void backToFinish(boolean backToLogin);

	/**
	 * Informa que o hash é inválido
	 */
	@JavascriptInterface
	void isHashInvalido();

}
