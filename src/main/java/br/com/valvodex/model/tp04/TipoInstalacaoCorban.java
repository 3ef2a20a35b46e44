/*
 * Maps each row of CB_TIPO_INSTALACAO to an installation type holding a description and a day
 * count, keyed by an id. A named query returns every row with no ordering. Equality and hashing
 * both cover all three fields, so two loaded instances match only when description, day count and
 * id all agree.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@NamedQuery(name="TipoInstalacaoCorban.findAll", query="select o from TipoInstalacaoCorban o")
@Table(name="CB_TIPO_INSTALACAO")
public class TipoInstalacaoCorban implements Serializable {
	private static final long serialVersionUID = 358284509694500087L;

	@Column(name="DS_TIPO_INSTALACAO", nullable=false)
	private String descricao;
	
	@Column(name="NR_DIAS_CONCLUSAO", nullable=false)
	private Long diasConclusao;
	
	/**
	 * No generator is declared, so the id must be set with setIdTipoInstalacao before the entity
	 * is persisted.
	 */
	@Column(name="ID_TIPO_INSTALACAO", nullable=false)
	@Id
	private Long idTipoInstalacao;

	
	public Long getDiasConclusao() {
		return diasConclusao;
	}

	public void setDiasConclusao(Long diasConclusao) {
		this.diasConclusao = diasConclusao;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Long getIdTipoInstalacao() {
		return idTipoInstalacao;
	}

	public void setIdTipoInstalacao(Long idTipoInstalacao) {
		this.idTipoInstalacao = idTipoInstalacao;
	}

	/**
	 * Combines the three fields in the same order as equals, counting null as 0. With descricao
	 * null, diasConclusao 5 and idTipoInstalacao 1, the result goes 31, then 966, then 29947.
	 * Changing any field changes the hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((descricao == null) ? 0 : descricao.hashCode());
		result = prime * result + ((diasConclusao == null) ? 0 : diasConclusao.hashCode());
		result = prime * result + ((idTipoInstalacao == null) ? 0 : idTipoInstalacao.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TipoInstalacaoCorban other = (TipoInstalacaoCorban) obj;
		if (descricao == null) {
			if (other.descricao != null)
				return false;
		} else if (!descricao.equals(other.descricao))
			return false;
		if (diasConclusao == null) {
			if (other.diasConclusao != null)
				return false;
		} else if (!diasConclusao.equals(other.diasConclusao))
			return false;
		if (idTipoInstalacao == null) {
			if (other.idTipoInstalacao != null)
				return false;
		} else if (!idTipoInstalacao.equals(other.idTipoInstalacao))
			return false;
		return true;
	}
}
