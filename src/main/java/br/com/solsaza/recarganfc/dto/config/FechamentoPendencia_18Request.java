/*
 * Message 18 request for closing pending items. It adds no fields and relies on the header
 * inherited from SComMessageBase, with code 18 passed to the base constructor.
 */
package br.com.solsaza.recarganfc.dto.config;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;

public class FechamentoPendencia_18Request extends SComMessageBase{

	public FechamentoPendencia_18Request() {
		super(18);
	}

	@Override
	public String toString() {
		return "FechamentoPendencia_18Request [codigoTerminal="
				+ codigoTerminal + ", codigoMensagem=" + codigoMensagem
				+ ", sequencial=" + sequencial + ", statusTransacao="
				+ statusTransacao + ", checksum=" + checksum + ", id=" + id
				+ ", descricaoStatus=" + descricaoStatus + ", recibo=" + recibo
				+ "]";
	}
}
