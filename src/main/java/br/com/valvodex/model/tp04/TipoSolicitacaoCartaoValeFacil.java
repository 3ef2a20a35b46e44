/*
 * Pairs a request-type id with its description.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

public class TipoSolicitacaoCartaoValeFacil implements Serializable {

	private static final long serialVersionUID = -1772761728059294115L;

	/**
	 * Holds a query name rather than SQL text; the code that runs it must resolve the name.
	 */
	public static final String SQL_FIND_ALL = "TipoSolicitacaoCartaoValeFacil.findAll";

	private String descricao;
	private Long idTipoSolicitacao;

	public String getDescricao() {
		return descricao;
	}

	public Long getIdTipoSolicitacao() {
		return idTipoSolicitacao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public void setIdTipoSolicitacao(Long idTipoSolicitacao) {
		this.idTipoSolicitacao = idTipoSolicitacao;
	}

}
