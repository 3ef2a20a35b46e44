/*
 * Fields sendNfcCompatibility fills to report NFC presence and compatibility, with application id,
 * terminal code, model, brand, id and carrier.
 */
package br.com.solsaza.rpc.android.core.dto;

import java.io.Serializable;

public class CompatibilidadeNFCRequest implements Serializable{

	private static final long serialVersionUID = -7044089243735056908L;

	public int idAplicacao;
	
	public int codigoTerminal;

	public String modelo;

	public String modeloComercial;

	/**
	 * Boxed Booleans, so these can be null, unlike the int fields that default to 0.
	 */
	public Boolean flagNfcCompativel;
	
	public Boolean flagPossuiNFC;
	
	public String checksum;
	
	public String id;
	
	public String nomeOperadora;

	@Override
	public String toString() {
		return "CompatibilidadeNFCRequest [codigoTerminal=" + codigoTerminal + ", modelo=" + modelo
				+ ", flagNfcCompativel=" + flagNfcCompativel + ", flagPossuiNFC=" + flagPossuiNFC + ", checksum="
				+ checksum + ", id=" + id + "]";
	}

}
