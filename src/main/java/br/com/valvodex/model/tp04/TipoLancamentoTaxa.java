/*
 * Maps TIPO_LANCAMENTO_TAXA to an entity with a description and a one-character flag. It also
 * exposes the EnderecoTaxaServico and TaxaServico rows that point back to it. Identity rests only
 * on the id, which drives both equals and hashCode.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Collection;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "TIPO_LANCAMENTO_TAXA")
public class TipoLancamentoTaxa implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * No generator is declared, so the id must be set before persisting.
	 */
	@Id
	@Column(name = "ID_TIPLTA_TLX", nullable = false)
	private Long idTipoLancantoTaxa;
	
	@Column(name = "DS_TIPLTA_TLX")
	private String descTipoLancamento;
	/**
	 * Flag do tipo de lançamento.
	 */
	@Column(name = "FL_TIPLTA_TLX")
	private Character flTipo;

	/**
	 * mappedBy makes the tipoLancantoTaxa field on EnderecoTaxaServico the owner of the foreign
	 * key. CascadeType.ALL carries persist, merge, remove, refresh and detach from this entity to
	 * every element in the collection.
	 */
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "tipoLancantoTaxa")
	private Collection<EnderecoTaxaServico> enderecoTaxaServicoCollection;

	/**
	 * This collection is owned by the idTipoLancantoTaxa field on TaxaServico and has the same
	 * full cascade, so removing this entity also removes its TaxaServico rows.
	 */
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "idTipoLancantoTaxa")
	private Collection<TaxaServico> taxaServicoCollection;

	public Long getIdTipoLancantoTaxa() {
		return idTipoLancantoTaxa;
	}

	public void setIdTipoLancantoTaxa(Long idTipoLancantoTaxa) {
		this.idTipoLancantoTaxa = idTipoLancantoTaxa;
	}

	public String getDescTipoLancamento() {
		return descTipoLancamento;
	}

	public void setDescTipoLancamento(String descTipoLancamento) {
		this.descTipoLancamento = descTipoLancamento;
	}

	public Character getFlTipo() {
		return flTipo;
	}

	public void setFlTipo(Character flTipo) {
		this.flTipo = flTipo;
	}

	public Collection<EnderecoTaxaServico> getEnderecoTaxaServicoCollection() {
		return enderecoTaxaServicoCollection;
	}

	public void setEnderecoTaxaServicoCollection(Collection<EnderecoTaxaServico> enderecoTaxaServicoCollection) {
		this.enderecoTaxaServicoCollection = enderecoTaxaServicoCollection;
	}

	public Collection<TaxaServico> getTaxaServicoCollection() {
		return taxaServicoCollection;
	}

	public void setTaxaServicoCollection(Collection<TaxaServico> taxaServicoCollection) {
		this.taxaServicoCollection = taxaServicoCollection;
	}

	/**
	 * Uses only the id, matching equals, so an instance with a null id hashes to 0.
	 */
	@Override
	public int hashCode() {
		int hash = 0;
		hash += (idTipoLancantoTaxa != null ? idTipoLancantoTaxa.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// Warning - this method won't work in the case the id fields are not set
		if (!(object instanceof TipoLancamentoTaxa)) {
			return false;
		}
		TipoLancamentoTaxa other = (TipoLancamentoTaxa) object;
		// Two instances whose ids are both null pass this test and are equal. instanceof also lets
		// subclass instances compare equal.
		if ((this.idTipoLancantoTaxa == null && other.idTipoLancantoTaxa != null)
		    || (this.idTipoLancantoTaxa != null && !this.idTipoLancantoTaxa.equals(other.idTipoLancantoTaxa))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.solsaza.scom.domain.taxa.TipoLancamentoTaxa[idTipoLancantoTaxa=" + idTipoLancantoTaxa + "]";
	}
	
}
