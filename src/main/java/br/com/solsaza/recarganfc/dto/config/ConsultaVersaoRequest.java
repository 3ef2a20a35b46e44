/*
 * Version query request keyed by the terminal's serial string rather than a numeric terminal code,
 * plus checksum, id and the inherited application id.
 */
package br.com.solsaza.recarganfc.dto.config;

import java.io.Serializable;

public class ConsultaVersaoRequest  extends NFCRequest implements Serializable{

	public String serialTerminal;
	public String checksum;
	public String id;

	public ConsultaVersaoRequest(){

	}
	
	@Override
	public String toString() {
		return "ConsultaVersaoRequest [serialTerminal=" + serialTerminal
				+ ", idAplicacao=" + idAplicacao + ", checksum=" + checksum
				+ ", id=" + id + "]";
	}
}
