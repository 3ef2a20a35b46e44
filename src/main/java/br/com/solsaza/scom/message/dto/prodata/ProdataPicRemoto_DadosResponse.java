/*
 * Response envelope whose body has message code 209 and carries a card's external number and a
 * status. getRespostaMensagem exposes that body to code that handles responses through the base
 * type.
 */
package br.com.solsaza.scom.message.dto.prodata;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;
import br.com.solsaza.mobileservercommons.dto.SComMessageResponse;

import java.io.Serializable;

public class ProdataPicRemoto_DadosResponse extends SComMessageResponse implements Serializable {
	public RespostaMensagem respostaMensagem = new RespostaMensagem();

	public static class RespostaMensagem extends SComMessageBase {
		public String numeroExternoCartao;
		public Integer status;
		public RespostaMensagem() {
			super(209);
		}
	}

	@Override
	public SComMessageBase getRespostaMensagem() {
		return respostaMensagem;
	}

	@Override
	public String toString() {
		// Prints the body through its own toString, together with the inherited inbox, pendencias
		// and error fields.
		return "ProdataPicRemoto_DadosResponse [respostaMensagem=" + respostaMensagem + ", inbox=" + inbox
				+ ", pendencias=" + pendencias + ", descricaoErro=" + descricaoErro + ", idSistemaErro=" + idSistemaErro
				+ "]";
	}

}
