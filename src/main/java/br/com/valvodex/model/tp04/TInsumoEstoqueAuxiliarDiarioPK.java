/*
 * Embeddable composite key of insumo id and inventory timestamp that identifies a
 * TInsumoEstoqueAuxiliarDiario. equals and hashCode compare both fields by value, with a null
 * field matching only null, so two key objects built from the same values resolve to the same
 * entity.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Embeddable
public class TInsumoEstoqueAuxiliarDiarioPK implements Serializable {

	@Column(name = "ID_INSUMO_INS", nullable = false)
	private Integer idInsumo;
	
	/**
	 * Mapped as a full TIMESTAMP, so two inventories of the same insumo on one day but at
	 * different times are distinct keys.
	 */
	@Column(name = "DT_INSDIA_IAD", nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date dataInventario;
	
	public TInsumoEstoqueAuxiliarDiarioPK() {
		
	}
	
	public TInsumoEstoqueAuxiliarDiarioPK(Integer idInsumo, Date dataInventario) {
		this.idInsumo = idInsumo;
		this.dataInventario = dataInventario;
	}

	public Integer getIdInsumo() {
		return idInsumo;
	}

	public void setIdInsumo(Integer idInsumo) {
		this.idInsumo = idInsumo;
	}

	public Date getDataInventario() {
		return dataInventario;
	}

	public void setDataInventario(Date dataInventario) {
		this.dataInventario = dataInventario;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null field contributes 0. For example, a date hashing to 5 with idInsumo 7 gives
		// 31*(31*1+5)+7 = 1123.
		result = prime * result + ((dataInventario == null) ? 0 : dataInventario.hashCode());
		result = prime * result + ((idInsumo == null) ? 0 : idInsumo.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing getClass rather than using instanceof means a subclass instance never equals a
		// plain key, which keeps equals symmetric.
		if (getClass() != obj.getClass())
			return false;
		TInsumoEstoqueAuxiliarDiarioPK other = (TInsumoEstoqueAuxiliarDiarioPK) obj;
		// Date.equals compares getTime values, so the dates must agree to the millisecond, not
		// just on the same day.
		if (dataInventario == null) {
			if (other.dataInventario != null)
				return false;
		} else if (!dataInventario.equals(other.dataInventario))
			return false;
		if (idInsumo == null) {
			if (other.idInsumo != null)
				return false;
		} else if (!idInsumo.equals(other.idInsumo))
			return false;
		return true;
	}
	
}
