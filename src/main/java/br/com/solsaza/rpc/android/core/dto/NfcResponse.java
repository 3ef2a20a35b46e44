/*
 * Holds an NFC transaction reply in public fields and answers getRespostaMensagem with one nested
 * message object made per instance.
 */
package br.com.solsaza.rpc.android.core.dto;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;
import br.com.solsaza.mobileservercommons.dto.SComMessageResponse;

public class NfcResponse extends SComMessageResponse {
	public static class RespostaMensagem extends SComMessageBase {
		public RespostaMensagem() {
			super(164);
		}
	}

	public String id;
	public int sequencial;
	public String recibo;
	public String chaveB;
	public int statusTransacao = 0;
	public String descricaoStatus;
	public String retorno;

	/**
	 * Never replaced after construction, so every getRespostaMensagem call returns this same
	 * object.
	 */
	private RespostaMensagem respostaMensagem = new RespostaMensagem();

	@Override
	public SComMessageBase getRespostaMensagem() {
		return respostaMensagem;
	}
}
