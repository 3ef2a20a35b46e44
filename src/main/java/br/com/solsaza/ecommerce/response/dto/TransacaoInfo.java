/*
 * One statement transaction, with its creation date, reference date, description, summary and
 * value held as strings and its id held as a number.
 */
package br.com.solsaza.ecommerce.response.dto;

public class TransacaoInfo {

	/**
	 * The dates are strings, and no format is parsed or checked here.
	 */
	private String dataCriacao;

	private String dataReferencia;

	private String descricao;

	/**
	 * A primitive long, so an unset id reads as 0 instead of null, and callers cannot tell an
	 * unset id from a real zero.
	 */
	private long id;

	private String summary;

	/**
	 * The value is text, so the caller must parse it before adding or comparing amounts.
	 */
	private String valor;

	public String getDataCriacao() {
		return dataCriacao;
	}

	public String getDataReferencia() {
		return dataReferencia;
	}

	public String getDescricao() {
		return descricao;
	}

	public long getId() {
		return id;
	}

	public String getSummary() {
		return summary;
	}

	public String getValor() {
		return valor;
	}

	public void setDataCriacao(String dataCriacao) {
		this.dataCriacao = dataCriacao;
	}

	public void setDataReferencia(String dataReferencia) {
		this.dataReferencia = dataReferencia;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}

}
