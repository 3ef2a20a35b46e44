/*
 * Serves as the embedded composite key for JobGestor, pairing the ID_JOB and ID_GESTOR_GES
 * columns. Value equality and hashing let the persistence provider compare and cache keys.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * The primary key class for the JOB_GESTOR database table.
 * 
 */
@Embeddable
public class JobGestorPK implements Serializable {

	private static final long serialVersionUID = -1927087030831171989L;

	@Column(name = "ID_JOB")
	private long idJob;

	@Column(name = "ID_GESTOR_GES")
	private long idGestor;

	public JobGestorPK() {
	}

	public JobGestorPK(long idJob, long idGestor) {
		this.idJob = idJob;
		this.idGestor = idGestor;
	}

	public long getIdJob() {
		return this.idJob;
	}

	public void setIdJob(long idJob) {
		this.idJob = idJob;
	}

	public long getIdGestor() {
		return this.idGestor;
	}

	public void setIdGestor(long idGestor) {
		this.idGestor = idGestor;
	}

	/**
	 * XOR with the upper 32 bits folds each long into an int. For idGestor 1 and idJob 2, result
	 * becomes 31*1+1 = 32, then 31*32+2 = 994.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (int) (idGestor ^ (idGestor >>> 32));
		return prime * result + (int) (idJob ^ (idJob >>> 32));
	}

	/**
	 * Keys are equal only when the runtime class and both ids match, in line with hashCode.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		JobGestorPK other = (JobGestorPK) obj;
		if (idGestor != other.idGestor) {
			return false;
		}
		if (idJob != other.idJob) {
			return false;
		}
		return true;
	}

}
