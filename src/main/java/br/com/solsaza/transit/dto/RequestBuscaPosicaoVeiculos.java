/*
 * Request carrying letreiro, direcao, a coordinate pair and codigoLinha on top of the terminal
 * fields it inherits.
 */
package br.com.solsaza.transit.dto;

public class RequestBuscaPosicaoVeiculos extends RequestTransitDTO {

	public String letreiro;
	public byte direcao;
	public double latitude;
	public double longitude;
	public String codigoLinha;

	@Override
	public String toString() {
		return "RequestBuscaPosicaoVeiculos [letreiro=" + letreiro + ", direcao=" + direcao + ", latitude=" + latitude
				+ ", longitude=" + longitude + "]";
	}
}
