/*
 * Response whose nested RespostaMensagem, built with the same code 113 as the request, adds one
 * int valorCota. getRespostaMensagem exposes it only as SComMessageBase, so callers must cast to
 * RespostaMensagem to read valorCota.
 */
package br.com.solsaza.scom.message.dto.prodata;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;
import br.com.solsaza.mobileservercommons.dto.SComMessageResponse;

import java.io.Serializable;

public class ProdataConsultaCota_113Response extends SComMessageResponse implements Serializable {

	/**
	 * Initialised at construction, so getRespostaMensagem has an object to return before any reply
	 * data is set.
	 */
	public RespostaMensagem respostaMensagem = new RespostaMensagem();

	public static class RespostaMensagem extends SComMessageBase {

		public int valorCota;

		public RespostaMensagem() {
			super(113);
		}
	}

	@Override
	public String toString() {
		return "ProdataConsultaCota_113Response [respostaMensagem=" + respostaMensagem + ", inbox=" + inbox
				+ ", pendencias=" + pendencias + ", descricaoErro=" + descricaoErro + ", idSistemaErro=" + idSistemaErro
				+ "]";
	}

	@Override
	public SComMessageBase getRespostaMensagem() {
		return respostaMensagem;
	}

}
