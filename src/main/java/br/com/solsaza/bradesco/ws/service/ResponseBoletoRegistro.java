/*
 * Target type for the registration reply body. postMessage checks status.codigo, and
 * efetuaRegistroBoleto returns boleto.
 */
package br.com.solsaza.bradesco.ws.service;

import br.com.solsaza.bradesco.ws.dto.DadosBoletoOperacao;
import br.com.solsaza.bradesco.ws.dto.DadosBoletoResposta;

class ResponseBoletoRegistro {
	
	public String merchant_id;
	public DadosBoletoResposta boleto;
	public DadosBoletoOperacao status;

}
