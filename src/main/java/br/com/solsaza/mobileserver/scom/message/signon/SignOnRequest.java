/*
 * Sign-on request subclass with a terminal code, sequence number, network id, checksum and app
 * version.
 */
package br.com.solsaza.mobileserver.scom.message.signon;

import br.com.solsaza.mobileserver.dto.Request;

import java.io.Serializable;

public class SignOnRequest extends Request implements Serializable {
	
	public int codigoTerminal;
	public int sequencialTerminal;
	public int idRedeProdata;
	public String checksum;
	public String versaoAPP;
	
	@Override
	public String toString() {
		// idAplicacao is not declared in this class, so the value printed here is the one
		// inherited from Request.
		return "SignOnRequest [codigoTerminal=" + codigoTerminal + 
				", sequencialTerminal="+ sequencialTerminal + 
				", idRedeProdata="+ idRedeProdata + 
				", checksum=" + checksum  
				+ ", idAplicacao=" + idAplicacao 
				+", versaoAPP="+versaoAPP
				+ "]";
	}
	
}
