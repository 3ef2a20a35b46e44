/*
 * Request with message code 169 for a single card number held as a long.
 */
package br.com.solsaza.scom.message.dto.sptrans;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;

public class ConsultaCotaSptrans_169Request extends SComMessageBase {

	public long numeroCartao;

	public ConsultaCotaSptrans_169Request() {
		super(169);
	}
	
	public ConsultaCotaSptrans_169Request(long numeroCartao) {
		super(169);
		this.numeroCartao = numeroCartao;
	}

	@Override
	public String toString() {
		// Lists the inherited base fields by hand, so a field added to the base class only appears
		// here if it is also added to this string.
		return "ConsultaCotaSptrans_169Request [numeroCartao=" + numeroCartao + ", codigoTerminal=" + codigoTerminal
				+ ", codigoMensagem=" + codigoMensagem + ", sequencial=" + sequencial + ", statusTransacao="
				+ statusTransacao + ", checksum=" + checksum + ", id=" + id + ", descricaoStatus=" + descricaoStatus
				+ ", recibo=" + recibo + "]";
	}

}
