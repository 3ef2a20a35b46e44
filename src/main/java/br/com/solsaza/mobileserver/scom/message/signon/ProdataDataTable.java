/*
 * Serializable row for one application product. It holds the product codes, a description, two
 * query flags as text, a fee type and value, a reversal product code and description, a fare, a
 * load type, a sector and a web product code. toString prints all thirteen fields in declaration
 * order.
 */
package br.com.solsaza.mobileserver.scom.message.signon;

import java.io.Serializable;

public class ProdataDataTable implements Serializable {

	private static final long serialVersionUID = 7710453031472872535L;
	
	public int codigoAplicacao;
	public int codigoProduto;
	public String descricao;
	/**
	 * Both query flags are Strings rather than booleans, so they carry whatever text the sender
	 * put in them.
	 */
	public String flagConsultaCota;
	public String flagConsultaTaxa;
	public int tipoTaxa;
	public int valorTaxa;
	public int codigoProdutoEstorno;
	public String descricaoEstorno;
	public int valorTarifa;
	public int tipoCarga;
	public int generalSector;
	public int codigoProdutoWeb;
	
	
	@Override
	public String toString() {
		return "ProdataDataTable [codigoAplicacao=" + codigoAplicacao
				+ ", codigoProduto=" + codigoProduto + ", descricao="
				+ descricao + ", flagConsultaCota=" + flagConsultaCota
				+ ", flagConsultaTaxa=" + flagConsultaTaxa + ", tipoTaxa="
				+ tipoTaxa + ", valorTaxa=" + valorTaxa
				+ ", codigoProdutoEstorno=" + codigoProdutoEstorno
				+ ", descricaoEstorno=" + descricaoEstorno + ", valorTarifa="
				+ valorTarifa + ", tipoCarga=" + tipoCarga + ", generalSector=" + generalSector
				+ ", codigoProdutoWeb=" + codigoProdutoWeb
				+ "]";
	}
	
	
}
