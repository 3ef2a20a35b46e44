/*
 * Request message that passes the fixed code 113 to SComMessageBase and carries a buffer string
 * and an int card number.
 */
package br.com.solsaza.scom.message.dto.prodata;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;

public class ProdataConsultaCota_113Request extends SComMessageBase {

	public String bufferProdata;

	public int numeroCartao;

	public ProdataConsultaCota_113Request() {
		super(113);
	}

	/**
	 * Calls the base constructor first, then fills bufferProdata and numeroCartao; the inherited
	 * fields keep whatever the base constructor sets.
	 */
	public ProdataConsultaCota_113Request(final String bufferProdata, final String numeroExternoCartao,
			final int numeroCartao, final int sequencialTerminal) {
		super(113);

		this.bufferProdata = bufferProdata;
		this.numeroCartao = numeroCartao;

	}

	/**
	 * Prints its two fields followed by the inherited SComMessageBase fields.
	 */
	@Override
	public String toString() {
		return "ProdataConsultaCota_113Request [bufferProdata=" + bufferProdata + ", numeroCartao=" + numeroCartao
				+ ", codigoTerminal=" + codigoTerminal + ", codigoMensagem=" + codigoMensagem + ", sequencial="
				+ sequencial + ", statusTransacao=" + statusTransacao + ", checksum=" + checksum + ", id=" + id
				+ ", descricaoStatus=" + descricaoStatus + ", recibo=" + recibo + "]";
	}
}
