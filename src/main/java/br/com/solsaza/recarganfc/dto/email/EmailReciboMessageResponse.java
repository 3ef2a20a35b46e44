/*
 * Serializable response holding an integer status, an error description and an id, and toString
 * prints all three in declaration order.
 */
package br.com.solsaza.recarganfc.dto.email;

import java.io.Serializable;

public class EmailReciboMessageResponse implements Serializable {
	public int statusTransacao;
	public String descricaoErro;
	public String id;

	@Override
	public String toString() {
		return "EmailReciboMessageResponse [statusTransacao=" + statusTransacao + ", descricaoErro=" + descricaoErro + ", id=" + id + "]";
	}
}
