/*
 * Response holding a ParadaVeiculo array; toString prints it with idSistema, idErro and mensagem.
 */
package br.com.solsaza.transit.dto;

import java.util.Arrays;

public class ResponseBuscaPrevisaoParadas extends ResponseTransitDTO {

	public ParadaVeiculo[] paradas;

	@Override
	public String toString() {
		return "ResponseBuscaTrajetoVeiculo [paradas=" + Arrays.toString(paradas) + ", idSistema=" + idSistema + ", idErro="
				+ idErro + ", mensagem=" + mensagem + "]";
	}
}
