/*
 * Status object of a registration reply. postMessage checks codigo against the accepted values and
 * uses mensagem as the exception message.
 */
package br.com.solsaza.bradesco.ws.dto;

public class DadosBoletoOperacao {

	public Integer codigo;
	public String detalhes;
	public String mensagem;
	
}
