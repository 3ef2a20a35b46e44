/*
 * Holds a percentage both as a BigDecimal and as its digits with the decimal point removed,
 * converting in either direction. Subclasses choose the decimal places and text width; the public
 * constructors and factories here use five places and width eight.
 */
package br.com.solsaza.bradesco.ws.vo;

import br.com.solsaza.util.StringUtil;

import java.math.BigDecimal;

public class ValorPercentual {

	private final String strValue;

	private final BigDecimal valor;

	protected ValorPercentual(BigDecimal bd, int precisao, int maxlenght) {
		this.valor = bd.setScale(precisao, BigDecimal.ROUND_HALF_EVEN);
		// For precisao 5, 1.5 rounds to 1.50000 and times 100000 gives 150000, which is passed to
		// leftStr with width maxlenght and "0".
		BigDecimal max = BigDecimal.valueOf(10l).pow(precisao);
		BigDecimal value = valor.multiply(max);
		if(maxlenght > 0) {
			strValue =  StringUtil.getInstance().leftStr(value.longValue()+"", maxlenght,"0");
		} else {
			strValue =  value.longValue()+"";
		}
	}

	protected ValorPercentual(String perc, int precisao, int maxlenght) {
		if(maxlenght > 0) {
			strValue =  StringUtil.getInstance().leftStr(perc+"", maxlenght,"0");
		} else {
			strValue = perc+"";
		}
		// Reads the text as an unscaled long, so "150" with precisao 2 gives 1.50; non-digit text
		// throws NumberFormatException.
		valor = BigDecimal.valueOf(Long.parseLong(strValue), precisao);
	}

	public ValorPercentual(BigDecimal percJuros) {
		this(percJuros, 5, 8);
	}

	public ValorPercentual(String percJuros) {
		this(percJuros, 5, 8);
	}

	public static ValorPercentual getPercJuros(BigDecimal perc) {
		return new ValorPercentual(perc, 5, 8);
	}

	public static ValorPercentual getPercJuros(String perc) {
		return new ValorPercentual(perc, 5, 8);
	}

	public BigDecimal getAsBigDecimal() {
		return valor;
	}

	@Override
	public String toString() {
		return strValue;
	}

}
