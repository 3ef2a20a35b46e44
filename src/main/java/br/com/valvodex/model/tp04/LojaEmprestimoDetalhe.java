/*
 * Maps one row of LOJA_EMPRESTIMO_DETALHE: the loan, interest, fine and fee amounts as BigDecimal,
 * plus a many-to-one link to the LojaEmprestimoParcela row it belongs to. The named queries on the
 * class look rows up by the key or by exact equality on one of the four amounts. equals and
 * hashCode use only the generated key, so instances compare by database identity rather than by
 * their amounts.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * 
 * LOJA_EMPRESTIMO_DETALHE.
 * 
 * Classe que tratar dos detalhes do emprestimo
 * 
 * 
 */
@Entity
@NamedQueries({ @NamedQuery(name = "LojaEmprestimoDetalhe.findByidLojaEmprestimoDetalhe", query = "SELECT l FROM LojaEmprestimoDetalhe l WHERE l.idLojaEmprestimoDetalhe = :idLojaEmprestimoDetalhe"), @NamedQuery(name = "LojaEmprestimoDetalhe.findByvalorEmprestimo", query = "SELECT l FROM LojaEmprestimoDetalhe l WHERE l.valorEmprestimo = :valorEmprestimo"), @NamedQuery(name = "LojaEmprestimoDetalhe.findByvalorJuros", query = "SELECT l FROM LojaEmprestimoDetalhe l WHERE l.valorJuros = :valorJuros"), @NamedQuery(name = "LojaEmprestimoDetalhe.findByvalorMulta", query = "SELECT l FROM LojaEmprestimoDetalhe l WHERE l.valorMulta = :valorMulta"), @NamedQuery(name = "LojaEmprestimoDetalhe.findByvalorTaxa", query = "SELECT l FROM LojaEmprestimoDetalhe l WHERE l.valorTaxa = :valorTaxa") })
@Table(name = "LOJA_EMPRESTIMO_DETALHE")
public class LojaEmprestimoDetalhe implements Serializable
{

	private static final long serialVersionUID = -2660638610194298490L;

	// The key comes from the sequence SQ_ID_LOEMDE_LED, one value per persisted row since
	// allocationSize is 1. It stays null until the provider persists the entity, unless a caller
	// set it through the one-argument constructor.
	@Id
	@SequenceGenerator(allocationSize = 1, name = "InvSeq", sequenceName = "SQ_ID_LOEMDE_LED")
	@GeneratedValue(generator = "InvSeq")
	@Column(name = "ID_LOEMDE_LED", nullable = false)
	private BigDecimal idLojaEmprestimoDetalhe;

	@Column(name = "VL_EMPRES_LED")
	private BigDecimal valorEmprestimo;

	@Column(name = "VL_JUROS_LED")
	private BigDecimal valorJuros;

	@Column(name = "VL_MULTA_LEP")
	private BigDecimal valorMulta;

	@Column(name = "VL_TAXA_LEP")
	private BigDecimal valorTaxa;

	// This is the owning side of the link. The foreign key ID_LOEMPA_LEP lives in this table and
	// is written from whichever parcel is set here.
	@JoinColumn(name = "ID_LOEMPA_LEP", referencedColumnName = "ID_LOEMPA_LEP")
	@ManyToOne
	private LojaEmprestimoParcela idLojaEmprestimoParcela;

	public LojaEmprestimoDetalhe()
	{
	}

	// Builds an instance that carries only the key, which is enough for equals, hashCode and
	// toString; all amounts and the parcel stay null.
	public LojaEmprestimoDetalhe(final BigDecimal idLojaEmprestimoDetalhe)
	{
		this.idLojaEmprestimoDetalhe = idLojaEmprestimoDetalhe;
	}

	public BigDecimal getIdLojaEmprestimoDetalhe()
	{
		return this.idLojaEmprestimoDetalhe;
	}

	public void setIdLojaEmprestimoDetalhe(final BigDecimal idLojaEmprestimoDetalhe)
	{
		this.idLojaEmprestimoDetalhe = idLojaEmprestimoDetalhe;
	}

	public BigDecimal getValorEmprestimo()
	{
		return this.valorEmprestimo;
	}

	public void setValorEmprestimo(final BigDecimal valorEmprestimo)
	{
		this.valorEmprestimo = valorEmprestimo;
	}

	public BigDecimal getValorJuros()
	{
		return this.valorJuros;
	}

	public void setValorJuros(final BigDecimal valorJuros)
	{
		this.valorJuros = valorJuros;
	}

	public BigDecimal getValorMulta()
	{
		return this.valorMulta;
	}

	public void setValorMulta(final BigDecimal valorMulta)
	{
		this.valorMulta = valorMulta;
	}

	public BigDecimal getValorTaxa()
	{
		return this.valorTaxa;
	}

	public void setValorTaxa(final BigDecimal valorTaxa)
	{
		this.valorTaxa = valorTaxa;
	}

	public LojaEmprestimoParcela getIdLojaEmprestimoParcela()
	{
		return this.idLojaEmprestimoParcela;
	}

	public void setIdLojaEmprestimoParcela(final LojaEmprestimoParcela idLojaEmprestimoParcela)
	{
		this.idLojaEmprestimoParcela = idLojaEmprestimoParcela;
	}

	@Override
	public int hashCode()
	{
		// The hash is the key's hash, or 0 while the key is null, which matches equals: equal keys
		// always give equal hashes.
		int hash = 0;
		hash += this.idLojaEmprestimoDetalhe != null ? this.idLojaEmprestimoDetalhe.hashCode() : 0;
		return hash;
	}

	@Override
	public boolean equals(final Object object)
	{
		// TODO: Warning - this method won't work in the case the id fields are
		// not set
		if (!(object instanceof LojaEmprestimoDetalhe))
		{
			return false;
		}
		final LojaEmprestimoDetalhe other = (LojaEmprestimoDetalhe) object;
		// The result is unequal when only this key is null or when the keys differ. When both keys
		// are null the check falls through, so new LojaEmprestimoDetalhe() equals another new
		// LojaEmprestimoDetalhe().
		if ((this.idLojaEmprestimoDetalhe == null && other.idLojaEmprestimoDetalhe != null)
				|| (this.idLojaEmprestimoDetalhe != null && !this.idLojaEmprestimoDetalhe.equals(other.idLojaEmprestimoDetalhe)))
		{
			return false;
		}
		return true;
	}

	@Override
	public String toString()
	{
		return "br.com.solsaza.rpc.par.LojaEmprestimoDetalhe[idLojaEmprestimoDetalhe=" + this.idLojaEmprestimoDetalhe + "]";
	}

}
