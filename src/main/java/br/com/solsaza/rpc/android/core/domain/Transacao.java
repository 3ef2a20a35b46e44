package br.com.solsaza.rpc.android.core.domain;

import java.io.Serializable;

/**
 * Fields are boxed Integers, so any of them may be null and unboxing a null one throws
 * NullPointerException.
 */
public class Transacao implements Serializable {

	/**
	 * Keep this value fixed so already serialized instances still deserialize.
	 */
	private static final long serialVersionUID = -2570384332960026252L;

	private Integer status;
	
	private Integer terminal;
	
	private Integer sequencial;
	
	private Integer codigoMensagem;
	
	private String bufferAck;
	
	private String criptograma;

	public Transacao() {
	}

	/**
	 * status is not part of this constructor and stays null until setStatus is called.
	 */
	public Transacao(Integer terminal, Integer sequencial, Integer codigoMensagem, String bufferAck, String criptograma) {
		this.terminal = terminal;
		this.sequencial = sequencial;
		this.codigoMensagem = codigoMensagem;
		this.bufferAck = bufferAck;
		this.criptograma = criptograma;								
	}
	
	/**
	 * @return the terminal
	 */
	public Integer getTerminal() {
		return terminal;
	}

	/**
	 * @param terminal the terminal to set
	 */
	public void setTerminal(Integer terminal) {
		this.terminal = terminal;
	}

	/**
	 * @return the sequencial
	 */
	public Integer getSequencial() {
		return sequencial;
	}

	/**
	 * @param sequencial the sequencial to set
	 */
	public void setSequencial(Integer sequencial) {
		this.sequencial = sequencial;
	}

	/**
	 * @return the status
	 */
	public Integer getStatus() {
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(Integer status) {
		this.status = status;
	}

	/**
	 * @return the codigoMensagem
	 */
	public Integer getCodigoMensagem() {
		return codigoMensagem;
	}

	/**
	 * @return the bufferAck
	 */
	public String getBufferAck() {
		return bufferAck;
	}

	/**
	 * @param bufferAck the bufferAck to set
	 */
	public void setBufferAck(String bufferAck) {
		this.bufferAck = bufferAck;
	}

	/**
	 * @return the criptograma
	 */
	public String getCriptograma() {
		return criptograma;
	}

	/**
	 * @param criptograma the criptograma to set
	 */
	public void setCriptograma(String criptograma) {
		this.criptograma = criptograma;
	}

	/**
	 * @param codigoMensagem the codigoMensagem to set
	 */
	public void setCodigoMensagem(Integer codigoMensagem) {
		this.codigoMensagem = codigoMensagem;
	}	
}
