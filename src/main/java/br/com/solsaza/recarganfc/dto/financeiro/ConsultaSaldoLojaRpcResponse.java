/*
 * Serializable response pairing a status code and error text with an int saldo, a prePago flag and
 * an id, and toString lists every field.
 */
package br.com.solsaza.recarganfc.dto.financeiro;

import java.io.Serializable;

public class ConsultaSaldoLojaRpcResponse implements Serializable {
	private static final long serialVersionUID = 1L;
	public int statusTransacao;
	public String descricaoErro;
	public int saldo;
	public boolean prePago;
	public String id;

	@Override
	public String toString() {
		return "ConsultaSaldoLojaRpcResponse [statusTransacao=" + statusTransacao + ", descricaoErro=" + descricaoErro + ", saldo="
				+ saldo + ", prePago=" + prePago + ", id=" + id + "]";
	}
}
