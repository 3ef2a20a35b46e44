/*
 * Holds one serializable command as four string fields and a byte buffer. Each field has a plain
 * getter and setter pair, with no validation and no required call order.
 */
package br.com.solsaza.rpc.android.core.domain;

import java.io.Serializable;

public class Comando implements Serializable {

	private static final long serialVersionUID = 8645464986976361870L;
	
	private String numeroBloco;
	private String tipoComando;
	private String indiceChave;
	private String tipoChave;
	private byte[] buffer;
	
	public String getNumeroBloco() {
		return numeroBloco;
	}

	public void setNumeroBloco(String numeroBloco) {
		this.numeroBloco = numeroBloco;
	}

	public String getTipoComando() {
		return tipoComando;
	}

	public void setTipoComando(String tipoComando) {
		this.tipoComando = tipoComando;
	}
	
	public String getIndiceChave() {
		return indiceChave;
	}

	public void setIndiceChave(String indiceChave) {
		this.indiceChave = indiceChave;
	}

	public String getTipoChave() {
		return tipoChave;
	}

	public void setTipoChave(String tipoChave) {
		this.tipoChave = tipoChave;
	}

	public byte[] getBuffer() {
		return buffer;
	}

	/**
	 * Keeps the caller's array itself rather than a copy, so later changes to that array show
	 * through getBuffer.
	 */
	public void setBuffer(byte[] buffer) {
		this.buffer = buffer;
	}

}
