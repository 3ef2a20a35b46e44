/*
 * Same shape as HistoricoFinanceiroUsuarioRequest: a terminal code, an id, and start and end times
 * stored as longs, with getters that return null for zero and a new Date otherwise.
 */
package br.com.solsaza.recarganfc.dto.financeiro;

import br.com.solsaza.recarganfc.dto.config.NFCRequest;

import java.io.Serializable;
import java.util.Date;

public class HistoricoTransacaoUsuarioRequest extends NFCRequest implements Serializable {
	private static final long serialVersionUID = -1223718022001544281L;
	public int codigoTerminal;
	public long dataInicio;
	public long dataFim;
	public String id;

	/**
	 * A dataInicio of 0 yields null, and 86400000 yields a Date one day after the epoch.
	 */
	public Date getDataInicio() {
		if (dataInicio == 0)
			return null;
		return new Date(dataInicio);
	}
	public Date getDataFim() {
		if (dataFim == 0)
			return null;
		return new Date(dataFim);
	}
	@Override
	public String toString() {
		return "HistoricoTransacaoUsuarioRequest [codigoTerminal=" + codigoTerminal + ", dataInicio=" + dataInicio
				+ ", dataFim=" + dataFim + ", id=" + id + "]";
	}
}
