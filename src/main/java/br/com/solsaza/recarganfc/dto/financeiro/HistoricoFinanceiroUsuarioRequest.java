/*
 * Serializable request carrying a terminal code, an id, and a start and end time stored as long
 * millisecond values. Each time is exposed as a Date through a getter that treats zero as unset.
 */
package br.com.solsaza.recarganfc.dto.financeiro;

import br.com.solsaza.recarganfc.dto.config.NFCRequest;

import java.io.Serializable;
import java.util.Date;

public class HistoricoFinanceiroUsuarioRequest extends NFCRequest implements Serializable {
	private static final long serialVersionUID = 1L;
	public int codigoTerminal;
	public long dataInicio;
	public long dataFim;
	public String id;

	/**
	 * Returns null for zero and otherwise a new Date on each call, so changing the returned Date
	 * leaves the stored long untouched.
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
		return "HistoricoFinanceiroUsuarioRequest [codigoTerminal=" + codigoTerminal + ", dataInicio=" + dataInicio
				+ ", dataFim=" + dataFim + ", id=" + id + "]";
	}
}
