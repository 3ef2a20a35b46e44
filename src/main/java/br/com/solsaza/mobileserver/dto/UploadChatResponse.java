/*
 * Reply to a chat upload, holding a status code and an error description. It is built either
 * empty, with both values null, or with both values at once, and it is read through the getters.
 */
package br.com.solsaza.mobileserver.dto;

public class UploadChatResponse {
	
	private Integer statusTransacao;
	private String descricaoErro;
	
	public UploadChatResponse() {
		super();
	}
	
	public UploadChatResponse(Integer statusTransacao, String descricaoErro) {
		super();
		this.statusTransacao = statusTransacao;
		this.descricaoErro = descricaoErro;
	}
	
	public Integer getStatusTransacao() {
		return statusTransacao;
	}
	public void setStatusTransacao(Integer statusTransacao) {
		this.statusTransacao = statusTransacao;
	}
	public String getDescricaoErro() {
		return descricaoErro;
	}
	public void setDescricaoErro(String descricaoErro) {
		this.descricaoErro = descricaoErro;
	}
	
}
