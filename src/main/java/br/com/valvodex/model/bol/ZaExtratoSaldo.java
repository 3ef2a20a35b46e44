/*
 * Holds a balance summary row, a count and a money total, mapped from a native query through the
 * ZaExtratoSaldo result set mapping.
 */
package br.com.valvodex.model.bol;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

@Entity
@SqlResultSetMapping(name = "ZaExtratoSaldo", entities = @EntityResult(entityClass = ZaExtratoSaldo.class))
public class ZaExtratoSaldo implements Serializable {
	
	private static final long serialVersionUID = 7108991288455633255L;
	
	/**
	 * Fields start at zero, so a fresh instance reports a zero count and total instead of null.
	 */
	private Integer id = 0;
	
	@Column
	private Integer quantidadeCad = 0;
	
	@Id
	@Column
	private BigDecimal valorTotal = new BigDecimal(0);
	
	public Integer getQuantidadeCad() {
		return quantidadeCad;
	}
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public void setQuantidadeCad(Integer quantidadeCad) {
		this.quantidadeCad = quantidadeCad;
	}
	public BigDecimal getValorTotal() {
		return valorTotal;
	}
	public void setValorTotal(BigDecimal valorTotal) {
		this.valorTotal = valorTotal;
	}
	
}
