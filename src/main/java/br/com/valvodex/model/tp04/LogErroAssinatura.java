/*
 * Maps one row of the LOG_ERRO_ASSINATURA table through JPA. Each row holds a terminal id and
 * sequence number, a message code, the raw message and signature bytes as LOBs, a timestamp and an
 * IP string. The full constructor fills every field except the key, which the persistence provider
 * assigns from a database sequence when the entity is first persisted. The no-argument constructor
 * is the one JPA uses to build instances when it loads rows.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "LOG_ERRO_ASSINATURA")
public class LogErroAssinatura implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * allocationSize = 1 makes the provider fetch one sequence value per insert instead of
	 * reserving a block in memory, so each new row takes the next value of
	 * SQ_ID_LOG_ERRO_ASSINATURA directly.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SQ_LOG_ERRO_ASSINATURA")
	@SequenceGenerator(allocationSize = 1, name = "SQ_LOG_ERRO_ASSINATURA", sequenceName = "SQ_ID_LOG_ERRO_ASSINATURA")
	@Column(name = "ID_LOG_ERRO_ASSINATURA", nullable = false)
	protected Long idLogErroAssinatura;

	/**
	 * Declared non-null in the mapping, as is CD_SEQUENCIAL below. The constructor does not check
	 * either value, so callers must supply both before persisting.
	 */
	@Column(name = "ID_TERMINAL", nullable = false)
	private Long codigoTerminal;

	@Column(name = "CD_SEQUENCIAL", nullable = false)
	private Long sequencialTerminal;

	@Column(name = "CD_MENSAGEM")
	private Integer codigoMensagem;

	/**
	 * The arrays are stored and returned by reference, without copying, so changing a buffer after
	 * passing it in also changes what will be written for this row.
	 */
	@Column(name = "BL_MENSAGEM")
	@Lob
	private byte[] bufferMensagem;

	@Column(name = "BL_ASSINATURA")
	@Lob
	private byte[] bufferAssinatura;

	@Column(name = "DT_MENSAGEM")
	@Temporal(value = TemporalType.TIMESTAMP)
	private Date dataMensagem;

	@Column(name = "DS_IP")
	private String ip;

	public LogErroAssinatura() {}

	public LogErroAssinatura(Long codigoTerminal, Long sequencialTerminal, Integer codigoMensagem,
			Date dataMensagem, byte[] bufferMensagem, byte[] bufferAssinatura, String ip) {
		super();
		this.codigoTerminal = codigoTerminal;
		this.sequencialTerminal = sequencialTerminal;
		this.codigoMensagem = codigoMensagem;
		this.bufferMensagem = bufferMensagem;
		this.bufferAssinatura = bufferAssinatura;
		this.dataMensagem = dataMensagem;
		this.ip = ip;
	}

	public Long getIdLogErroAssinatura() {
		return idLogErroAssinatura;
	}
	public void setIdLogErroAssinatura(Long idLogErroAssinatura) {
		this.idLogErroAssinatura = idLogErroAssinatura;
	}

	public Long getCodigoTerminal() {
		return this.codigoTerminal;
	}
	public void setCodigoTerminal(Long codigoTerminal) {
		this.codigoTerminal = codigoTerminal;
	}

	public Long getSequencialTerminal() {
		return this.sequencialTerminal;
	}
	public void setSequencialTerminal(Long sequencialTerminal) {
		this.sequencialTerminal = sequencialTerminal;
	}

	public Integer getCodigoMensagem() {
		return this.codigoMensagem;
	}
	public void setCodigoMensagem(Integer codigoMensagem) {
		this.codigoMensagem = codigoMensagem;
	}

	public byte[] getBufferMensagem() {
		return this.bufferMensagem;
	}
	public void setBufferMensagem(byte[] bufferMensagem) {
		this.bufferMensagem = bufferMensagem;
	}

	public byte[] getBufferAssinatura() {
		return this.bufferAssinatura;
	}
	public void setBufferAssinatura(byte[] bufferAssinatura) {
		this.bufferAssinatura = bufferAssinatura;
	}

	public Date getDataMensagem() {
		return this.dataMensagem;
	}
	public void setDataMensagem(Date dataMensagem) {
		this.dataMensagem = dataMensagem;
	}

	public String getIp() {
		return this.ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
}
