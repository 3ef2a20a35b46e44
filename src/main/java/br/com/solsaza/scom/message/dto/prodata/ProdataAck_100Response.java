/*
 * Response wrapper in which SComMessageResponse supplies inbox, pendencias, descricaoErro and
 * idSistemaErro, and this class adds a nested RespostaMensagem that getRespostaMensagem hands
 * back.
 */
package br.com.solsaza.scom.message.dto.prodata;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;
import br.com.solsaza.mobileservercommons.dto.SComMessageResponse;

public class ProdataAck_100Response extends SComMessageResponse {

	/**
	 * Created eagerly, so getRespostaMensagem returns an object unless the field is reassigned to
	 * null.
	 */
	public RespostaMensagem respostaMensagem = new RespostaMensagem();
	
	public static class RespostaMensagem extends SComMessageBase {
		/**
		 * Uses the same base code, 10, as ProdataAck_100Request.
		 */
		public RespostaMensagem() {
			super(10);
		}
	}

	@Override
	public SComMessageBase getRespostaMensagem() {
		return respostaMensagem;
	}

	@Override
	public String toString() {
		return "ProdataAck_100Response [respostaMensagem=" + respostaMensagem + ", inbox=" + inbox + ", pendencias="
				+ pendencias + ", descricaoErro=" + descricaoErro + ", idSistemaErro=" + idSistemaErro + "]";
	}
}
