/*
 * Response holding a TrajetoVeiculoCoordenada array; toString prints it with idSistema, idErro and
 * mensagem.
 */
package br.com.solsaza.transit.dto;

import java.util.Arrays;

public class ResponseBuscaTrajetoVeiculo extends ResponseTransitDTO {

	public TrajetoVeiculoCoordenada[] caminho;

	@Override
	public String toString() {
		return "ResponseBuscaTrajetoVeiculo [caminho=" + Arrays.toString(caminho) + ", idSistema=" + idSistema + ", idErro="
				+ idErro + ", mensagem=" + mensagem + "]";
	}
}
