/*
 * JPA entity for the STATUS_RPC_OS table, with a sequence-generated Long id and a description,
 * both mapped as non-nullable columns. long constants name three of the ids. equals and hashCode
 * combine both fields, and clone gives a field-by-field copy.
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
 * The persistent class for the STATUS_RPC_OS database table.
 * 
 */
@Entity
@Table(name="STATUS_RPC_OS")
public class StatusRpcOs implements Serializable, Cloneable {

	/**
	 * These are primitive longs while the id is a Long. Comparing them with == unboxes the id and
	 * throws on null; comparing with Long.equals needs Long.valueOf first.
	 */
	public static final long ABERTA = 1;
	public static final long CONCLUIDA = 5;
	public static final long CANCELADA = 6;
	
	private static final long serialVersionUID = 145102602532661905L;

	/**
	 * allocationSize 1 fetches one value from SQ_ID_STATUS_RPC_OS_SRO per insert.
	 */
	@Id
	@SequenceGenerator(name = "SQ_ID_STATUS_RPC_OS_SRO", sequenceName = "SQ_ID_STATUS_RPC_OS_SRO", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_STATUS_RPC_OS_SRO")
	@Column(name="ID_STATUS_RPC_OS_SRO", nullable=false)
	private Long idStatusRpcOs;

	@Column(name="DS_STATUS_RPC_OS_SRO", nullable=false)
	private String descricaoStatusRpcOs;

	public StatusRpcOs() {
	}

	public Long getIdStatusRpcOs() {
		return this.idStatusRpcOs;
	}

	public void setIdStatusRpcOs(Long idStatusRpcOs) {
		this.idStatusRpcOs = idStatusRpcOs;
	}

	public String getDescricaoStatusRpcOs() {
		return this.descricaoStatusRpcOs;
	}

	public void setDescricaoStatusRpcOs(String descricaoStatusRpcOs) {
		this.descricaoStatusRpcOs = descricaoStatusRpcOs;
	}
	
	/**
	 * @return the hashCode
	 */
	@Override
	public int hashCode() {
		// Starts at 1 and multiplies by 31 before adding each field's hash. A null field adds 0.
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((descricaoStatusRpcOs == null) ? 0 : descricaoStatusRpcOs
						.hashCode());
		result = prime * result
				+ ((idStatusRpcOs == null) ? 0 : idStatusRpcOs.hashCode());
		return result;
	}
	/**
	 * @return the equals
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		
		StatusRpcOs other = (StatusRpcOs) obj;
		if (descricaoStatusRpcOs == null) {
			if (other.descricaoStatusRpcOs != null)
				return false;
		} else if (!descricaoStatusRpcOs.equals(other.descricaoStatusRpcOs))
			return false;
		// Null matches only null; otherwise Long.equals decides, so the description and the id
		// must both agree.
		if (idStatusRpcOs == null) {
			if (other.idStatusRpcOs != null)
				return false;
		} else if (!idStatusRpcOs.equals(other.idStatusRpcOs))
			return false;
		return true;
	}

	/**
	 * The class implements Cloneable, so Object.clone does not throw here despite the declaration.
	 * The shallow copy shares only immutable Long and String values.
	 */
	@Override
	public StatusRpcOs clone() throws CloneNotSupportedException {
		return (StatusRpcOs)super.clone();
	}
}
