/*
 * JPA entity for the VF_SOLICITACAO_CARTAO_STATUS table: an assigned Long id and a description,
 * plus one named query that loads every row. The id has no generator, so callers must set it
 * before persisting, through the setter or the one-argument constructor.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * The persistent class for the VF_SOLICITACAO_CARTAO_STATUS database table.
 * 
 */
@Entity
@Table(name="VF_SOLICITACAO_CARTAO_STATUS")
@NamedQueries({
	// The query is registered under SQL_FIND_ALL, so callers can look it up through the constant.
	// It returns all rows in no defined order.
	@NamedQuery(name = StatusSolicitacaoCartaoValeFacil.SQL_FIND_ALL, query = "SELECT o FROM StatusSolicitacaoCartaoValeFacil o")
	})
public class StatusSolicitacaoCartaoValeFacil implements Serializable {
	private static final long serialVersionUID = -1772761728059294115L;

	public static final String SQL_FIND_ALL = "StatusSolicitacaoCartaoValeFacil.findAll";
	
	// No @GeneratedValue, so the id must be assigned before persist.
	@Id
	@Column(name="ID_STSOLCART_SSC", nullable=false)
	private Long idStatusSolicitacao;

	@Column(name="DS_STSOLCART_SSC")
	private String descricao;
	
	// No-argument constructor, which JPA needs to instantiate loaded rows.
	public StatusSolicitacaoCartaoValeFacil() {
	}
	
	/**
	 * @return the idStatusSolicitacao
	 */
	public Long getIdStatusSolicitacao() {
		return idStatusSolicitacao;
	}

	/**
	 * @param idStatusSolicitacao the idStatusSolicitacao to set
	 */
	public void setIdStatusSolicitacao(Long idStatusSolicitacao) {
		this.idStatusSolicitacao = idStatusSolicitacao;
	}

	/**
	 * @return the descricao
	 */
	public String getDescricao() {
		return descricao;
	}

	/**
	 * @param descricao the descricao to set
	 */
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	/**
	 * @param idStatusSolicitacao
	 */
	public StatusSolicitacaoCartaoValeFacil(Long idStatusSolicitacao) {
		// Sets only the id; descricao stays null until it is set or loaded.
		this.idStatusSolicitacao = idStatusSolicitacao;
	}
}
