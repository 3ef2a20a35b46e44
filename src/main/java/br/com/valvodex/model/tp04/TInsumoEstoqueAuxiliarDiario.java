/*
 * JPA entity for INSUMO_ESTOQUE_AUXILIAR_DIARIO holding counts of available and cancelled items
 * per insumo and inventory timestamp. Both key parts are read-only here: getIdInsumo and
 * getDataInventario read through the embedded key, so it must be set first by the constructor or
 * setPrimaryKey, and changing them means supplying a new key.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "INSUMO_ESTOQUE_AUXILIAR_DIARIO")
public class TInsumoEstoqueAuxiliarDiario implements Serializable {
	
	@EmbeddedId
	private TInsumoEstoqueAuxiliarDiarioPK primaryKey;
	
	@Column(name = "QT_INSDIS_IAD")
	private Integer disponiveis;
	
	@Column(name = "QT_INSCAN_IAD")
	private Integer cancelados;

	public TInsumoEstoqueAuxiliarDiario() {
		
	}
	
	public TInsumoEstoqueAuxiliarDiario(TInsumoEstoqueAuxiliarDiarioPK primaryKey) {
		this.primaryKey = primaryKey;
	}
	
	public TInsumoEstoqueAuxiliarDiarioPK getPrimaryKey() {
		return primaryKey;
	}

	public void setPrimaryKey(TInsumoEstoqueAuxiliarDiarioPK primaryKey) {
		this.primaryKey = primaryKey;
	}

	public Integer getIdInsumo() {
		return primaryKey.getIdInsumo();
	}
	
	public Date getDataInventario() {
		return primaryKey.getDataInventario();
	}

	public Integer getDisponiveis() {
		return disponiveis;
	}

	public void setDisponiveis(Integer disponiveis) {
		this.disponiveis = disponiveis;
	}

	public Integer getCancelados() {
		return cancelados;
	}

	public void setCancelados(Integer cancelados) {
		this.cancelados = cancelados;
	}
	
}
