/*
 * JPA entity for a product with quantity limits, a unit value and a last-update date. The date is
 * converted by LocalDateConverter. The public constructor stamps today's date. Calling
 * atualizarDataAtualizacao refreshes the date, and deveAtualizar reports whether it is not today.
 * Identity in equals and hashCode rests on the external idProduto, not on the generated key.
 */
package br.com.valvodex.model.tp05;

import br.com.valvodex.model.util.LocalDateConverter;

import java.math.BigDecimal;
import java.time.LocalDate;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "ECOMERCE_PRODUTO")
public class EcomerceProduto
{

	@Id
	@Column(name = "ID_ECOMERCE_PRODUTO")
	@SequenceGenerator(name = "SQ_ECOMERCE_PRODUTO", sequenceName = "SQ_ECOMERCE_PRODUTO", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ECOMERCE_PRODUTO")
	private Long idEcomerceProduto;

	@Column(name = "ID_PRODUTO")
	private Integer idProduto;

	@Column(name = "DS_PRODUTO")
	private String descricaoProduto;

	@Column(name = "QT_MAXIMA")
	private BigDecimal quantidadeMaxima;

	@Column(name = "QT_MINIMA")
	private BigDecimal quantidadeMinima;

	@Column(name = "VL_UNITARIO")
	private BigDecimal valorUnitario;

	@Column(name = "DT_ULTIMA_ATUALIZACAO")
	@Convert(converter = LocalDateConverter.class)
	private LocalDate dataUltimaAtualizacao;

	/**
	 * Package-private no-argument constructor used by JPA. It leaves every field null.
	 */
	EcomerceProduto()
	{

	}

	/**
	 * The generated id stays null until the entity is persisted. The date is set to
	 * LocalDate.now(), so deveAtualizar returns false on the same day.
	 */
	public EcomerceProduto(Integer idProduto, String descricaoProduto, BigDecimal quantidadeMaxima,
			BigDecimal quantidadeMinima, BigDecimal valorUnitario)
	{
		this.idProduto = idProduto;
		this.descricaoProduto = descricaoProduto;
		this.quantidadeMaxima = quantidadeMaxima;
		this.quantidadeMinima = quantidadeMinima;
		this.valorUnitario = valorUnitario;
		this.dataUltimaAtualizacao = LocalDate.now();
	}

	public Long getIdEcomerceProduto()
	{
		return idEcomerceProduto;
	}

	public Integer getIdProduto()
	{
		return idProduto;
	}

	public String getDescricaoProduto()
	{
		return descricaoProduto;
	}

	public BigDecimal getQuantidadeMaxima()
	{
		return quantidadeMaxima;
	}

	public BigDecimal getQuantidadeMinima()
	{
		return quantidadeMinima;
	}

	public BigDecimal getValorUnitario()
	{
		return valorUnitario;
	}

	public void setDescricaoProduto(String descricaoProduto)
	{
		this.descricaoProduto = descricaoProduto;
	}

	public void setQuantidadeMaxima(BigDecimal quantidadeMaxima)
	{
		this.quantidadeMaxima = quantidadeMaxima;
	}

	public void setQuantidadeMinima(BigDecimal quantidadeMinima)
	{
		this.quantidadeMinima = quantidadeMinima;
	}

	public void setValorUnitario(BigDecimal valorUnitario)
	{
		this.valorUnitario = valorUnitario;
	}

	public LocalDate getDataUltimaAtualizacao()
	{
		return dataUltimaAtualizacao;
	}

	public void atualizarDataAtualizacao()
	{
		this.dataUltimaAtualizacao = LocalDate.now();
	}

	/**
	 * Uses only idProduto, matching equals. A null idProduto hashes to 31.
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((idProduto == null) ? 0 : idProduto.hashCode());
		return result;
	}

	/**
	 * Two instances with the same idProduto are equal even if their generated ids or values
	 * differ. Two instances with null idProduto are also equal.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (getClass() != obj.getClass())
		{
			return false;
		}
		EcomerceProduto other = (EcomerceProduto) obj;
		if (idProduto == null)
		{
			if (other.idProduto != null)
			{
				return false;
			}
		}
		else if (!idProduto.equals(other.idProduto))
		{
			return false;
		}
		return true;
	}

	/**
	 * Period.until(today) is zero only when the stored date is today. For example, yesterday gives
	 * a one-day period and so true, and a future date gives a negative period and also true. A
	 * null date always gives true.
	 */
	public boolean deveAtualizar()
	{
		return this.dataUltimaAtualizacao == null
				|| !this.dataUltimaAtualizacao.until(LocalDate.now()).isZero();
	}

}
