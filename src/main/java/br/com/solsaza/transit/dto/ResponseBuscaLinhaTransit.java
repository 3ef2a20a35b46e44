/*
 * Response holding a DadosBuscaLinha array; toString prints it through Arrays.toString, followed
 * by the four inherited fields.
 */
package br.com.solsaza.transit.dto;

import java.util.Arrays;

public class ResponseBuscaLinhaTransit extends ResponseTransitDTO {

	public DadosBuscaLinha[] resposta;

	@Override
	public String toString() {
		return "ResponseBuscaLinhaTransit [resposta=" + Arrays.toString(resposta) + ", idSistema=" + idSistema
				+ ", idErro=" + idErro + ", mensagem=" + mensagem + ", tid=" + tid + "]";
	}
}
