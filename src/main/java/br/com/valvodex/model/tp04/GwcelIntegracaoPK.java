/*
 * Composite key embedded in GwcelIntegracao, made of the string columns codigoFilial, codigoOrigem
 * and dadosGerais. Equality checks each field in turn with null-aware comparisons, and hashing
 * sums the three string hashes.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * 
 * Entity class GwcelIntegracaoPK
 *
 */
@Embeddable
public class GwcelIntegracaoPK implements Serializable {
	
	private static final long serialVersionUID = 1243110695535252843L;

	/** Atributo filial. */
    @Column(name = "CD_CODFIL_GIN", nullable = false)
	private String codigoFilial;

    @Column(name = "CD_CODORI_GIN", nullable = false)
    private String codigoOrigem;

    @Column(name = "CD_DADOSG_GIN", nullable = false)
	private String dadosGerais;

	public String getCodigoFilial() {
		return codigoFilial;
	}

	public void setCodigoFilial(String codigoFilial) {
		this.codigoFilial = codigoFilial;
	}

	public String getCodigoOrigem() {
		return codigoOrigem;
	}

	public void setCodigoOrigem(String codigoOrigem) {
		this.codigoOrigem = codigoOrigem;
	}

	public String getDadosGerais() {
		return dadosGerais;
	}

	public void setDadosGerais(String dadosGerais) {
		this.dadosGerais = dadosGerais;
	}

	/**
	 * Sums the three hashes, so swapping values between fields gives the same hash. For example,
	 * filial "A" with origem "B" hashes like filial "B" with origem "A", and equals still tells
	 * the two apart.
	 */
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (this.codigoFilial != null ? this.codigoFilial.hashCode() : 0);
		hash += (this.codigoOrigem != null ? this.codigoOrigem.hashCode() : 0);
		hash += (this.dadosGerais != null ? this.dadosGerais.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		if(!(obj instanceof GwcelIntegracaoPK))
			return false;
		
		// && binds tighter than ||, so each check fails when this side is null and the other is
		// not, or when this side is set and the values differ.
		final GwcelIntegracaoPK other = (GwcelIntegracaoPK) obj;
		if (this.codigoFilial == null && other.codigoFilial != null || (this.codigoFilial != null && !this.codigoFilial.equals(other.codigoFilial)))
			return false;
		if (this.codigoOrigem == null && other.codigoOrigem != null || (this.codigoOrigem != null && !this.codigoOrigem.equals(other.codigoOrigem)))
			return false;
		if (this.dadosGerais == null && other.dadosGerais != null || (this.dadosGerais != null && !this.dadosGerais.equals(other.dadosGerais)))
			return false;
			
		return true;
	}
    
    /**
     * Lists the three fields under column-style labels; GwcelIntegracao.toString embeds this text
     * when it prints its key.
     */
    @Override
	public String toString() {
		return "br.com.solsaza.scom.domain.core.GwcelIntegracaoPK[cdCodfilGin=" + codigoFilial + ", cdCodoriGin=" + codigoOrigem +
		 ", cdDadosgGin="
				+ dadosGerais + "]";
	}

}
