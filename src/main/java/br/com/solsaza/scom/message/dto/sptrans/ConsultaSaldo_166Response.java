/*
 * Response for message code 166 whose body holds four int values: saldoComum, saldoEspecial,
 * tipoCartao and flagBackup. Each is 0 until set. Both the body and the envelope override
 * toString, so printing the response shows both levels.
 */
package br.com.solsaza.scom.message.dto.sptrans;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;
import br.com.solsaza.mobileservercommons.dto.SComMessageResponse;

import java.io.Serializable;

public class ConsultaSaldo_166Response extends SComMessageResponse implements Serializable {
	public RespostaMensagem respostaMensagem = new RespostaMensagem();

	public static class RespostaMensagem extends SComMessageBase {
		/**
		 * These are primitives, so an unset value reads as 0 and can never be null.
		 */
		public int saldoComum, saldoEspecial, tipoCartao, flagBackup;

		public RespostaMensagem() {
			super(166);
		}

		@Override
		public String toString() {
			// Prints the four values plus the inherited base fields; the outer toString embeds
			// this text through string concatenation.
			return "RespostaMensagem [saldoComum=" + saldoComum + ", saldoEspecial=" + saldoEspecial + ", tipoCartao="
					+ tipoCartao + ", flagBackup=" + flagBackup + ", codigoTerminal=" + codigoTerminal
					+ ", codigoMensagem=" + codigoMensagem + ", sequencial=" + sequencial + ", statusTransacao="
					+ statusTransacao + ", checksum=" + checksum + ", id=" + id + ", descricaoStatus=" + descricaoStatus
					+ ", recibo=" + recibo + "]";
		}

	}

	@Override
	public SComMessageBase getRespostaMensagem() {
		return respostaMensagem;
	}

	@Override
	public String toString() {
		return "ConsultaSaldo_166Response [respostaMensagem=" + respostaMensagem + ", inbox=" + inbox + ", pendencias="
				+ pendencias + ", descricaoErro=" + descricaoErro + ", idSistemaErro=" + idSistemaErro + "]";
	}

}
