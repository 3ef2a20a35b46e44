/*
 * Maps the lookup table PROSPECT_OUTRAS_INFORMACOES, pairing an id with a description, and
 * registers a named query that loads every row. The id has no generator, so a value must be
 * assigned before the entity is persisted. equals and hashCode both depend on the description and
 * the id together.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "PROSPECT_OUTRAS_INFORMACOES")
@NamedQueries({
	@NamedQuery(name = OutrasInformacoes.FIND_ALL,
			query = "SELECT oinf FROM OutrasInformacoes oinf")
})
public class OutrasInformacoes implements Serializable {

	private static final long serialVersionUID = 1L;

	// The named query above is registered under this exact string, so lookups must use this
	// constant.
	public static final String FIND_ALL = "OutrasInformacaoes.findAll";

	@Column(name = "DESCRICAO")
	private String descricao;
	
	// Assigned by hand: without GeneratedValue the provider does not fill this on persist.
	@Id
	@Column(name = "ID_OUTRAS_INF")
	private Integer idOutrasInformacaoes;

	public Integer getIdOutrasInformacaoes() {
		return idOutrasInformacaoes;
	}

	public void setIdOutrasInf(Integer idOutrasInformacaoes) {
		this.idOutrasInformacaoes = idOutrasInformacaoes;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	// Starts from 31 plus the description hash, then computes 31 * value + id hash; with descricao
	// null and id 5 that is 31 * 31 + 5 = 966.
	@Override
	public int hashCode() {
		int retorno = 31 + (descricao == null ? 0 : descricao.hashCode());
		retorno = 31 * retorno + (idOutrasInformacaoes != null ? idOutrasInformacaoes.hashCode() : 0);
		return retorno;
	}

	// Only an object of exactly this class can match; for both fields two nulls count as equal,
	// and otherwise String.equals and Integer.equals decide.
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        final OutrasInformacoes other = (OutrasInformacoes) obj;
        if (this.descricao == null) {
            if (other.descricao != null) {
                return false;
            }
        } else if (!this.descricao.equals(other.descricao)) {
            return false;
        }
        if (this.idOutrasInformacaoes == null) {
            if (other.idOutrasInformacaoes != null) {
                return false;
            }
        } else if (!this.idOutrasInformacaoes.equals(other.idOutrasInformacaoes)) {
            return false;
        }
        return true;
	}

	// Shows only the id, leaving out the description.
	@Override
	public String toString() {
		return "OutrasInformacoes[" + idOutrasInformacaoes + "]";
	}
}
