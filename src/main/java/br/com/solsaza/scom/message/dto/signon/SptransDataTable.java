/*
 * Serializable row of SPTrans load parameters, one entry of SignOnResponse.sptrans: card and load
 * types, load and discount values, a quota count and a day limit, all public ints.
 */
package br.com.solsaza.scom.message.dto.signon;

import java.io.Serializable;

public class SptransDataTable implements Serializable {

  /**
   * Matches the other sign-on tables; keep it unchanged while serialized instances must still be
   * read.
   */
  private static final long serialVersionUID = 7710453031472872535L;

  public int insumoServico;
  public int tipoCartao;
  public int tipoCarga;
  public int valorCarga;
  public int valorDesconto;
  public int quantidadeCota;
  public int limiteDias;

  @Override
  public String toString() {
    return "SptransDataTable [tipoCartao=" + this.tipoCartao + ", tipoCarga=" + this.tipoCarga + ", insumoServico=" + this.insumoServico + ", valorCarga=" + this.valorCarga + ", valorDesconto=" + this.valorDesconto
            + ", quantidadeCota=" + this.quantidadeCota + ", limiteDias=" + this.limiteDias + "]";
  }

}
