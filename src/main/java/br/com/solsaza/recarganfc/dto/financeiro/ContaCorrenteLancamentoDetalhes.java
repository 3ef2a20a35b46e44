/*
 * Serializable detail record for one transaction that stores its time as a long and exposes it as
 * a Date through a getter mapping zero to null.
 */
package br.com.solsaza.recarganfc.dto.financeiro;

import java.io.Serializable;
import java.util.Date;

public class ContaCorrenteLancamentoDetalhes implements Serializable {
	private static final long serialVersionUID = 1L;
	public long idTransacao;
	/**
	 * Boxed Integer, as is idInsumoServico, so an absent value stays null, whereas the primitive
	 * int amounts default to zero.
	 */
	public Integer idStatusTransacao;
	public String nomeLojaEndereco;
	public long dataTransacao;
	public Integer idInsumoServico;
	public String descricaoInsumoServico;
	public int valorReembolso;
	public int valor;
	public long idTerminal;
	public String id;

	/**
	 * A zero timestamp counts as unset and returns null. Any other value, such as 1000, becomes a
	 * new Date that many milliseconds after the epoch, and each call builds a fresh Date.
	 */
	public Date getDataTransacao() {
		if (dataTransacao == 0)
			return null;
		return new Date(dataTransacao);
	}

	@Override
	public String toString() {
		return "ContaCorrenteLancamentoDetalhes [idTransacao=" + idTransacao + ", idStatusTransacao=" + idStatusTransacao
				+ ", nomeLojaEndereco=" + nomeLojaEndereco + ", dataTransacao=" + dataTransacao + ", idInsumoServico=" + idInsumoServico
				+ ", descricaoInsumoServico=" + descricaoInsumoServico + ", valorReembolso=" + valorReembolso + ", valor=" + valor
				+ ", idTerminal=" + idTerminal + ", id=" + id + "]";
	}
}
