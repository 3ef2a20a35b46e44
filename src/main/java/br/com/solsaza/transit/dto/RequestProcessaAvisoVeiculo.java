/*
 * Request adding cdViagem; toString prints only the inherited codigoTerminal.
 */
package br.com.solsaza.transit.dto;

public class RequestProcessaAvisoVeiculo extends RequestTransitDTO {

	public String cdViagem;

	@Override
	public String toString() {
		return "RequestTemAvisoVeiculo [codigoTerminal=" + codigoTerminal + "]";
	}
}
