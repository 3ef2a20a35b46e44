/*
 * Response adding idAlertaNotificacao; its toString prints only the four inherited
 * ResponseTransitDTO fields.
 */
package br.com.solsaza.transit.dto;

public class ResponseAvisoVeiculoAdicionar extends ResponseTransitDTO {

	public long idAlertaNotificacao;

	@Override
	public String toString() {
		return "ResponseAvisoVeiculo [idSistema=" + idSistema + ", idErro=" + idErro + ", mensagem=" + mensagem + ", tid="
				+ tid + "]";
	}
}
