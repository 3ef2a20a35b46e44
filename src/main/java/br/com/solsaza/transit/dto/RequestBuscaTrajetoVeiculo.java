/*
 * Request adding only letreiro and direcao to the inherited terminal fields.
 */
package br.com.solsaza.transit.dto;

public class RequestBuscaTrajetoVeiculo extends RequestTransitDTO {

	public String letreiro;
	public byte direcao;
}
