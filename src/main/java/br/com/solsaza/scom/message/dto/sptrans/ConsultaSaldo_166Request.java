/*
 * Request with message code 166 that carries a card number and a buffer string. toString lists
 * both along with the inherited base fields.
 */
package br.com.solsaza.scom.message.dto.sptrans;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;

public class ConsultaSaldo_166Request extends SComMessageBase {

	public long numeroCartao;
	public String buffer;

	public ConsultaSaldo_166Request() {
		super(166);
	}

	/**
	 * Sets both fields together; with the no-argument constructor numeroCartao is 0 and buffer is
	 * null.
	 */
	public ConsultaSaldo_166Request(long numeroCartao, String buffer) {
		super(166);
		this.numeroCartao = numeroCartao;
		this.buffer = buffer;
	}

	@Override
	public String toString() {
		return "ConsultaSaldo_166Request [numeroCartao=" + numeroCartao + ", buffer=" + buffer + ", codigoTerminal="
				+ codigoTerminal + ", codigoMensagem=" + codigoMensagem + ", sequencial=" + sequencial
				+ ", statusTransacao=" + statusTransacao + ", checksum=" + checksum + ", id=" + id + ", descricaoStatus="
				+ descricaoStatus + ", recibo=" + recibo + "]";
	}

}
