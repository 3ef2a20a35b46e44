/*
 * Serializable base request holding idControleProcessamento, statusAck, a validation hash and a
 * terminal code, all starting null; the ack and password-recovery requests extend it.
 */
package br.com.solsaza.rpc.android.core.dto;

import java.io.Serializable;

public class RequestLojaVirtualDTO implements Serializable {

	public Long idControleProcessamento;
	public Integer statusAck;
	public String hashValidacaoUsuario = null;
	public Integer codigoTerminal = null;
	
	public RequestLojaVirtualDTO()
	{
		
	}

	/**
	 * Prints only idControleProcessamento and statusAck.
	 */
	@Override
	public String toString() {
		return "RequestLojaVirtualDTO [idControleProcessamento="
				+ idControleProcessamento + ", statusAck=" + statusAck + "]";
	}
	
	
	
}
