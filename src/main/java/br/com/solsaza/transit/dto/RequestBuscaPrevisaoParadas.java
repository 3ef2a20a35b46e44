/*
 * Request with letreiro, direcao, codigoLinha and an array of boxed stop codes.
 */
package br.com.solsaza.transit.dto;

public class RequestBuscaPrevisaoParadas extends RequestTransitDTO {

	public String letreiro;
	public byte direcao;
	public String codigoLinha;
	public Long[] codigoParadas;
}
