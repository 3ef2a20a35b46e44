/*
 * Public-field holder for a stop and its vehicles; toString prints veiculos element by element
 * through Arrays.toString, which calls Veiculo.toString for each one.
 */
package br.com.solsaza.transit.dto;

import java.util.Arrays;

public class ParadaVeiculo {

	public String descricao;
	public Long cdParada;
	public double latitude;
	public double longitude;
	public String descricaoReferencia;
	/**
	 * Boxed Long, so it can be null, whereas latitude and longitude default to 0.0.
	 */
	public Long previsaoChegadaSegundos;
	public boolean previsaoRealtime;
	public Veiculo[] veiculos;

	@Override
	public String toString() {
		return "ParadaVeiculo [descricao=" + descricao + ", cdParada=" + cdParada + ", latitude=" + latitude
				+ ", longitude=" + longitude + ", previsaoChegadaSegundos=" + previsaoChegadaSegundos
				+ ", previsaoRealtime=" + previsaoRealtime + ", veiculos=" + Arrays.toString(veiculos) + "]";
	}

}
