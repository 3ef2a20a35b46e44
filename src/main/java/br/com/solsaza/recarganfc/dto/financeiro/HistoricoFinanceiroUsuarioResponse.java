/*
 * Serializable response with a status code, error text, the ints saldoInicial and saldoFinal, an
 * id, and a list of ContaCorrenteLancamento entries.
 */
package br.com.solsaza.recarganfc.dto.financeiro;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HistoricoFinanceiroUsuarioResponse implements Serializable {
	private static final long serialVersionUID = 1L;
	public String descricaoErro;
	public int statusTransacao;
	public int saldoInicial;
	public int saldoFinal;
	public String id;
	/**
	 * Final and created empty in the constructor, so it is never null. Callers add entries to this
	 * list because it cannot be replaced.
	 */
	public final List<ContaCorrenteLancamento> lancamentos;

	public HistoricoFinanceiroUsuarioResponse() {
		this.lancamentos = new ArrayList<>();
	}

	@Override
	public String toString() {
		return "HistoricoFinanceiroUsuarioResponse [descricaoErro=" + descricaoErro + ", statusTransacao=" + statusTransacao
				+ ", saldoInicial=" + saldoInicial + ", saldoFinal=" + saldoFinal + ", id=" + id + ", lancamentos=" + lancamentos + "]";
	}
}
