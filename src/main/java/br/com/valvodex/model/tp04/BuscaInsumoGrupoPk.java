/*
 * Composite key for the insumo group rows, made of the group id, the store address id and the
 * manager id, which are compared and hashed field by field.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class BuscaInsumoGrupoPk implements Serializable{
	
	private static final long serialVersionUID = 378016592059410317L;

	 /**
	  * The group id is a nullable Integer, while the address and manager ids are primitive ints
	  * that read 0 until they are set.
	  */
	 @Column(name="ID_INSGRP_IGR")
	 private Integer idGrupoInsumo;

	 @Column(name="ID_LOJAEN_LEN", nullable=false)
	 private int idLojaEndereco;
	 
	 @Column(name="ID_GESTOR_GES", nullable=false)
	 private int idGestor;

	public int getIdLojaEndereco() {
		return idLojaEndereco;
	}

	public void setIdLojaEndereco(int idLojaEndereco) {
		this.idLojaEndereco = idLojaEndereco;
	}

	public Integer getIdGrupoInsumo() {
		return idGrupoInsumo;
	}

	public void setIdGrupoInsumo(Integer idGrupoInsumo) {
		this.idGrupoInsumo = idGrupoInsumo;
	}

	public int getIdGestor() {
		return idGestor;
	}

	public void setIdGestor(int idGestor) {
		this.idGestor = idGestor;
	}

	/**
	 * For example, manager 2, group null and address 5 give 31 + 2 = 33, then 33 * 31 + 0 = 1023,
	 * then 1023 * 31 + 5 = 31718.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + idGestor;
		result = prime * result + ((idGrupoInsumo == null) ? 0 : idGrupoInsumo.hashCode());
		result = prime * result + idLojaEndereco;
		return result;
	}

	/**
	 * Compares the manager and address ids by value and the group id null-safely; all three must
	 * match.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		BuscaInsumoGrupoPk other = (BuscaInsumoGrupoPk) obj;
		if (idGestor != other.idGestor)
			return false;
		if (idGrupoInsumo == null) {
			if (other.idGrupoInsumo != null)
				return false;
		} else if (!idGrupoInsumo.equals(other.idGrupoInsumo))
			return false;
		if (idLojaEndereco != other.idLojaEndereco)
			return false;
		return true;
	}

	 
}
