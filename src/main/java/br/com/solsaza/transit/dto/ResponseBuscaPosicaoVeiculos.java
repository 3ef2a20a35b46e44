/*
 * Response bundling codigoLinha, hora, two ParadaVeiculo arrays, a Veiculo array and a coordinate
 * path. toString prints hora and the four arrays through Arrays.toString, so a null array shows as
 * null rather than throwing.
 */
package br.com.solsaza.transit.dto;

import java.util.Arrays;

public class ResponseBuscaPosicaoVeiculos extends ResponseTransitDTO {

	public String codigoLinha;
	public String hora;
	public ParadaVeiculo[] paradasProximas;
	public ParadaVeiculo[] paradasLinha;
	public Veiculo[] veiculos;
	public TrajetoVeiculoCoordenada[] caminho;

	@Override
	public String toString() {
		return "ResponseBuscaPosicaoVeiculos [hora=" + hora + ", paradasProximas="
				+ Arrays.toString(paradasProximas) + ", paradasLinha=" + Arrays.toString(paradasLinha)
				+ ", veiculos=" + Arrays.toString(veiculos) + ", caminho=" + Arrays.toString(caminho) + "]";
	}
}
