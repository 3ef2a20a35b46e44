/*
 * Holds one monitoring log record as a JPA entity: an ID, a message code, and six byte-array
 * buffers for the Scom and partner sides of a message exchange (entrada, saída, ack). Only getters
 * and setters are present, with no equals or hashCode, so two instances count as equal only when
 * they are the same object.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;

@Entity
@SqlResultSetMapping(name = "logBlobMapping", entities = { @EntityResult(entityClass = LogBlobMonitorScom.class) })
public class LogBlobMonitorScom implements Serializable {
	
	private static final long serialVersionUID = -3756365997972037230L;

	@Id
	@Column(name = "ID")
	private Long id;

	@Column(name = "cd_mensag_msg")
	private Integer codigoMensagem;

	// Each buffer column is read into a byte array; the getters and setters pass the array
	// references through without copying.
	@Column(name = "DS_BUFENT_BLO")
	private byte[] bufferEntradaScom;

	@Column(name = "DS_BUFSAI_BLO")
	private byte[] bufferSaidaScom;

	@Column(name = "DS_BUFACK_BLO")
	private byte[] bufferAckScom;

	@Column(name = "DS_SPTENV_BLO")
	private byte[] bufferEntradaParceiro;

	@Column(name = "DS_SPTRET_BLO")
	private byte[] bufferSaidaParceiro;

	@Column(name = "DS_SPTCON_BLO")
	private byte[] bufferAckParceiro;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getCodigoMensagem() {
		return codigoMensagem;
	}

	public void setCodigoMensagem(Integer codigoMensagem) {
		this.codigoMensagem = codigoMensagem;
	}

	public byte[] getBufferEntradaScom() {
		return bufferEntradaScom;
	}

	public void setBufferEntradaScom(byte[] bufferEntradaScom) {
		this.bufferEntradaScom = bufferEntradaScom;
	}

	public byte[] getBufferSaidaScom() {
		return bufferSaidaScom;
	}

	public void setBufferSaidaScom(byte[] bufferSaidaScom) {
		this.bufferSaidaScom = bufferSaidaScom;
	}

	public byte[] getBufferAckScom() {
		return bufferAckScom;
	}

	public void setBufferAckScom(byte[] bufferAckScom) {
		this.bufferAckScom = bufferAckScom;
	}

	public byte[] getBufferEntradaParceiro() {
		return bufferEntradaParceiro;
	}

	public void setBufferEntradaParceiro(byte[] bufferEntradaParceiro) {
		this.bufferEntradaParceiro = bufferEntradaParceiro;
	}

	public byte[] getBufferSaidaParceiro() {
		return bufferSaidaParceiro;
	}

	public void setBufferSaidaParceiro(byte[] bufferSaidaParceiro) {
		this.bufferSaidaParceiro = bufferSaidaParceiro;
	}

	public byte[] getBufferAckParceiro() {
		return bufferAckParceiro;
	}

	public void setBufferAckParceiro(byte[] bufferAckParceiro) {
		this.bufferAckParceiro = bufferAckParceiro;
	}

}
