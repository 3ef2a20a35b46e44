/*
 * Maps a LOG_JOB_TEMPO_LIMITE row that ties idJob and idJobTask to the time held in dataEnvioLog.
 * The key is drawn from a database sequence on insert. The class overrides neither equals nor
 * hashCode, so instances compare by object identity.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the LOG_JOB_TEMPO_LIMITE database table.
 * 
 */
@Entity
@Table(name = "LOG_JOB_TEMPO_LIMITE")
public class LogJobTempoLimite implements Serializable {
	private static final long serialVersionUID = 8667643255854033324L;

	/**
	 * Required column stored with its time part; nothing in the class fills it, so it must be set
	 * before saving.
	 */
	@Column(name = "DATA_ENVIO_LOG", nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataEnvioLog;

	@Column(name = "ID_JOB", nullable = false)
	private int idJob;

	@Column(name = "ID_JOB_TASK", nullable = false)
	private int idJobTask;

	/**
	 * allocationSize 1 makes each insert take exactly one value from SQ_ID_LOG_JOB_TL, so no block
	 * of keys is held in memory; the field stays 0 until the provider assigns it.
	 */
	@Column(name = "ID_LOG_JOB_TL", nullable = false)
	@GeneratedValue(generator = "SQ_ID_LOG_JOB_TL", strategy = GenerationType.SEQUENCE)
	@Id
	@SequenceGenerator(allocationSize = 1, name = "SQ_ID_LOG_JOB_TL", sequenceName = "SQ_ID_LOG_JOB_TL")
	private int idLogJobTempoLimite;

	public LogJobTempoLimite() {
	}

	public int getIdLogJobTempoLimite() {
		return idLogJobTempoLimite;
	}

	public void setIdLogJobTempoLimite(int idLogJobTempoLimite) {
		this.idLogJobTempoLimite = idLogJobTempoLimite;
	}

	public int getIdJob() {
		return idJob;
	}

	public void setIdJob(int idJob) {
		this.idJob = idJob;
	}

	public int getIdJobTask() {
		return idJobTask;
	}

	public void setIdJobTask(int idJobTask) {
		this.idJobTask = idJobTask;
	}

	public Date getDataEnvioLog() {
		return dataEnvioLog;
	}

	public void setDataEnvioLog(Date dataEnvioLog) {
		this.dataEnvioLog = dataEnvioLog;
	}
}
