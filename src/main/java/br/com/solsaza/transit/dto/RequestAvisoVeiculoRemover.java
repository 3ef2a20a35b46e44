/*
 * Request whose only added field, idAlertaNotificacao, defaults to 0.
 */
package br.com.solsaza.transit.dto;

public class RequestAvisoVeiculoRemover extends RequestTransitDTO {

	public long idAlertaNotificacao;
}
