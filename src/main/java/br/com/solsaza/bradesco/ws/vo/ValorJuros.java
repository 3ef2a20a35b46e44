/*
 * Interest percentage with two decimal places and no fixed text width, so 1.5 becomes "150" and
 * "150" becomes 1.50.
 */
package br.com.solsaza.bradesco.ws.vo;

import java.math.BigDecimal;

public class ValorJuros extends ValorPercentual {

	public ValorJuros(BigDecimal percJuros) {
		super(percJuros, 2, 0);
	}

	public ValorJuros(String percJuros) {
		super(percJuros, 2, 0);
	}

	public static ValorJuros getPercJuros(String perc) {
		return new ValorJuros(perc);
	}

	public static ValorJuros getPercJuros(BigDecimal perc) {
		return new ValorJuros(perc);
	}

}
