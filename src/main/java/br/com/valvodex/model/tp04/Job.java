/*
 * Maps a job record with a sequence-generated id, a description and two text flags. No @Table is
 * given, so the table name defaults to the entity name.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;

/**
 * The persistent class for the JOB database table.
 * 
 */
@Entity
public class Job implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Generator names are shared across the persistence unit, so "GENERATOR" must not be declared
	 * again with a different sequence.
	 */
	@Column(name = "ID_JOB")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GENERATOR")
	@Id
	@SequenceGenerator(allocationSize = 1, name = "GENERATOR", sequenceName = "SQ_ID_JOB")
	private long idJob;

	private String descricao;
	
	@Column(name="FLAG_MULTI_TASK")
	private String flagMultiTask;
	
	@Column(name="FLAG_CANCELAMENTO")
	private String flagCancelamento;

	public Job() {
	}
	
	/**
	 * Builds an instance carrying only the id, for example to refer to an existing job.
	 */
	public Job(long idJob) {
		this.idJob = idJob;
	}

	public long getIdJob() {
		return this.idJob;
	}

	public void setIdJob(long idJob) {
		this.idJob = idJob;
	}

	public String getDescricao() {
		return this.descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getFlagMultiTask() {
		return flagMultiTask;
	}

	public void setFlagMultiTask(String flagMultiTask) {
		this.flagMultiTask = flagMultiTask;
	}

	public String getFlagCancelamento() {
		return flagCancelamento;
	}

	public void setFlagCancelamento(String flagCancelamento) {
		this.flagCancelamento = flagCancelamento;
	}

}
