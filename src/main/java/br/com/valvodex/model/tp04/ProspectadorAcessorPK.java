/*
 * Embeddable composite key made of two many-to-one references: the acessor UsuarioRPC and the
 * Prospectador. It implements Serializable, equals and hashCode, as JPA requires of embedded ids.
 * Both equals and hashCode defer to the referenced entities' own implementations. For
 * Prospectador, that means id, description and gestor must all match for two keys to be equal.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * Chave que relaciona o Acessor do User com o seu prospecto.
 */
@Embeddable
public class ProspectadorAcessorPK implements Serializable{

	private static final long serialVersionUID = 2238557729646357642L;
	
	/**
	 * The foreign-key column ID_USUASS_PRO does not share the name of the user table's key, so
	 * referencedColumnName names ID_USUARI_USU explicitly.
	 */
	@JoinColumn(name = "ID_USUASS_PRO", referencedColumnName = "ID_USUARI_USU")
	@ManyToOne
	private UsuarioRPC acessor;
	
	@JoinColumn(name = "ID_PROSPE_PRO")
	@ManyToOne
	private Prospectador prospectador;
	
	
	public Prospectador getProspectador() {
		return prospectador;
	}

	/**
	 * @param prospectador
	 *            the prospectador to set
	 */
	public void setProspectador(Prospectador prospectador) {
		this.prospectador = prospectador;
	}

	/**
	 * @return the acessor
	 */
	public UsuarioRPC getAcessor() {
		return acessor;
	}

	/**
	 * @param acessor
	 *            the acessor to set
	 */
	public void setAcessor(UsuarioRPC acessor) {
		this.acessor = acessor;
	}

	/**
	 * With both references null the result is 31 × (31 × 1 + 0) + 0 = 961.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((acessor == null) ? 0 : acessor.hashCode());
		result = prime * result
				+ ((prospectador == null) ? 0 : prospectador.hashCode());
		return result;
	}

	/**
	 * Because Prospectador.equals compares the description too, editing a prospectador's
	 * description makes a key that refers to it unequal to an earlier copy taken before the edit.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ProspectadorAcessorPK other = (ProspectadorAcessorPK) obj;
		if (acessor == null) {
			if (other.acessor != null)
				return false;
		} else if (!acessor.equals(other.acessor))
			return false;
		if (prospectador == null) {
			if (other.prospectador != null)
				return false;
		} else if (!prospectador.equals(other.prospectador))
			return false;
		return true;
	}
	
	
}
