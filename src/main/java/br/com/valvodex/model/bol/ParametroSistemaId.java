/*
 * Embeddable composite key for ParametroSistema that combines a parameter name with a
 * NegocioEmpresa and a Distribuidor, each joined through its own column. equals and hashCode cover
 * all three fields and tolerate nulls, so two keys match only when every field matches. That is
 * required for use as an entity identifier and in hash-based collections.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Embeddable
public class ParametroSistemaId implements Serializable {

	private static final long serialVersionUID = 2735467548224851217L;

	@Column(name = "NM_PARAME_PAR")
	private String nome;

	@ManyToOne
	@JoinColumn(name = "ID_NEGEMP_NEM")
	private NegocioEmpresa negocioEmpresa;

	@ManyToOne
	@JoinColumn(name = "ID_DISTRI_DIS")
	private Distribuidor distribuidor;

	/**
	 * The no-argument constructor leaves all three fields null, and those nulls hash to 0 in
	 * hashCode.
	 */
	ParametroSistemaId() {
	}

	public ParametroSistemaId(final String nome, final NegocioEmpresa negocioEmpresa, final Distribuidor distribuidor) {
		this.nome = nome;
		this.negocioEmpresa = negocioEmpresa;
		this.distribuidor = distribuidor;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(final String nome) {
		this.nome = nome;
	}

	public NegocioEmpresa getNegocioEmpresa() {
		return negocioEmpresa;
	}

	public void setNegocioEmpresa(final NegocioEmpresa negocioEmpresa) {
		this.negocioEmpresa = negocioEmpresa;
	}

	public Distribuidor getDistribuidor() {
		return distribuidor;
	}

	public void setDistribuidor(final Distribuidor distribuidor) {
		this.distribuidor = distribuidor;
	}

	/**
	 * Folds the fields in the order distributor, company, name, starting from 1. With all three
	 * null the result is 31 * (31 * (31 * 1)) = 29791. Changing any field through a setter changes
	 * this value, so the key must not be mutated while stored in a hash-based collection.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((distribuidor == null) ? 0 : distribuidor.hashCode());
		result = prime * result + ((negocioEmpresa == null) ? 0 : negocioEmpresa.hashCode());
		result = prime * result + ((nome == null) ? 0 : nome.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
		// ParametroSistemaId.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final ParametroSistemaId other = (ParametroSistemaId) obj;
		// Each field is compared null-safely: two nulls match, a null against a value fails, and
		// otherwise the field's own equals decides.
		if (distribuidor == null) {
			if (other.distribuidor != null) {
				return false;
			}
		} else if (!distribuidor.equals(other.distribuidor)) {
			return false;
		}
		if (negocioEmpresa == null) {
			if (other.negocioEmpresa != null) {
				return false;
			}
		} else if (!negocioEmpresa.equals(other.negocioEmpresa)) {
			return false;
		}
		if (nome == null) {
			if (other.nome != null) {
				return false;
			}
		} else if (!nome.equals(other.nome)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		// Embeds the toString output of the company and the distributor.
		return "ParametroSistemaId [nome=" + nome + ", negocioEmpresa=" + negocioEmpresa + ", distribuidor="
				+ distribuidor + "]";
	}

}
