/*
 * Plain holder for one inbox message: terminal code, message code and a complement text, all
 * printed by toString.
 */
package br.com.solsaza.ecommerce.dto;

public class MessageInbox {
	public int codigoTerminal;
	public int codigoMensagem;
	public String complemento;

	@Override
	public String toString() {
		return "MessageInbox [codigoTerminal=" + codigoTerminal + ", codigoMensagem=" + codigoMensagem + ", complemento="
				+ complemento + "]";
	}
}
