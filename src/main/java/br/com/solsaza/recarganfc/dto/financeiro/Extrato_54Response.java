/*
 * Response for message 54 that owns a single RespostaMensagem, which is created in the constructor
 * and returned by the overridden getRespostaMensagem. That message's getDescricaoReal yields its
 * relatorio text.
 */
package br.com.solsaza.recarganfc.dto.financeiro;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;
import br.com.solsaza.mobileservercommons.dto.SComMessageResponse;

public class Extrato_54Response extends SComMessageResponse {

	/**
	 * Final and created once per response, so getRespostaMensagem never returns null and callers
	 * fill in this same instance.
	 */
	private final RespostaMensagem respostaMensagem;

	public Extrato_54Response() {
		this.respostaMensagem = new RespostaMensagem();
	}

	@Override
	public RespostaMensagem getRespostaMensagem() {
		return this.respostaMensagem;
	}

	@Override
	public String toString() {
		return "Extrato_54Response [respostaMensagem=" + respostaMensagem + ", inbox=" + inbox + ", pendencias=" + pendencias
				+ ", descricaoErro=" + descricaoErro + ", idSistemaErro=" + idSistemaErro + "]";
	}

	public static class RespostaMensagem extends SComMessageBase {
		private static final long serialVersionUID = 1L;
		public String relatorio;

		/**
		 * Passes 54 to the base constructor, the same code Extrato_54Request uses.
		 */
		public RespostaMensagem() {
			super(54);
		}

		@Override
		public String getDescricaoReal() {
			return this.relatorio;
		}
	}
}
