/*
 * Registration result read from the reply's "boleto" object. LocalDateTime fields go through the
 * registered adapter.
 */
package br.com.solsaza.bradesco.ws.dto;

import java.time.LocalDateTime;

public class DadosBoletoResposta {

	public LocalDateTime data_registro;
	public LocalDateTime data_requisicao;
	public Long nosso_numero;
	public String numero_documento;
}
