/*
 * Maps one installment row of LOJA_EMPRESTIMO_PARCELA: its number, amount, due dates and status,
 * the LojaEmprestimo it belongs to and an optional MovimentoBanco boleto. The named queries cover
 * three filtered cases, all on status id 1: installments due before a given date, installments of
 * one loan whose tipoDocumento is 'E', and installments tied to a given boleto whose loan has
 * tipoDocumento 'A'. The remaining named queries are plain lookups by key, number, amount, due
 * date or boleto. equals and hashCode rest only on the generated key. LojaEmprestimoDetalhe rows
 * point back here through ID_LOEMPA_LEP.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * LOJA_EMPRESTIMO_PARCELA.
 * 
 * Entidade que representa as parcelas do emprestimo
 * 
 * 
 */
@Entity
@NamedQueries({ @NamedQuery(name = "LojaEmprestimoParcela.findByidLojaEmprestimoParcela", query = "SELECT l FROM LojaEmprestimoParcela l WHERE l.idLojaEmprestimoParcela = :idLojaEmprestimoParcela"), @NamedQuery(name = "LojaEmprestimoParcela.findBynumeroParcela", query = "SELECT l FROM LojaEmprestimoParcela l WHERE l.numeroParcela = :numeroParcela"), @NamedQuery(name = "LojaEmprestimoParcela.findByValorParcela", query = "SELECT l FROM LojaEmprestimoParcela l WHERE l.valorParcela = :valorParcela"), @NamedQuery(name = "LojaEmprestimoParcela.findBydataVencimento", query = "SELECT l FROM LojaEmprestimoParcela l WHERE l.dataVencimento = :dataVencimento"), @NamedQuery(name = "LojaEmprestimoParcela.findByParcelasVencidas", query = "SELECT l FROM LojaEmprestimoParcela l WHERE l.dataVencimento < :dataVencimento  AND l.idEmprestimoParcelaStatus.idEmprestimoParcelaStatus=1"), @NamedQuery(name = "LojaEmprestimoParcela.findByLojaEmprestimoParcelasAbertas", query = "SELECT l FROM LojaEmprestimoParcela l WHERE l.idLojaEmprestimo.idLojaEmprestimo = :idLojaEmprestimo  AND l.idEmprestimoParcelaStatus.idEmprestimoParcelaStatus=1 AND idLojaEmprestimo.tipoDocumento ='E'  "), @NamedQuery(name = "LojaEmprestimoParcela.findByLojaAcordoParcelaAbertaByBoleto", query = "SELECT l FROM LojaEmprestimoParcela l WHERE  l.idEmprestimoParcelaStatus.idEmprestimoParcelaStatus=1 AND l.idLojaEmprestimo.tipoDocumento = 'A'  AND l.boleto.idMovimentoBanco= :idBoleto"),
		@NamedQuery(name = "LojaEmprestimoParcela.findByBoleto", query = "SELECT l FROM LojaEmprestimoParcela l WHERE  l.boleto.idMovimentoBanco= :idBoleto") })
@Table(name = "LOJA_EMPRESTIMO_PARCELA")
public class LojaEmprestimoParcela implements Serializable
{

	private static final long serialVersionUID = 2682371406754209393L;

	/** Chave primaria */
	@Id
	@SequenceGenerator(allocationSize = 1, name = "InvSeq", sequenceName = "SQ_ID_LOEMPA_LEP")
	@GeneratedValue(generator = "InvSeq")
	@Column(name = "ID_LOEMPA_LEP", nullable = false)
	private Long idLojaEmprestimoParcela;

	@Column(name = "CD_NUMPAR_LEP", nullable = false)
	private Long numeroParcela;

	// Installment amounts are Double, unlike the BigDecimal amounts in LojaEmprestimoDetalhe, and
	// the mapping declares this one non-null.
	@Column(name = "VL_LOEMPA_LEP", nullable = false)
	private Double valorParcela;

	// The credit and debit ids are plain Long columns, not JPA relationships. Loading an
	// installment therefore fetches nothing behind them, and callers resolve them by id.
	@Column(name = "ID_CREPAR_TIE")
	private Long idCreditoParcela;

	@Column(name = "ID_DEBPAR_TIE")
	private Long idDebitoParcela;

	/** Valor cobrado da parcela caso seja diferente do calculado / Desconto */
	@Column(name = "VL_COBRAD_LEP")
	private Double valorCobrado;

	// Both due dates are mapped as TemporalType.DATE, so any time of day in the Date is dropped on
	// write. The overdue query compares dataVencimento, not dataBaseVencimento, with its
	// parameter.
	@Column(name = "DT_VENCIM_LEP", nullable = false)
	@Temporal(value = TemporalType.DATE)
	private Date dataVencimento;

	@Column(name = "DT_BASEVE_LEP", nullable = false)
	@Temporal(value = TemporalType.DATE)
	private Date dataBaseVencimento;

	/** Descricao opcional que pode diferenciar as parcelas */
	@Column(name = "DS_LOEMPA_LEP")
	private String descricao;

	// Every filtered query tests idEmprestimoParcelaStatus.idEmprestimoParcelaStatus = 1, so an
	// installment with a null status never matches them.
	@JoinColumn(name = "ID_EMPAST_EPS", referencedColumnName = "ID_EMPAST_EPS")
	@ManyToOne
	private EmprestimoParcelaStatus idEmprestimoParcelaStatus;

	// This loan's tipoDocumento, 'E' or 'A', is what separates the open-installment query from the
	// agreement-by-boleto query.
	@JoinColumn(name = "ID_LOJEMP_LOE", referencedColumnName = "ID_LOJEMP_LOE")
	@ManyToOne
	private LojaEmprestimo idLojaEmprestimo;

	// One-to-one link whose foreign key ID_MOVBAN_MVB sits in this table. findByBoleto and
	// findByLojaAcordoParcelaAbertaByBoleto reach it through idMovimentoBanco.
	@JoinColumn(name = "ID_MOVBAN_MVB", referencedColumnName = "ID_MOVBAN_MVB")
	@OneToOne
	private MovimentoBanco boleto;

	@Column(name = "ID_TITULO_TIT")
	private Long idTitulo;

	public MovimentoBanco getBoleto()
	{
		return this.boleto;
	}

	public void setBoleto(final MovimentoBanco boleto)
	{
		this.boleto = boleto;
	}

	public Long getIdCreditoParcela()
	{
		return this.idCreditoParcela;
	}

	public void setIdCreditoParcela(final Long idCreditoParcela)
	{
		this.idCreditoParcela = idCreditoParcela;
	}

	public Long getIdDebitoParcela()
	{
		return this.idDebitoParcela;
	}

	public void setIdDebitoParcela(final Long idDebitoParcela)
	{
		this.idDebitoParcela = idDebitoParcela;
	}

	// JPA uses the no-argument constructor to build instances when loading rows.
	public LojaEmprestimoParcela()
	{

	}

	public LojaEmprestimoParcela(final Long idLojaEmprestimoParcela)
	{
		this.idLojaEmprestimoParcela = idLojaEmprestimoParcela;
	}

	// Fills only the key, number, amount and due date. dataBaseVencimento, which the mapping also
	// declares non-null, stays null until set, as do status, loan and boleto.
	public LojaEmprestimoParcela(final Long idLojaEmprestimoParcela, final Long numeroParcela, final Double valorParcela, final Date dataVencimento)
	{
		this.idLojaEmprestimoParcela = idLojaEmprestimoParcela;
		this.numeroParcela = numeroParcela;
		this.valorParcela = valorParcela;
		this.dataVencimento = dataVencimento;
	}

	public Long getIdLojaEmprestimoParcela()
	{
		return this.idLojaEmprestimoParcela;
	}

	public void setIdLojaEmprestimoParcela(final Long idLojaEmprestimoParcela)
	{
		this.idLojaEmprestimoParcela = idLojaEmprestimoParcela;
	}

	public Long getNumeroParcela()
	{
		return this.numeroParcela;
	}

	public void setNumeroParcela(final Long numeroParcela)
	{
		this.numeroParcela = numeroParcela;
	}

	public Double getValorParcela()
	{
		return this.valorParcela;
	}

	public void setValorParcela(final Double valorParcela)
	{
		this.valorParcela = valorParcela;
	}

	/**
	 * Valor cobrado da parcela caso seja diferente do calculado ou tenha sido
	 * aplicado desconto.
	 */
	public Double getValorCobrado()
	{
		return this.valorCobrado;
	}

	public void setValorCobrado(final Double valorCobrado)
	{
		this.valorCobrado = valorCobrado;
	}

	public Date getDataVencimento()
	{
		return this.dataVencimento;
	}

	public void setDataVencimento(final Date dataVencimento)
	{
		this.dataVencimento = dataVencimento;
	}

	public EmprestimoParcelaStatus getIdEmprestimoParcelaStatus()
	{
		return this.idEmprestimoParcelaStatus;
	}

	public void setIdEmprestimoParcelaStatus(final EmprestimoParcelaStatus idEmprestimoParcelaStatus)
	{
		this.idEmprestimoParcelaStatus = idEmprestimoParcelaStatus;
	}

	public LojaEmprestimo getIdLojaEmprestimo()
	{
		return this.idLojaEmprestimo;
	}

	public void setIdLojaEmprestimo(final LojaEmprestimo idLojaEmprestimo)
	{
		this.idLojaEmprestimo = idLojaEmprestimo;
	}

	@Override
	public int hashCode()
	{
		int hash = 0;
		// Uses the same key-only scheme as LojaEmprestimoDetalhe: the Long key's hash, or 0 while
		// it is null.
		hash += this.idLojaEmprestimoParcela != null ? this.idLojaEmprestimoParcela.hashCode() : 0;
		return hash;
	}

	@Override
	public boolean equals(final Object object)
	{
		// TODO: Warning - this method won't work in the case the id fields are
		// not set
		if (!(object instanceof LojaEmprestimoParcela))
		{
			return false;
		}
		final LojaEmprestimoParcela other = (LojaEmprestimoParcela) object;
		// A null key on this side matches only another null key, so two installments not yet
		// persisted compare equal. A non-null key compares with Long.equals, so 5L matches only
		// 5L.
		if ((this.idLojaEmprestimoParcela == null && other.idLojaEmprestimoParcela != null)
				|| (this.idLojaEmprestimoParcela != null && !this.idLojaEmprestimoParcela.equals(other.idLojaEmprestimoParcela)))
		{
			return false;
		}
		return true;
	}

	@Override
	public String toString()
	{
		return "br.com.solsaza.rpc.par.LojaEmprestimoParcela[idLojaEmprestimoParcela=" + this.idLojaEmprestimoParcela + "]";
	}

	public Date getDataBaseVencimento()
	{
		return this.dataBaseVencimento;
	}

	public void setDataBaseVencimento(final Date dataBaseVencimento)
	{
		this.dataBaseVencimento = dataBaseVencimento;
	}

	public String getDescricao()
	{
		return descricao;
	}

	public void setDescricao(final String descricao)
	{
		this.descricao = descricao;
	}

	public Long getIdTitulo()
	{
		return idTitulo;
	}

	public void setIdTitulo(final Long idTitulo)
	{
		this.idTitulo = idTitulo;
	}
}
