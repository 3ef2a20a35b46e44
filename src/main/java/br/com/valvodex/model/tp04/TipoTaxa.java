/*
 * Maps TIPO_TAXA: a fee type with a description and two collections of dependent rows,
 * EnderecoTaxaServico and TaxaServico. Each element links back through its own tipoTaxa field. A
 * named JPQL query loads every row.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Collection;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity
@Table(name = "TIPO_TAXA")
@NamedQueries({ @NamedQuery(name = TipoTaxa.SELECT_ALL, query = "select tt from TipoTaxa tt") })
public class TipoTaxa implements Serializable {
	// The NamedQuery annotation above registers the select-all query under this exact string, so
	// lookups must pass this constant.
	public static final String SELECT_ALL = "br.com.valvodex.model.tp04.taxa.TipoTaxa.SELECT_ALL";
	private static final long serialVersionUID = 1L;

	@Column(name = "DS_TIPTAX_TPX")
	private String descricaoTipoTaxa;

	// CascadeType.ALL carries persist, merge, remove, refresh and detach from a TipoTaxa to every
	// element here. Because of mappedBy, the link is written from each element's tipoTaxa field,
	// not from this collection.
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "tipoTaxa")
	private Collection<EnderecoTaxaServico> enderecoTaxaServicoCollection;

	// Has no generator, so the id must be set before persisting, for example through the
	// one-argument constructor.
	@Id
	@Column(name = "ID_TIPTAX_TPX", nullable = false)
	private Long idTipoTaxa;

	// Cascades and is owned from the element side in the same way as the address collection.
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "tipoTaxa")
	private Collection<TaxaServico> taxaServicoCollection;

	public TipoTaxa(Long idTipoTaxa) {
		this.idTipoTaxa = idTipoTaxa;
	}

	public TipoTaxa() {
	}

	public Long getIdTipoTaxa() {
		return this.idTipoTaxa;
	}

	public void setIdTipoTaxa(Long idTipntaxa) {
		this.idTipoTaxa = idTipntaxa;
	}

	public String getDescricaoTipoTaxa() {
		return this.descricaoTipoTaxa;
	}

	public void setDescricaoTipoTaxa(String nmTipntaxa) {
		this.descricaoTipoTaxa = nmTipntaxa;
	}

	public Collection<EnderecoTaxaServico> getEnderecoTaxaServicoCollection() {
		return this.enderecoTaxaServicoCollection;
	}

	public void setEnderecoTaxaServicoCollection(Collection<EnderecoTaxaServico> enderecoTaxaServicoCollection) {
		this.enderecoTaxaServicoCollection = enderecoTaxaServicoCollection;
	}

	public Collection<TaxaServico> getTaxaServicoCollection() {
		return this.taxaServicoCollection;
	}

	public void setTaxaServicoCollection(Collection<TaxaServico> taxaServicoCollection) {
		this.taxaServicoCollection = taxaServicoCollection;
	}
}
