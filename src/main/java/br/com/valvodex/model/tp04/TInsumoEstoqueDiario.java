/*
 * JPA entity for INSUMO_ESTOQUE_DIARIO storing one quantity per insumo, stock location and
 * reference timestamp, the three parts of TInsumoEstoqueDiarioPK. The quantity is a Double, so
 * fractional amounts can be stored.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "INSUMO_ESTOQUE_DIARIO")
public class TInsumoEstoqueDiario implements Serializable {

	@EmbeddedId
	private TInsumoEstoqueDiarioPK primaryKey;
	
	@Column(name = "QT_INSUMO_IED")
	private Double quantidade;
	
	public TInsumoEstoqueDiario() {
		
	}
	
	public TInsumoEstoqueDiario(TInsumoEstoqueDiarioPK primaryKey) {
		this.primaryKey = primaryKey;
	}
	
	public TInsumoEstoqueDiarioPK getPrimaryKey() {
		return primaryKey;
	}

	public void setPrimaryKey(TInsumoEstoqueDiarioPK primaryKey) {
		this.primaryKey = primaryKey;
	}

	public Double getQuantidade() {
		return quantidade;
	}

	public void setQuantidade(Double quantidade) {
		this.quantidade = quantidade;
	}
	
}
