/*
 * Carries one product entry's icon, description, product code and product type. The fields are
 * public, and the getters and setters read and write those same fields, so code using either route
 * sees the same state.
 */
package br.com.valvodex.model.tp04.dto;

public class DadosProdServicosDigitaisDTO {

	public String icone;
	public String descricao;
	public Integer codigoProduto;
	public String tipoProduto;
	
	/**
	 * The icone value is printed under the label logo, so a search of this text for a given icon
	 * must look for "logo=" rather than "icone=".
	 */
	@Override
	public String toString() {
		return "DadosProdServicosDigitaisDTO [logo=" + icone + 
				", descricao=" + descricao +
				", codigoProduto="+ codigoProduto +
				", tipoProduto="+ tipoProduto + "]";
	}

	public Integer getCodigoProduto() {
		return codigoProduto;
	}

	public String getDescricao() {
		return descricao;
	}

	public String getIcone() {
		return icone;
	}

	public String getTipoProduto() {
		return tipoProduto;
	}

	public void setCodigoProduto(Integer codigoProduto) {
		this.codigoProduto = codigoProduto;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public void setIcone(String icone) {
		this.icone = icone;
	}

	public void setTipoProduto(String tipoProduto) {
		this.tipoProduto = tipoProduto;
	}

	
}
