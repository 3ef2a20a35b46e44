/*
 * JPA entity for table ENDERECO_TAXA_SERVICO: a fee value for a store address and a service input,
 * with a fee type, a fee-entry type and a validity span from dtInicio to dtFinal. Each foreign key
 * is mapped twice: as a writable Integer id column, and as an eagerly loaded read-only association
 * on the same column. Callers run the named queries by passing the static name constants to the
 * entity manager. Identity in equals and hashCode rests on the sequence id alone.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "ENDERECO_TAXA_SERVICO")
@NamedQueries({
		// Query names are case-sensitive and must match the constants below exactly.
		// findByIdEnderecoIdInsumo filters through the insumoServico association rather than the
		// idInsumoServico column.
		@NamedQuery(name = "EnderecoTaxaServico.FindAll", query = "SELECT e FROM EnderecoTaxaServico e"), 
		@NamedQuery(name = "EnderecoTaxaServico.findByIdEnderecoTaxa", query = "SELECT e FROM EnderecoTaxaServico e WHERE e.idEnderecoTaxa = :idEnderecoTaxa"), 
				@NamedQuery(name = "EnderecoTaxaServico.findTaxasByIdEndereco", query = "SELECT e FROM EnderecoTaxaServico e WHERE e.idLojaEndereco = :idLojaEndereco"), 
		@NamedQuery(name = "EnderecoTaxaServico.findByIdLoja", query = "SELECT lojTaxa FROM EnderecoTaxaServico  lojTaxa WHERE lojTaxa.idLojaEndereco  in(select distinct lojEn from LojaEndereco lojEn  where lojEn.loja.idLoja=:idLoja)"),
		@NamedQuery(name = "EnderecoTaxaServico.findByIdEnderecoIdInsumo", query = "SELECT e FROM EnderecoTaxaServico e WHERE e.idLojaEndereco = :idLojaEndereco AND e.insumoServico.idInsumoServico = :idInsumoServico")
})
public class EnderecoTaxaServico implements Serializable {

	private static final long serialVersionUID = 1L;
	
	// FIND_ALL and TAXAS_BY_ENDERECO_TAXA_INSUMO_SERVICO have no static getter; the other three
	// also have one.
	public static final String FIND_ALL = "EnderecoTaxaServico.FindAll";
	public static final String FIND_TAXAS_BY_ID_ENDERECO = "EnderecoTaxaServico.findTaxasByIdEndereco";
	public static final String FIND_TAXAS_BY_ID_ENDERECO_TAXA = "EnderecoTaxaServico.findByIdEnderecoTaxa";
	public static final String FIND_TAXAS_BY_ID_LOJA = "EnderecoTaxaServico.findByIdLoja";
	public static final String TAXAS_BY_ENDERECO_TAXA_INSUMO_SERVICO = "EnderecoTaxaServico.findByIdEnderecoIdInsumo";


	// Filled from sequence SQ_ID_ENDTAS_ETS on persist, one value per insert.
	@Id
	@Column(name = "ID_ENDTAS_ETS", nullable = true)
        @GeneratedValue(generator="SQ_ID_ENDTAS_ETS", strategy = GenerationType.SEQUENCE)
		@SequenceGenerator(name="SQ_ID_ENDTAS_ETS", sequenceName="SQ_ID_ENDTAS_ETS", allocationSize=1)
	private Long idEnderecoTaxa;

	// The raw ids are the writable side of each foreign key. Changing one updates the stored
	// column, but the matching association object keeps its loaded value until the row is
	// reloaded.
	@Column(name = "ID_LOJAEN_LEN")
	private Integer idLojaEndereco;
	@Column(name = "ID_INSSER_ISR")
	private Integer idInsumoServico;
	@Column(name = "ID_TIPTAX_TPX")
	private Integer idTipoTaxa;
	@Column(name = "ID_TIPLTA_TLX")
	private Integer idTipoLancantoTaxa;

	@Column(name = "VL_ENDTAS_ETS")
	private BigDecimal valorTaxa;

	@Column(name = "DT_INICIO")
	@Temporal(value = TemporalType.DATE)
	private Date dtInicio;

	@Column(name = "DT_FINAL")
	@Temporal(value = TemporalType.DATE)
	private Date dtFinal;

	// insertable and updatable are false, so setInsumoServico never changes the stored key; only
	// setIdInsumoServico does. EAGER loading fetches the related row with every row of this
	// entity, including in the list queries.
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "ID_INSSER_ISR", insertable = false, updatable = false)
	private InsumoServico insumoServico;

	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "ID_TIPLTA_TLX", insertable = false, updatable = false)
	private TipoLancamentoTaxa tipoLancantoTaxa;

	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "ID_TIPTAX_TPX", insertable = false, updatable = false)
	private TipoTaxa tipoTaxa;

	public Integer getIdInsumoServico() {
		return idInsumoServico;
	}

	public void setIdInsumoServico(Integer idInsumoServico) {
		this.idInsumoServico = idInsumoServico;
	}

	public Integer getIdTipoTaxa() {
		return idTipoTaxa;
	}

	public void setIdTipoTaxa(Integer idTipoTaxa) {
		this.idTipoTaxa = idTipoTaxa;
	}

	public Integer getIdTipoLancantoTaxa() {
		return idTipoLancantoTaxa;
	}

	public void setIdTipoLancantoTaxa(Integer idTipoLancantoTaxa) {
		this.idTipoLancantoTaxa = idTipoLancantoTaxa;
	}

	// Static accessors that only return the query-name constants.
	public static String getFIND_TAXAS_BY_ID_ENDERECO() {
		return FIND_TAXAS_BY_ID_ENDERECO;
	}

	public static String getFIND_TAXAS_BY_ID_ENDERECO_TAXA() {
		return FIND_TAXAS_BY_ID_ENDERECO_TAXA;
	}

	public static String getFIND_TAXAS_BY_ID_LOJA() {
		return FIND_TAXAS_BY_ID_LOJA;
	}

	public EnderecoTaxaServico() {
	}

	public Long getIdEnderecoTaxa() {
		return idEnderecoTaxa;
	}

	public void setIdEnderecoTaxa(Long idEnderecoTaxa) {
		this.idEnderecoTaxa = idEnderecoTaxa;
	}

	public BigDecimal getValorTaxa() {
		return valorTaxa;
	}

	public void setValorTaxa(BigDecimal valorTaxa) {
		this.valorTaxa = valorTaxa;
	}

	public Date getDtInicio() {
		return dtInicio;
	}

	public void setDtInicio(Date dtInicio) {
		this.dtInicio = dtInicio;
	}

	public Date getDtFinal() {
		return dtFinal;
	}

	public void setDtFinal(Date dtFinal) {
		this.dtFinal = dtFinal;
	}

	public InsumoServico getInsumoServico() {
		return insumoServico;
	}

	public void setInsumoServico(InsumoServico insumoServico) {
		this.insumoServico = insumoServico;
	}

	public Integer getIdLojaEndereco() {
		return idLojaEndereco;
	}

	public void setIdLojaEndereco(Integer idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}

	public TipoLancamentoTaxa getTipoLancantoTaxa() {
		return tipoLancantoTaxa;
	}

	public void setTipoLancantoTaxa(TipoLancamentoTaxa tipoLancantoTaxa) {
		this.tipoLancantoTaxa = tipoLancantoTaxa;
	}

	public TipoTaxa getTipoTaxa() {
		return tipoTaxa;
	}

	public void setTipoTaxa(TipoTaxa tipoTaxa) {
		this.tipoTaxa = tipoTaxa;
	}





	@Override
	public int hashCode() {
		// Depends only on the id: 0 before persisting, so the hash changes once the sequence
		// assigns a value.
		int hash = 0;
		hash += (idEnderecoTaxa != null ? idEnderecoTaxa.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object object) {
		// TODO: Warning - this method won't work in the case the id fields are
		// not set
		if (!(object instanceof EnderecoTaxaServico)) {
			return false;
		}
		EnderecoTaxaServico other = (EnderecoTaxaServico) object;
		// Any two instances with null ids are equal; otherwise the ids must be equal. Subclasses
		// pass the instanceof test.
		if ((this.idEnderecoTaxa == null && other.idEnderecoTaxa != null) || (this.idEnderecoTaxa != null && !this.idEnderecoTaxa.equals(other.idEnderecoTaxa))) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "br.com.solsaza.scom.domain.taxa.EnderecoTaxaServico[idEnderecoTaxa=" + idEnderecoTaxa + "]";
	}





    // Static accessor returning the serialization version constant, 1L.
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

}
