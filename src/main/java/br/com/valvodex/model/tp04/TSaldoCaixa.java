/*
 * Maps a SALDO_CAIXA balance keyed by the composite TSaldoCaixaPK, exposing the key's caixa id and
 * timestamp through delegating getters.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table( name = "SALDO_CAIXA" )
public class TSaldoCaixa implements Serializable {
	
	@EmbeddedId 
	private TSaldoCaixaPK primaryKey;

	@Column(name = "VL_SALDOS_SCA")
	private Double saldo;

	public TSaldoCaixaPK getPrimaryKey() {
		return primaryKey;
	}
	public void setPrimaryKey(TSaldoCaixaPK primaryKey) {
		this.primaryKey = primaryKey;
	}
	public TSaldoCaixa(TSaldoCaixaPK primaryKey) {
		super();
		this.primaryKey = primaryKey;
	}
	/**
	 * Reads through primaryKey, so it throws NullPointerException on an instance built with the
	 * no-arg constructor until setPrimaryKey is called.
	 */
	public Date getDataSaldo() {
		return primaryKey.getDataSaldo();
	}
	public Integer getIdCaixa() {
		return primaryKey.getIdCaixa();
	}
	public Double getSaldo() {
		return saldo;
	}
	public void setSaldo(Double saldo) {
		this.saldo = saldo;
	}
	/**
	 * JPA needs this constructor to instantiate loaded rows.
	 */
	public TSaldoCaixa() {
		super();
	}
	
}
