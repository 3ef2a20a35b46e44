/*
 * Lists log phases with numeric codes, and maps a code back to its phase.
 */
package br.com.valvodex.model.tp04.utils;

public enum LogFase {
	INDEFINIDO(-1),
	ENVIADA(1),
	RETORNADA(2),
	CONFIRMACAO_ENVIADA(3),
	CONFIRMACAO_RETORNADA(4);
	
	 private final int codigoFase;
	
	 private LogFase(int codigoFase){
		 this.codigoFase = codigoFase;
	 }
	 
	 /**
	  * An unknown code yields INDEFINIDO instead of throwing, unlike the generated
	  * valueOf(String).
	  */
	 public static LogFase valueOf(int valor) {
		for(LogFase fase : LogFase.values()) {
			if(fase.codigoFase == valor) {
				return fase;
			}
		}
		return INDEFINIDO;
	}

	public int getCodigoFase() {
		return codigoFase;
	}
	
	/**
	 * Compares by code, so INDEFINIDO (-1) comes before every other phase.
	 */
	public boolean anterior(LogFase fase){
		return this.getCodigoFase() < fase.getCodigoFase();
	}
}
