/*
 * Embeddable three-part key of insumo id, stock location id and reference timestamp, identifying a
 * TInsumoEstoqueDiario row. equals compares all three by value and hashCode folds the same three
 * fields, so keys built from equal values find the same entity in sets, maps and the persistence
 * context.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Embeddable
public class TInsumoEstoqueDiarioPK implements Serializable {

	@Column(name = "ID_INSUMO_INS", nullable = false)
	private Integer idInsumo;
	
	@Column(name = "ID_ESTLOC_ELC", nullable = false)
	private Integer idEstoqueLocal;
	
	/**
	 * Mapped as a full TIMESTAMP, so two keys for the same day but different times are different
	 * rows.
	 */
	@Column(name = "DT_REFERE_IED", nullable = false)
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date dataReferencia;

	public TInsumoEstoqueDiarioPK() {
		
	}
	
	public TInsumoEstoqueDiarioPK(Integer idInsumo, Integer idEstoqueLocal, Date dataReferencia) {
		this.idInsumo = idInsumo;
		this.idEstoqueLocal = idEstoqueLocal;
		this.dataReferencia = dataReferencia;
	}
	
	public Integer getIdInsumo() {
		return idInsumo;
	}

	public void setIdInsumo(Integer idInsumo) {
		this.idInsumo = idInsumo;
	}

	public Integer getIdEstoqueLocal() {
		return idEstoqueLocal;
	}

	public void setIdEstoqueLocal(Integer idEstoqueLocal) {
		this.idEstoqueLocal = idEstoqueLocal;
	}

	public Date getDataReferencia() {
		return dataReferencia;
	}

	public void setDataReferencia(Date dataReferencia) {
		this.dataReferencia = dataReferencia;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Fields are folded in the order date, location, insumo. For example, a null date (0),
		// location hash 3 and insumo hash 4 give 31*(31*(31*1+0)+3)+4 = 29888.
		result = prime * result + ((dataReferencia == null) ? 0 : dataReferencia.hashCode());
		result = prime * result + ((idEstoqueLocal == null) ? 0 : idEstoqueLocal.hashCode());
		result = prime * result + ((idInsumo == null) ? 0 : idInsumo.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Only exact TInsumoEstoqueDiarioPK instances can be equal; a subclass instance always
		// compares unequal.
		if (getClass() != obj.getClass())
			return false;
		TInsumoEstoqueDiarioPK other = (TInsumoEstoqueDiarioPK) obj;
		if (dataReferencia == null) {
			if (other.dataReferencia != null)
				return false;
		} else if (!dataReferencia.equals(other.dataReferencia))
			return false;
		if (idEstoqueLocal == null) {
			if (other.idEstoqueLocal != null)
				return false;
		} else if (!idEstoqueLocal.equals(other.idEstoqueLocal))
			return false;
		if (idInsumo == null) {
			if (other.idInsumo != null)
				return false;
		} else if (!idInsumo.equals(other.idInsumo))
			return false;
		return true;
	}
	
}
