/*
 * JPA entity for the STATUS_ROTA table, holding a sequence-generated id and a description. Integer
 * constants name the status ids 1 to 4, and getLiberado and getConcluido test the current id
 * against two of them. equals and hashCode both use the description and the id, so two instances
 * match only when both fields match.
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
 * The persistent class for the STATUS_ROTA database table.
 * 
 */
@Entity
@Table(name = "STATUS_ROTA")
public class StatusRota implements Serializable {
	private static final long serialVersionUID = 8091218235395432816L;
	
	/**
	 * Plain int ids. Only LIBERADA and CONCLUIDA are read in this class, boxed for comparison with
	 * the Integer id.
	 */
	public static final int EM_ANDAMENTO = 1;
	public static final int LIBERADA = 2;
	public static final int CANCELADA = 3;
	public static final int CONCLUIDA = 4;

	/**
	 * allocationSize 1 makes the provider take exactly one sequence value for each insert instead
	 * of reserving a block.
	 */
	@Id
	@SequenceGenerator(name = "SQ_ID_STATUS_ROTA", sequenceName = "SQ_ID_STATUS_ROTA", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_ID_STATUS_ROTA")
	@Column(name = "ID_STATUS_ROTA", nullable = true)
	private Integer idStatusRota;

	@Column(name = "DS_STATUS_ROTA", nullable = true)
	private String descricaoStatusRota;

	public StatusRota() {
	}

	public Integer getIdStatusRota() {
		return this.idStatusRota;
	}

	public void setIdStatusRota(Integer idStatusRota) {
		this.idStatusRota = idStatusRota;
	}

	public String getDescricaoStatusRota() {
		return this.descricaoStatusRota;
	}

	public void setDescricaoStatusRota(String descricaoStatusRota) {
		this.descricaoStatusRota = descricaoStatusRota;
	}
	/**
	 * Método para verificar se esta liberado
	 * @return
	 */
	public Boolean getLiberado(){
		// Calling equals on the boxed constant, rather than unboxing idStatusRota, gives false
		// instead of a NullPointerException when the id is null. For example, id 2 gives true, and
		// id null gives false.
		return Integer.valueOf(LIBERADA).equals(idStatusRota); 
	}
	/**
	 * Método para verificar se esta concluido
	 * @return
	 */
	public Boolean getConcluido(){
		return Integer.valueOf(CONCLUIDA).equals(idStatusRota); 
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Starts at 1, then folds in the description hash and the id hash, each step multiplying
		// by 31. A null field adds 0, which agrees with equals treating two nulls as equal.
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((descricaoStatusRota == null) ? 0 : descricaoStatusRota
						.hashCode());
		result = prime * result
				+ ((idStatusRota == null) ? 0 : idStatusRota.hashCode());
		return result;
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing getClass instead of using instanceof means an instance of any subclass never
		// equals a plain StatusRota.
		if (getClass() != obj.getClass())
			return false;
		
		StatusRota other = (StatusRota) obj;
		// Each field matches only null to null; otherwise String.equals or Integer.equals decides.
		// Both fields must match.
		if (descricaoStatusRota == null) {
			if (other.descricaoStatusRota != null)
				return false;
		} else if (!descricaoStatusRota.equals(other.descricaoStatusRota))
			return false;
		if (idStatusRota == null) {
			if (other.idStatusRota != null)
				return false;
		} else if (!idStatusRota.equals(other.idStatusRota))
			return false;
		
		return true;
	}
}
