/*
 * Defines three single-letter evaluation response codes, each with a fixed Portuguese description
 * that getDescricao returns unchanged.
 */
package br.com.valvodex.model.tp04.utils;

public enum AvaliacaoResponseStatus {
	S("Avaliacao Realizada, nao deve ser solicitado novamente"),
	N("Avaliacao nao Realizada, nao deve ser solicitado novamente"),
	D("Avaliacao nao sera realizada no momento");
	
	private final String descricao;

	private AvaliacaoResponseStatus(String descricao) {
		this.descricao = descricao;
	}

	public String getDescricao() {
		return this.descricao;
	}
}
