/*
 * Maps a row of ATENDIMENTO_MOTIVO_GRUPO, a group with an id and a description. It also declares a
 * named query that takes a motivo id and returns the groups linked to it through the
 * AtendimentoGrupoMotivo entity. equals and hashCode rest on the id alone, so two instances loaded
 * separately for the same row compare equal.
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
 * Entidade dos Grupos de Motivos da tabela
 *         ATENDIMENTO_MOTIVO_GRUPO.
 */
@Entity
@Table(name = "ATENDIMENTO_MOTIVO_GRUPO")
@NamedQueries( { @NamedQuery(name = AtendimentoMotivoGrupo.FIND_ALL_BY_IDMOTIVO, 
		query = "Select motg.motivoGrupo from AtendimentoGrupoMotivo motg where motg.idMotivo=:idMotivo")
})
public class AtendimentoMotivoGrupo implements Serializable {

	// Name under which the query above is registered; callers bind the named parameter idMotivo.
	public static final String FIND_ALL_BY_IDMOTIVO = "AtendimentoMotivoGrupo.findAllByIdMotivo";

	private static final long serialVersionUID = 8759295175393943346L;

	@Id
	@Column(name = "ID_MOTGRU_MGR")
	private Integer idAtendimentoMotivoGrupo;

	@Column(name = "DS_DESCRI_MGR")
	private String descricao;

	public Integer getIdAtendimentoMotivoGrupo() {
		return idAtendimentoMotivoGrupo;
	}

	public void setIdAtendimentoMotivoGrupo(Integer idAtendimentoMotivoGrupo) {
		this.idAtendimentoMotivoGrupo = idAtendimentoMotivoGrupo;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// The hash comes only from the id, matching equals. For example, id 5 gives 31*1+5 = 36,
		// and a null id gives 31, so every unsaved instance lands in the same bucket.
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((idAtendimentoMotivoGrupo == null) ? 0
						: idAtendimentoMotivoGrupo.hashCode());
		return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if ((this.getClass() != obj.getClass()))
			return false;
		AtendimentoMotivoGrupo other = (AtendimentoMotivoGrupo) obj;
		// Two instances whose ids are both null count as equal, so unsaved groups are not told
		// apart.
		if (idAtendimentoMotivoGrupo == null) {
			if (other.idAtendimentoMotivoGrupo != null)
				return false;
		} else if (!idAtendimentoMotivoGrupo
				.equals(other.idAtendimentoMotivoGrupo))
			return false;
		return true;
	}

}
