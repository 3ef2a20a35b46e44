/*
 * Serializable summary holding an int quant, a long data, an int valor and an id, printed field by
 * field in toString.
 */
package br.com.solsaza.recarganfc.dto.financeiro;

import java.io.Serializable;

public class ContaCorrenteLancamentoReferencia implements Serializable {
	private static final long serialVersionUID = 1L;
	public int quant;
	public long data;
	public int valor;
	public String id;

	@Override
	public String toString() {
		return "ContaCorrenteLancamentoReferencia [quant=" + quant + ", data=" + data + ", valor=" + valor + ", id=" + id + "]";
	}
}
