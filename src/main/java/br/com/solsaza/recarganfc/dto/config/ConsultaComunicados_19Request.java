/*
 * Message 19 request for announcements. It adds no fields, so only the header inherited from
 * SComMessageBase is carried, and toString prints those inherited fields.
 */
package br.com.solsaza.recarganfc.dto.config;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;

public class ConsultaComunicados_19Request extends SComMessageBase{

	public ConsultaComunicados_19Request() {
		super(19);
	}

	@Override
	public String toString() {
		return "ConsultaComunicados_19Request [codigoTerminal="
				+ codigoTerminal + ", codigoMensagem=" + codigoMensagem
				+ ", sequencial=" + sequencial + ", statusTransacao="
				+ statusTransacao + ", checksum=" + checksum + ", id=" + id
				+ ", descricaoStatus=" + descricaoStatus + ", recibo=" + recibo
				+ "]";
	}
}
