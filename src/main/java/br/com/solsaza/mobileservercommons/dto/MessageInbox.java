/*
 * Holds one inbox entry: a terminal code, a message code and free text. toString prints all three.
 */
package br.com.solsaza.mobileservercommons.dto;

public class MessageInbox {

	public int codigoTerminal;
	public int codigoMensagem;
	public String complemento;
	
	@Override
	public String toString() {
		return "MessageInbox [codigoTerminal=" + codigoTerminal + ", codigoMensagem=" + codigoMensagem + ", complemento=" + complemento + "]";
	}

	
	
}
