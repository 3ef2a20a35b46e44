/*
 * Coordinate point with boxed Double values that can be null and a primitive sequencial that
 * defaults to 0.
 */
package br.com.solsaza.transit.dto;

public class TrajetoVeiculoCoordenada {

	public Double latitude;
	public Double longitude;
	public Double distancia;
	public int sequencial;

	@Override
	public String toString() {
		return "TrajetoVeiculoCoordenada [latitude=" + latitude + ", longitude=" + longitude
				+ ", distancia=" + distancia + ", sequencial=" + sequencial + "]";
	}
}
