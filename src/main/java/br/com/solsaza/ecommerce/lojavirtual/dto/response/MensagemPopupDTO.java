/*
 * Popup message settings made of a show flag, a title and a text. The constructor sets all three
 * together and the setters can change them afterwards. DadosPedidosUsuarioInicializacaoDTO holds
 * one through setMensagemPopup.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

public class MensagemPopupDTO {
	
	private boolean flagExibirMensagem;
	private String tituloMensagem;
	private String textoMensagem;
	
	
	/**
	 * There is no no-argument constructor, so code that creates this type must supply all three
	 * values.
	 */
	public MensagemPopupDTO(boolean flagExibirMensagem, String tituloMensagem, String textoMensagem) {
		super();
		this.flagExibirMensagem = flagExibirMensagem;
		this.tituloMensagem = tituloMensagem;
		this.textoMensagem = textoMensagem;
	}

	public String getTextoMensagem() {
		return textoMensagem;
	}
	public String getTituloMensagem() {
		return tituloMensagem;
	}
	
	public boolean isFlagExibirMensagem() {
		return flagExibirMensagem;
	}

	public void setFlagExibirMensagem(boolean flagExibirMensagem) {
		this.flagExibirMensagem = flagExibirMensagem;
	}

	public void setTextoMensagem(String textoMensagem) {
		this.textoMensagem = textoMensagem;
	}
	public void setTituloMensagem(String tituloMensagem) {
		this.tituloMensagem = tituloMensagem;
	}
}
