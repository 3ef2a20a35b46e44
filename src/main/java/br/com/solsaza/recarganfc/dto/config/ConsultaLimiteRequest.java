/*
 * Limit query request holding terminal code, checksum and id; toString also prints the idAplicacao
 * inherited from NFCRequest.
 */
package br.com.solsaza.recarganfc.dto.config;

import java.io.Serializable;

public class ConsultaLimiteRequest extends NFCRequest implements Serializable{

	public int codigoTerminal;
	public String checksum;
	public String id;

	public ConsultaLimiteRequest(){}

	@Override
	public String toString() {
		return "ConsultaLimiteRequest [codigoTerminal=" + codigoTerminal
				+ ", idAplicacao=" + idAplicacao + ", checksum=" + checksum
				+ ", id=" + id + "]";
	}	
}
