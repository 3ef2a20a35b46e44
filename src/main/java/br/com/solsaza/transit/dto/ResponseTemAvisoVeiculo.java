/*
 * Response adding two strings, both null until set; toString prints only these two.
 */
package br.com.solsaza.transit.dto;

public class ResponseTemAvisoVeiculo extends ResponseTransitDTO {

	public String tituloAviso;
	public String mensagemAviso;

	@Override
	public String toString() {
		return "ResponseTemAvisoVeiculo [tituloAviso=" + tituloAviso + ", mensagemAviso=" + mensagemAviso + "]";
	}
}
