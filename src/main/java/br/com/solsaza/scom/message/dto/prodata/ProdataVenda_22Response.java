/*
 * Response for message code 22 whose body carries the return and acknowledgement buffers.
 * idTransacao sits on the outer envelope, not in the body, and stays 0 until it is set.
 */
package br.com.solsaza.scom.message.dto.prodata;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;
import br.com.solsaza.mobileservercommons.dto.SComMessageResponse;

import java.io.Serializable;

public class ProdataVenda_22Response extends SComMessageResponse implements Serializable {
	public RespostaMensagem respostaMensagem = new RespostaMensagem();
	public long idTransacao;

	public static class RespostaMensagem extends SComMessageBase {
		public String bufferRetornoPRODATA;
		public String bufferRetornoPRODATAAck;

		public RespostaMensagem() {
			super(22);
		}
	}

	@Override
	public SComMessageBase getRespostaMensagem() {
		return respostaMensagem;
	}
}
