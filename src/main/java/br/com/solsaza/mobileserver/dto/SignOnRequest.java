/*
 * Sign-on request naming a terminal, its sequence number, idRedeProdata, an app version and an id,
 * plus a checksum. toString prints every field, including the inherited idAplicacao.
 */
package br.com.solsaza.mobileserver.dto;

import java.io.Serializable;

public class SignOnRequest extends Request implements Serializable {

	public int codigoTerminal;

	public int sequencialTerminal;

	public int idRedeProdata;

	public String checksum;
	
	public String versaoAPP;
	
	public String id;

	@Override
	public String toString() {
		return "SignOnRequest [codigoTerminal=" + codigoTerminal + ", sequencialTerminal=" + sequencialTerminal + ", idRedeProdata=" + idRedeProdata + ", checksum="
				+ checksum + ", idAplicacao=" + idAplicacao + ", versaoAPP=" + versaoAPP + ", id=" + id + "]";
	}
	
}
