/*
 * Pairs a boleto with its confirmation token, with the field names used as JSON keys.
 */
package br.com.solsaza.bradesco.ws.service;

import br.com.solsaza.bradesco.ws.dto.DadosBoletoBancario;

class RequestBoletoRegistro {
	
	public String token_request_confirmacao_registro;
	public DadosBoletoBancario boleto;
	
}
