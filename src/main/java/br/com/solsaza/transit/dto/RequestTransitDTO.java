/*
 * Base request fields; codigoTerminal is primitive and defaults to 0, while the other fields are
 * references that start as null.
 */
package br.com.solsaza.transit.dto;

public class RequestTransitDTO {

	public long codigoTerminal;
	public String checksum;
	public Long idControleProcessamento;

	public String hashValidacaoUsuario = null;
	public Integer statusAck;
}
