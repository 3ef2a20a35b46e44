/*
 * Request with alert fields; its primitive long fields default to 0 when not set.
 */
package br.com.solsaza.transit.dto;

public class RequestAvisoVeiculoAtualizar extends RequestTransitDTO {

	public Long cdVeiculoSptrans;
	public String diasDaSemana;
	public String dtInicio;
	public String dtFim;
	public int tempoAvisoChegada;
	public long codigoParada;
	public long idAlertaNotificacao;
}
