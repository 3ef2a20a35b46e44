/*
 * Serializable row for one menu entry, holding its code, label, function code, parent menu code,
 * supply code, price and service. toString prints all seven fields for logging, so any field added
 * later must also be added there to appear.
 */
package br.com.solsaza.mobileserver.scom.message.signon;

import java.io.Serializable;

public class MenuDataTable implements Serializable {

	private static final long serialVersionUID = 7710453031472872535L;
	
	public int codigoMenu;
	public String descricaoMenu;
	public int codigoFuncao;
	public int codigoParentMenu;
	public int codigoInsumo;
	public int precoInsumo;
	public int insumoServico;
	
	@Override
	public String toString() {
		return "MenuDataTable [codigoMenu=" + codigoMenu + ", descricaoMenu="
				+ descricaoMenu + ", codigoFuncao=" + codigoFuncao +
				", codigoParentMenu=" + codigoParentMenu + ", codigoInsumo="
				+ codigoInsumo + ", precoInsumo=" + precoInsumo
				+ ", insumoServico=" + insumoServico + "]";
	}
	
}
