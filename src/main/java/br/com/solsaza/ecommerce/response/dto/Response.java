/*
 * Plain error and status holder with an error id, error description and transaction status, each
 * null until set; it extends no other class.
 */
package br.com.solsaza.ecommerce.response.dto;

public class Response {	
	
    private Integer idErro;
    private String descricaoErro;
    private Integer statusTransacao;
	public String getDescricaoErro() {
		return descricaoErro;
	}
	public Integer getIdErro() {
		return idErro;
	}
	
	public Integer getStatusTransacao() {
		return statusTransacao;
	}
	public void setDescricaoErro(String descricaoErro) {
		this.descricaoErro = descricaoErro;
	}
	public void setIdErro(Integer idErro) {
		this.idErro = idErro;
	}
	public void setStatusTransacao(Integer statusTransacao) {
		this.statusTransacao = statusTransacao;
	}
	
	/**
	 * Prints the three fields in declaration order, showing null for any unset value.
	 */
	@Override
	public String toString() {
		return "Response [idErro=" + idErro + ", descricaoErro="
				+ descricaoErro + ", statusTransacao=" + statusTransacao + "]";
	}
}
