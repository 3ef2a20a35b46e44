/*
 * Plain serializable request extending NFCRequest that carries a terminal code, a receipt text, a
 * checksum and an id, all public and all written into toString.
 */
package br.com.solsaza.recarganfc.dto.email;

import br.com.solsaza.recarganfc.dto.config.NFCRequest;

import java.io.Serializable;

public class EmailReciboMessageRequest extends NFCRequest implements Serializable {
	public int codigoTerminal;
	public String recibo;
	public String checksum;
	public String id;

	@Override
	public String toString() {
		return "EmailReciboMessageRequest [codigoTerminal=" + codigoTerminal + ", recibo=" + recibo + ", checksum=" + checksum + ", id="
				+ id + "]";
	}
}
