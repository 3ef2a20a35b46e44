package br.com.solsaza.mobileserver.dto;

import java.io.Serializable;

/**
 * One menu entry in the sign-on menu list. codigoParentMenu links the entry to its parent menu.
 */
public class MenuDataTable implements Serializable {
	
	private static final long serialVersionUID = 7710453031472872535L;

    public int codigoMenu;

    public String descricaoMenu;

    public int codigoFuncao; //Para saber qual era a função relacionada a um produto

    public int codigoParentMenu; //Para saber qual era o Menu Pai

    public int codigoInsumo; //Código do Insumo

    /**
     * Stored as an int, with no decimal part.
     */
    public int precoInsumo; //Preço do Insumo

    public int insumoServico; //Código de Insumo ou Servico

	@Override
	public String toString() {
		return "MenuDataTable [codigoMenu=" + codigoMenu + ", descricaoMenu=" + descricaoMenu + ", codigoFuncao=" + codigoFuncao + ", codigoParentMenu="
				+ codigoParentMenu + ", codigoInsumo=" + codigoInsumo + ", precoInsumo=" + precoInsumo + ", insumoServico=" + insumoServico + "]";
	}
    
}
