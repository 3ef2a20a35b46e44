/*
 * Embeddable composite key of insumo id and identifier string for TInsumoEstoqueAuxiliar, with
 * both columns declared not null. equals and hashCode use both fields by value, and a null field
 * matches only another null.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class TInsumoEstoqueAuxiliarPK implements Serializable {

	@Column(name = "ID_INSUMO_INS", nullable = false)
	private Integer idInsumo;
	
	@Column(name = "ID_IDENTI_IEA", nullable = false)
	private String idIdentificador;

	public Integer getIdInsumo() {
		return idInsumo;
	}

	public void setIdInsumo(Integer idInsumo) {
		this.idInsumo = idInsumo;
	}

	public String getIdIdentificador() {
		return idIdentificador;
	}

	public void setIdIdentificador(String idIdentificador) {
		this.idIdentificador = idIdentificador;
	}

	public TInsumoEstoqueAuxiliarPK(Integer idInsumo, String idIdentificador) {
		this.idInsumo = idInsumo;
		this.idIdentificador = idIdentificador;
	}
	
	public TInsumoEstoqueAuxiliarPK() {
		
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The identifier is folded in first. For example, identifier "A" (hash 65) with idInsumo 2
		// gives 31*(31*1+65)+2 = 2978.
		result = prime * result + ((idIdentificador == null) ? 0 : idIdentificador.hashCode());
		result = prime * result + ((idInsumo == null) ? 0 : idInsumo.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TInsumoEstoqueAuxiliarPK other = (TInsumoEstoqueAuxiliarPK) obj;
		// String.equals is case-sensitive, so identifiers that differ only in letter case are
		// different keys.
		if (idIdentificador == null) {
			if (other.idIdentificador != null)
				return false;
		} else if (!idIdentificador.equals(other.idIdentificador))
			return false;
		if (idInsumo == null) {
			if (other.idInsumo != null)
				return false;
		} else if (!idInsumo.equals(other.idInsumo))
			return false;
		return true;
	}
	
}
