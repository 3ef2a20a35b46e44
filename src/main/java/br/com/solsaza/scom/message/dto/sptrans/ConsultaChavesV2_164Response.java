/*
 * Response for message code 164 whose body carries two key strings, chaves and chaveB. One
 * NfcResponse constructor copies the body's base fields from it, and toString prints the body with
 * the inherited envelope fields.
 */
package br.com.solsaza.scom.message.dto.sptrans;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;
import br.com.solsaza.mobileservercommons.dto.SComMessageResponse;

import java.io.Serializable;

public class ConsultaChavesV2_164Response extends SComMessageResponse implements Serializable {
	public RespostaMensagem respostaMensagem = new RespostaMensagem();

	public static class RespostaMensagem extends SComMessageBase {
		public String chaves;
		public String chaveB;

		public RespostaMensagem() {
			super(164);
		}
	}

	@Override
	public SComMessageBase getRespostaMensagem() {
		return respostaMensagem;
	}

	@Override
	public String toString() {
		return "ConsultaChavesV2_164Response [respostaMensagem=" + respostaMensagem + ", inbox=" + inbox
				+ ", pendencias=" + pendencias + ", descricaoErro=" + descricaoErro + ", idSistemaErro=" + idSistemaErro
				+ "]";
	}

}
