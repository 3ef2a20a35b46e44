/*
 * Embeddable key pairing a motivo id and a gestor id, with a many-to-one link to
 * AtendimentoMotivoGrupo through ID_MOTGRU_MGR, for use inside an owning entity's mapping.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * Entidade de relacionamento n pra n da tabela
 * ATENDIMENTO_GRUPO_MOTIVO.
 */
@Embeddable
public class AtendimentoMotivoGrupoPK implements Serializable {

	private static final long serialVersionUID = 8759255296893357896L;

	@Column(name = "ID_MOTIVO_AMT")
	private Integer idMotivo;

	@Column(name = "ID_GESTOR_GES")
	private Long idGestor;

	public Integer getIdMotivo() {
		return idMotivo;
	}

	public void setIdMotivo(Integer idMotivo) {
		this.idMotivo = idMotivo;
	}

	/**
	 * The group reference is joined on its own ID_MOTGRU_MGR column and is not marked read-only,
	 * so the group object set here is what fills that column.
	 */
	@ManyToOne
	@JoinColumn(name = "ID_MOTGRU_MGR", referencedColumnName = "ID_MOTGRU_MGR")
	private AtendimentoMotivoGrupo motivoGrupo;

	public AtendimentoMotivoGrupo getMotivoGrupo() {
		return motivoGrupo;
	}

	public void setMotivoGrupo(AtendimentoMotivoGrupo motivoGrupo) {
		this.motivoGrupo = motivoGrupo;
	}

	public Long getIdGestor() {
		return idGestor;
	}

	public void setIdGestor(Long idGestor) {
		this.idGestor = idGestor;
	}

	/**
	 * Only idMotivo feeds the hash and equality, and idGestor and motivoGrupo are ignored. So keys
	 * with idMotivo 3 and gestors 10 and 20 count as equal.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((idMotivo == null) ? 0 : idMotivo.hashCode());
		return result;
	}

	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if ((this.getClass() != obj.getClass()))
			return false;
		final AtendimentoMotivoGrupoPK other = (AtendimentoMotivoGrupoPK) obj;
		if (idMotivo == null) {
			if (other.idMotivo != null)
				return false;
		} else if (!idMotivo.equals(other.idMotivo))
			return false;
		return true;
	}

}
