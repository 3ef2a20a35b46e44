/*
 * Serializable row of menu data, one entry of SignOnResponse.menus, holding function, supply, menu
 * and parent-menu codes, a description and a price as plain public fields.
 */
package br.com.solsaza.scom.message.dto.signon;

import java.io.Serializable;

public class MenuDataTable implements Serializable {

  /**
   * Same serialVersionUID value as ProdataDataTable and SptransDataTable; changing it stops
   * previously serialized instances of this class from being read back.
   */
  private static final long serialVersionUID = 7710453031472872535L;

  public int codigoFuncao;

  public int codigoInsumo;

  public int codigoMenu;
  public int codigoParentMenu;
  public String descricaoMenu;
  public int insumoServico;
  public int precoInsumo;

  @Override
  public String toString() {
    // Lists the fields in a different order from their declarations; add any new field here too or
    // it will be missing from logs.
    return "MenuDataTable [codigoMenu=" + this.codigoMenu + ", descricaoMenu=" + this.descricaoMenu + ", codigoFuncao=" + this.codigoFuncao + ", codigoParentMenu=" + this.codigoParentMenu + ", codigoInsumo=" + this.codigoInsumo
            + ", precoInsumo=" + this.precoInsumo + ", insumoServico=" + this.insumoServico + "]";
  }

}
