/*
 * Serializable request extending NFCRequest, with public int fields for terminal, idGestor and tag
 * plus a string id.
 */
package br.com.solsaza.recarganfc.dto.financeiro;

import br.com.solsaza.recarganfc.dto.config.NFCRequest;

import java.io.Serializable;

public class ConsultaSaldoLojaRpcRequest extends NFCRequest implements Serializable {
	/**
	 * Declared explicitly so the JVM does not derive one from the class shape, which lets added
	 * fields stay compatible with older serialized forms.
	 */
	private static final long serialVersionUID = 1L;
	public int codigoTerminal;
	public int idGestor;
	public int tag;
	public String id;

	@Override
	public String toString() {
		return "ConsultaSaldoLojaRpcRequest [codigoTerminal=" + codigoTerminal + ", idGestor=" + idGestor + ", tag=" + tag + ", id="
				+ id + "]";
	}
}
