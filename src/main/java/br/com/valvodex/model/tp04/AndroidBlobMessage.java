/*
 * Maps one row of ANDROID_BLOB_MSG holding the text payloads of a message exchange: the incoming
 * and outgoing content, their acknowledgement counterparts, and a stack trace for each side. It
 * holds data only, with plain getters and setters and no logic.
 */
package br.com.valvodex.model.tp04;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name="ANDROID_BLOB_MSG")
public class AndroidBlobMessage {

	/**
	 * The key has no generator, so the caller must assign it before persisting. Its column name is
	 * the same as the key column of ANDROID_STATUS_MSG.
	 */
	@Id
	@Column(name="ID_ANDROID_STATUS_MSG")
	private Long id;
	@Column(name="DS_ENTRADA")
	private String entrada;
	@Column(name="DS_SAIDA")
	private String saida;
	@Column(name="DS_ENTRADA_ACK")
	private String entradaAck;
	@Column(name="DS_SAIDA_ACK")
	private String saidaAck;
	@Column(name="DS_STACK_TRACE")
	private String stackTrace;
	@Column(name="DS_STACK_TRACE_ACK")
	private String stackTraceaCK;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getEntrada() {
		return entrada;
	}
	public void setEntrada(String entrada) {
		this.entrada = entrada;
	}
	public String getSaida() {
		return saida;
	}
	public void setSaida(String saida) {
		this.saida = saida;
	}
	public String getEntradaAck() {
		return entradaAck;
	}
	public void setEntradaAck(String entradaAck) {
		this.entradaAck = entradaAck;
	}
	public String getStackTrace() {
		return stackTrace;
	}
	public void setStackTrace(String stackTrace) {
		this.stackTrace = stackTrace;
	}
	public String getStackTraceaCK() {
		return stackTraceaCK;
	}
	public void setStackTraceaCK(String stackTraceaCK) {
		this.stackTraceaCK = stackTraceaCK;
	}
	public String getSaidaAck() {
		return saidaAck;
	}
	public void setSaidaAck(String saidaAck) {
		this.saidaAck = saidaAck;
	}	
	
}
