/*
 * Response adding an AvisoTerminal array, which stays null until assigned.
 */
package br.com.solsaza.transit.dto;

public class ResponseAvisoVeiculoBusca extends ResponseTransitDTO {

	public AvisoTerminal[] avisos;
}
