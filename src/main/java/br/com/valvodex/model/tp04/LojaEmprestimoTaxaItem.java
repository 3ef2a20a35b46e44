/*
 * Maps a LOJA_EMPRESTIMO_TAXA_ITEM row that records, for one loan id, a LojaEmprestimoTaxa id with
 * the rate used, the resulting value and the formula code. Every link is a plain Long column, so
 * nothing is fetched or cascaded. The class keeps Object's identity-based equals and hashCode.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * LOJA_EMPRESTIMO_TAXA_ITEM.
 * 
 * Esta classe se destina a armazenar as taxas e configuracoes para cada
 * aplicacao de taxa.
 * 
 * 
 */
@Entity
@Table(name = "LOJA_EMPRESTIMO_TAXA_ITEM")
public class LojaEmprestimoTaxaItem implements Serializable
{

	private static final long serialVersionUID = 2901939586434659440L;

	/**
	 * The key comes from SQ_ID_LOEMTAIT_LETI one value at a time and is null until the entity is
	 * persisted.
	 */
	@Id
	@Column(name = "ID_LOEMTAIT_LETI", nullable = false)
	@SequenceGenerator(name = "InvSeq", sequenceName = "SQ_ID_LOEMTAIT_LETI", allocationSize = 1)
	@GeneratedValue(generator = "InvSeq")
	private Long idLojaEmprestimoTaxaItem;

	@Column(name = "ID_LOJEMP_LOE")
	private Long idLojaEmprestimo;

	/**
	 * Holds the key of a LojaEmprestimoTaxa row. idTipoTaxa, idTaxa and tipoFormula match columns
	 * of the same names in that entity.
	 */
	@Column(name = "ID_LOEMTA_LET")
	private Long idLojaEmprestimoTaxa;

	@Column(name = "ID_TIPTAX_TPX")
	private Integer idTipoTaxa;

	@Column(name = "ID_TAXA")
	private Long idTaxa;

	/**
	 * The column names mark valorTaxa as the rate used and valorFinal as the resulting value; both
	 * are Double and nullable in the mapping.
	 */
	@Column(name = "VL_TAXA_UTILIZADA")
	private Double valorTaxa;

	@Column(name = "VL_FINAL")
	private Double valorFinal;

	/**
	 * AB - Com base no saldo aberto. FT - Com base no valor financiado (Valor
	 * Emprestimo)
	 */
	@Column(name = "FL_FORMULA")
	private String tipoFormula;

	public Long getIdLojaEmprestimoTaxaItem()
	{
		return idLojaEmprestimoTaxaItem;
	}

	public void setIdLojaEmprestimoTaxaItem(Long idLojaEmprestimoTaxaItem)
	{
		this.idLojaEmprestimoTaxaItem = idLojaEmprestimoTaxaItem;
	}

	public Long getIdLojaEmprestimo()
	{
		return this.idLojaEmprestimo;
	}

	public void setIdLojaEmprestimo(final Long idLojaEmprestimo)
	{
		this.idLojaEmprestimo = idLojaEmprestimo;
	}

	public Long getIdLojaEmprestimoTaxa()
	{
		return this.idLojaEmprestimoTaxa;
	}

	public void setIdLojaEmprestimoTaxa(final Long idLojaEmprestimoTaxa)
	{
		this.idLojaEmprestimoTaxa = idLojaEmprestimoTaxa;
	}

	public String getTipoFormula()
	{
		return this.tipoFormula;
	}

	public void setTipoFormula(final String tipoFormula)
	{
		this.tipoFormula = tipoFormula;
	}

	public Integer getIdTipoTaxa()
	{
		return this.idTipoTaxa;
	}

	public void setIdTipoTaxa(final Integer idTipoTaxa)
	{
		this.idTipoTaxa = idTipoTaxa;
	}

	public Double getValorTaxa()
	{
		return this.valorTaxa;
	}

	public void setValorTaxa(final Double valorTaxa)
	{
		this.valorTaxa = valorTaxa;
	}

	public Double getValorFinal()
	{
		return this.valorFinal;
	}

	public void setValorFinal(final Double valorFinal)
	{
		this.valorFinal = valorFinal;
	}

	public Long getIdTaxa()
	{
		return this.idTaxa;
	}

	public void setIdTaxa(final Long idTaxa)
	{
		this.idTaxa = idTaxa;
	}

}
