/*
 * Defines four period kinds, each carrying a fixed int code from 1 to 4 that is read through the
 * public field or the getter.
 */
package br.com.solsaza.ecommerce.constantes.sptrans;

public enum TipoPeriodoSptrans {
	
	Monetário(1), Diário(2), Semanal(3), Mensal(4);
	
	public final int tipoPeriodo;
	
	TipoPeriodoSptrans(int ordemPeriodo) {
        this.tipoPeriodo = ordemPeriodo;
    }

    public int getTipoPeriodo() {
        return this.tipoPeriodo;
    }
}
