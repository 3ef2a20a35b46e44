/*
 * JPA entity for TIPO_QUALIFICACAO rows, pairing a manually assigned numeric key with a required
 * name, and declaring a named query that loads every row sorted by that name.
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
 * The persistent class for the TIPO_QUALIFICACAO database table.
 * 
 */
@Entity
@Table(name = "TIPO_QUALIFICACAO")
@NamedQueries(@NamedQuery(name = TipoQualificacao.FIND_ALL, query = "SELECT OBJECT(o) FROM TipoQualificacao o ORDER BY o.descricao"))
public class TipoQualificacao implements Serializable {

	/**
	 * Name of the named query declared on the class; running it returns all qualification types
	 * ordered by descricao.
	 */
	public static final String FIND_ALL = "TipoQualificacao.findAll";

	private static final long serialVersionUID = 6466990649868963756L;

	@Column(name = "NM_QUALIF_QLF", nullable = false)
	private String descricao;

	/**
	 * No generator is declared, so the caller must set the key through the one-argument
	 * constructor or the setter; as a primitive it defaults to 0.
	 */
	@Id
	@Column(name = "ID_QUALIF_QLF")
	private long idQualificacao;

	public TipoQualificacao() {
	}

	public TipoQualificacao(long tipoQualifId) {
		this.idQualificacao = tipoQualifId;
	}

	public long getIdQualificacao() {
		return idQualificacao;
	}

	public void setIdQualificacao(long idQualificacao) {
		this.idQualificacao = idQualificacao;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((descricao == null) ? 0 : descricao.hashCode());
		// Folds the 64-bit key into 32 bits by XORing its high half into its low half; for key 7
		// the high half is 0, so this term is 7.
		result = prime * result + (int) (idQualificacao ^ (idQualificacao >>> 32));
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
		TipoQualificacao other = (TipoQualificacao) obj;
		if (descricao == null) {
			if (other.descricao != null)
				return false;
		} else if (!descricao.equals(other.descricao))
			return false;
		if (idQualificacao != other.idQualificacao)
			return false;
		return true;
	}

}
