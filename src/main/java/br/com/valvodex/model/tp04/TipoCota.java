/*
 * Quota periods for day, week and month, each with an id and an error code one greater than the
 * id.
 */
package br.com.valvodex.model.tp04;

public enum TipoCota {
	
	DIA(1, 2),
	SEMANA(2, 3),
	MES(3, 4);
	
	private final Integer idTipoCota;
	private final int codigoErro;

	TipoCota(int idTipoCota, int codigoErro) {
		this.idTipoCota = idTipoCota;
		this.codigoErro = codigoErro;
	}

	/**
	 * Scans every constant: 2 gives SEMANA, while an unknown id such as 4 gives null, so callers
	 * must check for null.
	 */
	public static TipoCota getTipoCotaById(int value) {
		for (TipoCota tipoCota : TipoCota.values()) {
			if (tipoCota.getValue() == value) {
				return tipoCota;
			}
		}
		
		return null;
	}

	public int getCodigoErro() {
		return codigoErro;
	}

	public int getValue() {
		return this.idTipoCota;
	}
}
