/*
 * JPA entity for the ACESSO table: a sequence-generated id, a description and a holiday flag held
 * as a String. equals and hashCode compare all three fields, and AcessoDia rows point at this
 * entity.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ACESSO")
public class Acesso implements Serializable {

	private static final long serialVersionUID = -831235320967150738L;

	/**
	 * The id comes from sequence SQ_ID_ACESSO_ACE, one value per insert.
	 */
	@Id
	@SequenceGenerator(name = "InvSeq", sequenceName = "SQ_ID_ACESSO_ACE", allocationSize = 1)
	@GeneratedValue(generator = "InvSeq")
	@Column(name = "ID_ACESSO_ACE", nullable = false)
	private Long idAcesso;

	@Column(name = "DS_ACESSO_ACE")
	private String descricao;

	/**
	 * Stored and returned as raw text; this class does not interpret or check its value.
	 */
	@Column(name = "FL_FERIADO_ACE")
	private String flagAcessoFeriado;

	public Long getIdAcesso() {
		return idAcesso;
	}

	public void setIdAcesso(Long idAcesso) {
		this.idAcesso = idAcesso;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getFlagAcessoFeriado() {
		return flagAcessoFeriado;
	}

	public void setFlagAcessoFeriado(String flagAcessoFeriado) {
		this.flagAcessoFeriado = flagAcessoFeriado;
	}

	/**
	 * Uses the same three fields as equals, so equal objects give equal hashes. The hash changes
	 * once the id is assigned.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((descricao == null) ? 0 : descricao.hashCode());
		result = prime * result + ((flagAcessoFeriado == null) ? 0 : flagAcessoFeriado.hashCode());
		result = prime * result + ((idAcesso == null) ? 0 : idAcesso.hashCode());
		return result;
	}

	/**
	 * Two unsaved instances (null id) with the same description and flag compare equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Acesso other = (Acesso) obj;
		if (descricao == null) {
			if (other.descricao != null)
				return false;
		} else if (!descricao.equals(other.descricao))
			return false;
		if (flagAcessoFeriado == null) {
			if (other.flagAcessoFeriado != null)
				return false;
		} else if (!flagAcessoFeriado.equals(other.flagAcessoFeriado))
			return false;
		if (idAcesso == null) {
			if (other.idAcesso != null)
				return false;
		} else if (!idAcesso.equals(other.idAcesso))
			return false;
		return true;
	}
}
