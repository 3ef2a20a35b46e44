/*
 * Carries one fixed-value recharge option with its bonus, validity and cost; primitive fields read
 * as zero when never set.
 */
package br.com.valvodex.model.tp05.dto;

import java.io.Serializable;

public class DadosCelularValorFixoDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	public int valor;
	public String descricaoRecarga;
	public int validadeRecarga;
	public String mensagemRecarga;
	public int valorBonus;
	public int tipoBonus;
	public String descricaoBonus;
	public int validadeBonus;
	public long idRecarga;
	public int custoRecarga;

	
	/**
	 * Log text uses the label ConsultarValoresCelularFixo rather than the class name.
	 */
	@Override
	public String toString() {
		return "ConsultarValoresCelularFixo [valor=" + valor + ", descricaoRecarga=" + descricaoRecarga
				+ ", validadeRecarga=" + validadeRecarga + ", mensagemRecarga=" + mensagemRecarga + ", valorBonus=" + valorBonus + ", tipoBonus="
				+ tipoBonus + ", descricaoBonus=" + descricaoBonus + ", validadeBonus=" + validadeBonus + ", idRecarga=" + idRecarga + ", custoRecarga=" + custoRecarga + "]";
	}


	
}
