/*
 * Maps GWCEL_INTEGRACAO to an entity keyed by the three-column GwcelIntegracaoPK, with terminal
 * and nsuTerminal as plain columns. Equality, hashing and the text form depend only on the key.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Entity class GwcelIntegracao
 */
@Entity
@Table(name="GWCEL_INTEGRACAO")
public class GwcelIntegracao implements Serializable {

    /** Atributo serialVersionUID. */
    private static final long serialVersionUID = -4059076123956456437L;

    /**
     * The key's fields map directly into this table's columns, so the key must be filled in before
     * the entity is persisted.
     */
    @EmbeddedId
	protected GwcelIntegracaoPK gwcelIntegracaoPK;

	@Column(name = "CD_TERMIN_GIN")
	private Long terminal;
	
	@Column(name = "CD_NSUTER_GIN")
	private Long nsuTerminal;

	/**
	 * Acessa gwcelIntegracaoPK.
	 *
	 * @return gwcelIntegracaoPK
	 */
	public GwcelIntegracaoPK getGwcelIntegracaoPK() {
		return gwcelIntegracaoPK;
	}

	public Long getTerminal() {
		return terminal;
	}

	public void setTerminal(Long terminal) {
		this.terminal = terminal;
	}
	
	public Long getNsuTerminal() {
		return nsuTerminal;
	}

	public void setNsuTerminal(Long nsuTerminal) {
		this.nsuTerminal = nsuTerminal;
	}

	/**
	 * Modifica gwcelIntegracaoPK.
	 *
	 * @param gwcelIntegracaoPK
	 */
	public void setGwcelIntegracaoPK(final GwcelIntegracaoPK gwcelIntegracaoPK) {
		this.gwcelIntegracaoPK = gwcelIntegracaoPK;
	}

	@Override
	public int hashCode() {
		// The hash is the key's own hash, or 0 when the key is null.
		int hash = 0;
		hash += (gwcelIntegracaoPK != null ? gwcelIntegracaoPK.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		// instanceof rejects null and unrelated types. Two instances with null keys are equal, and
		// terminal and nsuTerminal never affect the result.
		if (!(obj instanceof GwcelIntegracao)) {
			return false;
		}
		GwcelIntegracao other = (GwcelIntegracao) obj;
		if ((this.gwcelIntegracaoPK == null && other.gwcelIntegracaoPK != null)
				|| (this.gwcelIntegracaoPK != null && !this.gwcelIntegracaoPK.equals(other.gwcelIntegracaoPK))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.solsaza.scom.domain.core.GwcelIntegracao[gwcelIntegracaoPK=" + gwcelIntegracaoPK + "]";
	}
	
}
