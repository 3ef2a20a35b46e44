/*
 * Serializable row describing one PRODATA product, one entry of SignOnResponse.prodata:
 * application and product codes, fee and tariff values, a reversal product code with its
 * description, and sector and web codes, all as public mutable fields.
 */
package br.com.solsaza.scom.message.dto.signon;

import java.io.Serializable;

public class ProdataDataTable implements Serializable {

  /**
   * Shares its value with the other sign-on tables; stream compatibility is checked per class, so
   * the shared number causes no clash.
   */
  private static final long serialVersionUID = 7710453031472872535L;
  public int codigoAplicacao;
  public int codigoProduto;
  public String descricao;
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
    // Prints every field in declaration order, so a field added to the class must also be added
    // here to appear in logs.
    return "ProdataDataTable [codigoAplicacao=" + this.codigoAplicacao + ", codigoProduto=" + this.codigoProduto + ", descricao=" + this.descricao + ", flagConsultaCota=" + this.flagConsultaCota + ", flagConsultaTaxa="
            + this.flagConsultaTaxa + ", tipoTaxa=" + this.tipoTaxa + ", valorTaxa=" + this.valorTaxa + ", codigoProdutoEstorno=" + this.codigoProdutoEstorno + ", descricaoEstorno=" + this.descricaoEstorno
            + ", valorTarifa=" + this.valorTarifa + ", tipoCarga=" + this.tipoCarga + ", generalSector=" + this.generalSector + ", codigoProdutoWeb=" + this.codigoProdutoWeb + "]";
  }

}
