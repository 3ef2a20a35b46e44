/*
 * Maps one loan record, tied to a store address and a gestor, to the LOJA_EMPRESTIMO table through
 * JPA. Named queries look loans up by id, installment count, value, by status plus address plus
 * gestor, and by address within a date range for documents of type 'E'. Status and loan type are
 * entity references, while store address, gestor and the debit and credit entries are kept as
 * plain numeric ids. The installments sit in a child list whose rows hold the foreign key. The id
 * comes from a database sequence at persist time, and only that id drives equals and hashCode.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
@NamedQueries({
	// Parameter names must match these :placeholders exactly. findEmprestimo keeps only rows whose
	// tipoDocumento is 'E'. Its BETWEEN includes both ends, and dataEmprestimo carries a time of
	// day, so a dataFim at midnight leaves out loans made later that same day.
	@NamedQuery(name="LojaEmprestimo.findByIdLojaEmprestimo", query="SELECT l FROM LojaEmprestimo l WHERE l.idLojaEmprestimo = :idLojaEmprestimo"),
	@NamedQuery(name="LojaEmprestimo.findByquantidadeParcelas", query="SELECT l FROM LojaEmprestimo l WHERE l.quantidadeParcelas = :quantidadeParcelas"),
	@NamedQuery(name="LojaEmprestimo.findByStatusEnderecoGestor", query="SELECT l FROM LojaEmprestimo l WHERE l.IdEmprestimoStatus.idEmprestimoStatus = :idEmprestimoStatus AND " +
			" l.idLojaEndereco = :idLojaEndereco  AND l.idGestor = :idGestor"),
	@NamedQuery(name="LojaEmprestimo.findByvalorEmprestimo", query="SELECT l FROM LojaEmprestimo l WHERE l.valorEmprestimo = :valorEmprestimo"),
	@NamedQuery(name="LojaEmprestimo.findEmprestimo", query="SELECT l FROM LojaEmprestimo l WHERE l.idLojaEndereco = :idLojaEndereco AND l.tipoDocumento = 'E'" +
	" AND l.dataEmprestimo BETWEEN :dataInicio AND :dataFim")
})
@Table(name="LOJA_EMPRESTIMO")
public class LojaEmprestimo implements Serializable {
    
	private static final long serialVersionUID = -1596155700069663868L;
	
	@JoinColumn(name = "ID_EMPSTA_EMS", referencedColumnName = "ID_EMPSTA_EMS")
    @ManyToOne
    private EmprestimoStatus IdEmprestimoStatus;
    // Stored as DATE, so any time of day set here is dropped when the row is written.
    @Column(name = "DT_COPRPA_LOE")
    @Temporal(TemporalType.DATE)
    private Date dataCobrancaProximaParcela;
    // Stored as TIMESTAMP, keeping the time that the date-range query compares against.
    @Column(name = "DT_LOJEMP_LOE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataEmprestimo;
    @Column(name = "ID_CREEMP_TIE")
    private Long idCreditoEmprestimo;
    @Column(name = "ID_CREALI_LOE")
    private Long idCreditoGestorAlianca;
    @Column(name = "ID_DEBEMP_TIE")
    private Long idDebitoEmprestimo;
    @Column(name = "ID_DEBALI_LOE")
    private Long idDebitoGestorAlianca;
    @Column(name = "ID_EMPNEG_LOE")
    private Long idEmprestimoNegociado;
    // Required plain ids rather than relations. Together with the status, this field and
    // idLojaEndereco form the filter of findByStatusEnderecoGestor.
    @Column(name = "ID_GESTOR_GES", nullable = false)
    private Long idGestor;
    @Column(name = "ID_GESALI_GES")
    private Integer idGestorAlianca;
    @Column(name = "ID_LOJAEN_LEN", nullable = false)
    private Long idLojaEndereco;
    @JoinColumn(name = "ID_TIPEMP_TIE", referencedColumnName = "ID_TIPEMP_TIE")
    @ManyToOne
    private TipoEmprestimo idTipoEmprestimo;
    @Column(name = "ID_TIEMPE_TEP")
    private Integer idTipoEmprestimoPeriodo;
    // Inverse side of the relation: each LojaEmprestimoParcela holds the foreign key in its
    // idLojaEmprestimo field, so a parcel links to this loan only when that field is set on the
    // parcel itself. Only persist cascades, so merging or removing this loan does not touch its
    // parcels.
    @OneToMany(cascade = CascadeType.PERSIST, mappedBy = "idLojaEmprestimo")
    private List<LojaEmprestimoParcela> lojaEmprestimoParcelaCollection;
    @Column(name = "VL_RETREB_LOE")
    private Double percentualRetencaoReembolso;
    @Column(name = "CD_QUANTI_LOE")
    private Long quantidadeParcelas;
    @Column(name = "VL_JURUTI_LOE")
    private Double taxaJurosUtilizada;
    // findEmprestimo matches only the value 'E' in this column.
    @Column(name = "FL_EMPACO_LOE")
    private String tipoDocumento;
    @Column(name = "FL_TITULO_LOE")
    private String usaTitulo;
    @Column(name = "VL_LANFUT_ALI")
    private Double valorLancamentosUtilizados;
    @Column(name = "VL_PAGO_LOE")
    private Double valorPago;
    @Column(name = "VL_TOTAL_LOE")
    private Double valorTotal;
    // Assigned from SQ_ID_LOJEMP_LOE when the entity is persisted. With allocationSize 1, each
    // insert takes exactly one value from the sequence.
    @Column(name = "ID_LOJEMP_LOE", nullable = false)
    @GeneratedValue(generator = "InvSeq")    
    @Id
    @SequenceGenerator(allocationSize = 1, name = "InvSeq", sequenceName = "SQ_ID_LOJEMP_LOE")
    private Long idLojaEmprestimo;
    // Required column. Of the non-default constructors, only the two-argument one fills it.
    @Column(name = "VL_EMPRES_LOE", nullable = false)
    private Double valorEmprestimo;

	public String getTipoDocumento() {
		return tipoDocumento;
	}
	public void setTipoDocumento(String tipoDocumento) {
		this.tipoDocumento = tipoDocumento;
	}
	public Long getIdDebitoEmprestimo() {
		return idDebitoEmprestimo;
	}
	public void setIdDebitoEmprestimo(Long idDebitoEmprestimo) {
		this.idDebitoEmprestimo = idDebitoEmprestimo;
	}
	public Long getIdCreditoEmprestimo() {
		return idCreditoEmprestimo;
	}
	public void setIdCreditoEmprestimo(Long idCreditoEmprestimo) {
		this.idCreditoEmprestimo = idCreditoEmprestimo;
	}
	public Double getPercentualRetencaoReembolso() {
		return percentualRetencaoReembolso;
	}
	public void setPercentualRetencaoReembolso(Double percentualRetencaoReembolso) {
		this.percentualRetencaoReembolso = percentualRetencaoReembolso;
	}

	// No-argument constructor that JPA uses to build instances when loading rows.
	public LojaEmprestimo() {
    }

    // Sets only the id. Every other field, including the required ones, stays null.
    public LojaEmprestimo(Long idLojaEmprestimo) {
        this.idLojaEmprestimo = idLojaEmprestimo;
    }

    public LojaEmprestimo(Long idLojaEmprestimo, Double valorEmprestimo) {
        this.idLojaEmprestimo = idLojaEmprestimo;
        this.valorEmprestimo = valorEmprestimo;
    }

    public Long getIdLojaEmprestimo() {
        return idLojaEmprestimo;
    }

    public void setIdLojaEmprestimo(Long idLojaEmprestimo) {
        this.idLojaEmprestimo = idLojaEmprestimo;
    }

    public Long getQuantidadeParcelas() {
        return quantidadeParcelas;
    }

    public void setQuantidadeParcelas(Long quantidadeParcelas) {
        this.quantidadeParcelas = quantidadeParcelas;
    }

    public Double getValorEmprestimo() {
        return valorEmprestimo;
    }

    public void setValorEmprestimo(Double valorEmprestimo) {
        this.valorEmprestimo = valorEmprestimo;
    }

    public List<LojaEmprestimoParcela> getLojaEmprestimoParcelaCollection() {
        return lojaEmprestimoParcelaCollection;
    }

    public void setLojaEmprestimoParcelaCollection(List<LojaEmprestimoParcela> lojaEmprestimoParcelaCollection) {
        this.lojaEmprestimoParcelaCollection = lojaEmprestimoParcelaCollection;
    }

    public EmprestimoStatus getIdEmprestimoStatus() {
        return IdEmprestimoStatus;
    }

    public void setIdEmprestimoStatus(EmprestimoStatus IdEmprestimoStatus) {
        this.IdEmprestimoStatus = IdEmprestimoStatus;
    }

    public TipoEmprestimo getIdTipoEmprestimo() {
        return idTipoEmprestimo;
    }

    public void setIdTipoEmprestimo(TipoEmprestimo idTipoEmprestimo) {
        this.idTipoEmprestimo = idTipoEmprestimo;
    }


    // Hash is the id's hash, or 0 before an id is assigned, so it changes when persist sets the
    // id. Keep new instances out of hash sets and map keys until they are saved.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (idLojaEmprestimo != null ? idLojaEmprestimo.hashCode() : 0);
        return hash;
    }

    // Compares ids only. Two loans with the same id are equal whatever their other fields hold,
    // and two instances whose ids are both null also compare equal. A null or foreign-typed
    // argument fails the instanceof check and returns false.
    @Override
    public boolean equals(Object object) {
        if (!(object instanceof LojaEmprestimo)) {
            return false;
        }
        LojaEmprestimo other = (LojaEmprestimo) object;
        if ((this.idLojaEmprestimo == null && other.idLojaEmprestimo != null) || (this.idLojaEmprestimo != null && !this.idLojaEmprestimo.equals(other.idLojaEmprestimo))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "br.com.solsaza.rpc.par.LojaEmprestimo[idLojaEmprestimo=" + idLojaEmprestimo + "]";
    }
	public Long getIdEmprestimoNegociado() {
		return idEmprestimoNegociado;
	}
	public void setIdEmprestimoNegociado(Long idEmprestimoNegociado) {
		this.idEmprestimoNegociado = idEmprestimoNegociado;
	}
	public Date getDataEmprestimo() {
		return dataEmprestimo;
	}
	public void setDataEmprestimo(Date dataEmprestimo) {
		this.dataEmprestimo = dataEmprestimo;
	}
	public Long getIdGestor() {
		return idGestor;
	}
	public void setIdGestor(Long idGestor) {
		this.idGestor = idGestor;
	}
	public Long getIdLojaEndereco() {
		return idLojaEndereco;
	}
	public void setIdLojaEndereco(Long idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}
	public Double getValorPago() {
		return valorPago;
	}
	public void setValorPago(Double valorPago) {
		this.valorPago = valorPago;
	}
	public Double getValorTotal() {
		return valorTotal;
	}
	public void setValorTotal(Double valorTotal) {
		this.valorTotal = valorTotal;
	}
	public Date getDataCobrancaProximaParcela() {
		return dataCobrancaProximaParcela;
	}
	public void setDataCobrancaProximaParcela(Date dataCobrancaProximaParcela) {
		this.dataCobrancaProximaParcela = dataCobrancaProximaParcela;
	}
	public Integer getIdTipoEmprestimoPeriodo() {
		return idTipoEmprestimoPeriodo;
	}
	public void setIdTipoEmprestimoPeriodo(Integer idTipoEmprestimoPeriodo) {
		this.idTipoEmprestimoPeriodo = idTipoEmprestimoPeriodo;
	}
	public Double getTaxaJurosUtilizada() {
		return taxaJurosUtilizada;
	}
	public void setTaxaJurosUtilizada(Double taxaJurosUtilizada) {
		this.taxaJurosUtilizada = taxaJurosUtilizada;
	}
	public String getUsaTitulo() {
		return usaTitulo;
	}
	public void setUsaTitulo(String usaTitulo) {
		this.usaTitulo = usaTitulo;
	}
	
	// True only when usaTitulo is exactly "S". A null, a lower-case "s" or any other value yields
	// false, and calling equals on the literal avoids a null pointer when the flag is unset.
	@Transient
	public boolean hasTitulo(){
		return "S".equals(getUsaTitulo());
	}
	
	public Integer getIdGestorAlianca() {
		return idGestorAlianca;
	}
	public void setIdGestorAlianca(Integer idGestorAlianca) {
		this.idGestorAlianca = idGestorAlianca;
	}
	public Long getIdDebitoGestorAlianca() {
		return idDebitoGestorAlianca;
	}
	public void setIdDebitoGestorAlianca(Long idDebitoGestorAlianca) {
		this.idDebitoGestorAlianca = idDebitoGestorAlianca;
	}
	
	public Long getIdCreditoGestorAlianca() {
		return idCreditoGestorAlianca;
	}
	public void setIdCreditoGestorAlianca(Long idCreditoGestorAlianca) {
		this.idCreditoGestorAlianca = idCreditoGestorAlianca;
	}
	public Double getValorLancamentosUtilizados() {
		return valorLancamentosUtilizados;
	}
	public void setValorLancamentosUtilizados(Double valorLancamentosUtilizados) {
		this.valorLancamentosUtilizados = valorLancamentosUtilizados;
	}
}
