/*
 * Request whose primitive fields default to 0 and false.
 */
package br.com.solsaza.transit.dto;

public class RequestStatusVeiculoUsuario extends RequestTransitDTO {

	public Long cdVeiculo;

	public byte tipoStatus;

	public boolean votoSim;

	public byte direcao;
}
