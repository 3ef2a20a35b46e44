/*
 * JPA entity for TIPO_RPC_OS rows holding a description, a sequence-generated key and a required
 * previsaoConclusao number. Equality and hashing use only the description and the key. clone
 * produces a field-by-field copy of the entity.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The persistent class for the TIPO_RPC_OS database table.
 * 
 */
@Entity
@Table(name="TIPO_RPC_OS")
public class TipoRpcOs implements Serializable, Cloneable {
	
	private static final long serialVersionUID = -2053077023297757101L;

	@Column(name="DS_TIPO_RPC_OS_TRO",nullable=false)
	private String descricaoTipoRpcOs;

	/**
	 * Drawn from SQ_ID_TIPO_RPC_OS_TRO one value per insert (allocationSize 1), and null on an
	 * unsaved object. Two unsaved objects with the same description therefore compare equal.
	 */
	@Id
	@SequenceGenerator(name="SQ_ID_TIPO_RPC_OS_TRO",sequenceName="SQ_ID_TIPO_RPC_OS_TRO",allocationSize=1)
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="SQ_ID_TIPO_RPC_OS_TRO")
	@Column(name="ID_TIPO_RPC_OS_TRO",nullable=false)
	private Long idTipoRpcOs;

	@Column(name="NR_PREVISAO_CONCLUSAO_TRO",nullable=false)
	private Long previsaoConclusao;

	public TipoRpcOs() {
	}

	public Long getIdTipoRpcOs() {
		return idTipoRpcOs;
	}

	public void setIdTipoRpcOs(Long idTipoRpcOs) {
		this.idTipoRpcOs = idTipoRpcOs;
	}

	public String getDescricaoTipoRpcOs() {
		return descricaoTipoRpcOs;
	}

	public void setDescricaoTipoRpcOs(String descricaoTipoRpcOs) {
		this.descricaoTipoRpcOs = descricaoTipoRpcOs;
	}

	public Long getPrevisaoConclusao() {
		return previsaoConclusao;
	}

	public void setPrevisaoConclusao(Long previsaoConclusao) {
		this.previsaoConclusao = previsaoConclusao;
	}

	/**
	 * previsaoConclusao is left out here and in equals, so two instances that differ only in that
	 * number are equal and hash alike.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((descricaoTipoRpcOs == null) ? 0 : descricaoTipoRpcOs
						.hashCode());
		result = prime * result
				+ ((idTipoRpcOs == null) ? 0 : idTipoRpcOs.hashCode());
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
		TipoRpcOs other = (TipoRpcOs) obj;
		if (descricaoTipoRpcOs == null) {
			if (other.descricaoTipoRpcOs != null)
				return false;
		} else if (!descricaoTipoRpcOs.equals(other.descricaoTipoRpcOs))
			return false;
		if (idTipoRpcOs == null) {
			if (other.idTipoRpcOs != null)
				return false;
		} else if (!idTipoRpcOs.equals(other.idTipoRpcOs))
			return false;
		return true;
	}
	
	/**
	 * Implementing Cloneable lets Object.clone copy the object instead of throwing. The copy is
	 * shallow and shares the same String and Long instances, which cannot change in place. It also
	 * keeps the same key, so it equals the original.
	 */
	@Override
	public TipoRpcOs clone() throws CloneNotSupportedException{
		return (TipoRpcOs) super.clone();
	}
}
