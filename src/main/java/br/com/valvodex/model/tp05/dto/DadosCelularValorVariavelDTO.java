/*
 * Carries a recharge option whose amount may fall between valorMinimo and valorMaximo, with bonus,
 * validity and cost; unlike the fixed-value variant, idRecarga here is an int.
 */
package br.com.valvodex.model.tp05.dto;

import com.google.gson.Gson;

import java.io.Serializable;

public class DadosCelularValorVariavelDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	public int valorMinimo;
	public int valorMaximo;
	public String descricaoRecarga;
	public int validadeRecarga;
	public String mensagemRecarga;
	public int valorBonus;
	public int tipoBonus;
	public String descricaoBonus;
	public int validadeBonus;
	public int idRecarga;
	public int custoRecarga;

	/**
	 * Log text is labelled ConsultarValoresCelularVariaveis, not the class name.
	 */
	@Override
	public String toString() {
		return "ConsultarValoresCelularVariaveis [valorMinimo=" + valorMinimo + ", valorMaximo=" + valorMaximo
				+ ", descricaoRecarga=" + descricaoRecarga + ", validadeRecarga=" + validadeRecarga
				+ ", mensagemRecarga=" + mensagemRecarga + ", valorBonus=" + valorBonus + ", tipoBonus="
				+ tipoBonus + ", descricaoBonus=" + descricaoBonus + ", validadeBonus=" + validadeBonus + ", idRecarga=" + idRecarga + ", custoRecarga=" + custoRecarga + "]";
	}
	
	/**
	 * Fills every field with sample values and prints the Gson JSON, a quick way to see the keys a
	 * client exchanges.
	 */
	public static void main(String[] args) {
		DadosCelularValorVariavelDTO dto = new DadosCelularValorVariavelDTO();
		dto.custoRecarga = 2300;
		dto.descricaoBonus = "kasdhakjsdh";
		dto.descricaoRecarga = "asdasd";
		dto.idRecarga = 999;
		dto.mensagemRecarga = "asdasd";
		dto.tipoBonus = 23;
		dto.validadeBonus = 31;
		dto.validadeRecarga = 30;
		dto.valorMinimo = 100;
		dto.valorMaximo = 5000;
		dto.valorBonus = 1200;
		
		// Gson writes the public fields under their own names, so renaming one changes the JSON
		// key.
		Gson gson = new Gson();
		System.out.println(gson.toJson(dto));
		
	}
	
}
