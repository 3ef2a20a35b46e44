/*
 * Response for message code 112. Its nested body holds two strings, a return buffer and its
 * acknowledgement buffer, and getRespostaMensagem exposes that body to shared response handling.
 */
package br.com.solsaza.scom.message.dto.prodata;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;
import br.com.solsaza.mobileservercommons.dto.SComMessageResponse;

import java.io.Serializable;

public class ProdataRecargaLista_112Response extends SComMessageResponse implements Serializable {
	public RespostaMensagem respostaMensagem = new RespostaMensagem();

	public static class RespostaMensagem extends SComMessageBase {
		public RespostaMensagem() {
			super(112);
		}

		public String bufferRetornoPRODATA;
		public String bufferRetornoPRODATAAck;
	}

	@Override
	public SComMessageBase getRespostaMensagem() {
		return respostaMensagem;
	}

}
