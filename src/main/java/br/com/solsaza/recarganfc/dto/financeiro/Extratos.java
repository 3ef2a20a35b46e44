/*
 * Maps two statement kinds to the integer codes 34 and 36 and looks a kind up by its code.
 */
package br.com.solsaza.recarganfc.dto.financeiro;

public enum Extratos {
	DESCRITIVO(34), RESUMIDO(36);
	
	private int codigoExtrato;

	private Extratos(int codigoExtrato) {
		this.codigoExtrato = codigoExtrato;
	}

	public int getCodigoExtrato() {
		return codigoExtrato;
	}

	/**
	 * Scans values() in order. An unknown code such as 35 throws a RuntimeException rather than
	 * returning null.
	 */
	public static Extratos getExtratoByCodigo(int codigo) {
		for(Extratos extratos : Extratos.values()) {
			if(extratos.getCodigoExtrato() == codigo) {
				return extratos;
			}
		}
		throw new RuntimeException("O codigo do extrato n\u00e3o foi encontrado");
	}
}
