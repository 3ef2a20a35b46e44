/*
 * Serializable record of one entry. Its timestamp and transaction id are held as long, its amounts
 * as int, and its descriptions, phone and card as strings.
 */
package br.com.solsaza.recarganfc.dto.financeiro;

import java.io.Serializable;

public class ContaCorrenteLancamento implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Kept as a raw long with no Date getter, unlike the detail and history classes, so callers
	 * must interpret the number themselves.
	 */
	public long dataLancamento;
	public int valorTransacionado;
	public int valorDebitado;
	public int saldoAtual;
	public String descricao;
	public int idTipoMovimento;
	public String descricaoMovimento;
	public String telefone;
	public String cartao;
	public long idTransacao;
	public String id;

	@Override
	public String toString() {
		return "ContaCorrenteLancamento [dataLancamento=" + dataLancamento + ", valorTransacionado=" + valorTransacionado
				+ ", valorDebitado=" + valorDebitado + ", saldoAtual=" + saldoAtual + ", descricao=" + descricao + ", idTipoMovimento="
				+ idTipoMovimento + ", descricaoMovimento=" + descricaoMovimento + ", telefone=" + telefone + ", cartao=" + cartao
				+ ", idTransacao=" + idTransacao + ", id=" + id + "]";
	}
}
