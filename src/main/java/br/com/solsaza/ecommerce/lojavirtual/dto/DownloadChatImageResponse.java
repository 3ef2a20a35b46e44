/*
 * Returns a chat attachment's content and its name.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

public class DownloadChatImageResponse extends ResponseLojaVirtualDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * Holds the content as a String; nothing in this class encodes or decodes it.
	 */
	private String anexo;
	private String nome;

	public DownloadChatImageResponse(){}

	/**
	 * Fills both fields at once. The empty constructor leaves them null until the setters run.
	 */
	public DownloadChatImageResponse(String anexo, String nome) {
		this.anexo = anexo;
		this.nome = nome;
	}

	public String getAnexo() {
		return anexo;
	}

	public String getNome() {
		return nome;
	}

	public void setAnexo(String anexo) {
		this.anexo = anexo;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

}
