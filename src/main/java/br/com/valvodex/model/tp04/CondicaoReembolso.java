/*
 * JPA entity for table CONDICAO_REEMBOLSO, a reimbursement condition with a description, creation
 * timestamp and set of items. The id is a primitive with no generator, so callers must assign it
 * before persisting, and an unset id reads as 0. The item set is the inverse side, filled from the
 * condicaoReembolso field of CondicaoReembolsoItem. Equality is not overridden.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "CONDICAO_REEMBOLSO")
public class CondicaoReembolso implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "ID_CONCOM_CRE")
	private long idCondicaoReembolso;

	@Column(name = "NM_CONCOM_CRE")
	private String descricao;

	@Column(name = "DT_CRIACAO_CRE")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataCriacao;

	/**
	 * Inverse side: adding items here does not store the link unless each item's condicaoReembolso
	 * is also set.
	 */
	@OneToMany(mappedBy = "condicaoReembolso")
	private Set<CondicaoReembolsoItem> condicaoReembolsoItemCollection;

	public long getIdCondicaoReembolso() {
		return idCondicaoReembolso;
	}

	public void setIdCondicaoReembolso(long idCondicaoReembolso) {
		this.idCondicaoReembolso = idCondicaoReembolso;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Date getDataCriacao() {
		return dataCriacao;
	}

	public void setDataCriacao(Date dataCriacao) {
		this.dataCriacao = dataCriacao;
	}

	public Set<CondicaoReembolsoItem> getCondicaoReembolsoItemCollection() {
		return condicaoReembolsoItemCollection;
	}

	public void setCondicaoReembolsoItemCollection(
			Set<CondicaoReembolsoItem> condicaoReembolsoItemCollection) {
		this.condicaoReembolsoItemCollection = condicaoReembolsoItemCollection;
	}
}
