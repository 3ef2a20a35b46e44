/*
 * Request DTO reporting a device's model, commercial model, carrier and NFC capability for a
 * terminal.
 */
package br.com.solsaza.recarganfc.dto.config;

import java.io.Serializable;

public class CompatibilidadeNFCRequest extends NFCRequest implements Serializable {

	private static final long serialVersionUID = -7044089243735056908L;

	public String id;
	public int codigoTerminal;
	public String modelo;
	public String modeloComercial;
	public String nomeOperadora;
	/**
	 * Boxed Booleans let a flag that was never reported stay null instead of defaulting to false.
	 */
	public Boolean flagNfcCompativel;
	public Boolean flagPossuiNFC;
	public String checksum;

	public CompatibilidadeNFCRequest() {
		super();
	}
	
	@Override
	public String toString() {
		// modeloComercial and nomeOperadora are left out of this text.
		return "CompatibilidadeNFCRequest [codigoTerminal=" + codigoTerminal + ", modelo=" + modelo + ", flagNfcCompativel="
				+ flagNfcCompativel + ", flagPossuiNFC=" + flagPossuiNFC + ", checksum=" + checksum + ", id=" + id + "]";
	}
}
