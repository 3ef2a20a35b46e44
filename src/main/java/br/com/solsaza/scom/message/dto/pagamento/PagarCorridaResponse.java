/*
 * Serializable reply holder, separate from SComMessageBase, with a receipt string, a status and an
 * id.
 */
package br.com.solsaza.scom.message.dto.pagamento;

import java.io.Serializable;

public class PagarCorridaResponse implements Serializable {

    private static final long serialVersionUID = 350139203221711659L;

    public String recibo;
	
	/**
	 * Explicit 0 is also the default for an int field, so a reply that never sets the status reads
	 * as 0.
	 */
	public int statusTransacao = 0;
	
	public String id;

	@Override
	public String toString() {
		return "PagarCorridaResponse [recibo=" + recibo + ", statusTransacao=" + statusTransacao + ", id=" + id + "]";
	}
}
