/*
 * Adds nothing to ResponseTransitDTO, so it carries only the inherited defaults.
 */
package br.com.solsaza.transit.dto;

public class ResponseStatusVeiculoUsuario extends ResponseTransitDTO {

}
