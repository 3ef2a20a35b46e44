/*
 * Mutable holder for the card being registered: number, nickname, type id and a principal flag.
 * FormViews fills it during validation, and toString renders all four fields for logging.
 */
package br.com.solsaza.rpc.android.core.view.bilhetes.formulario;

import lib.util.text.helper.LayoutUtils;

class CartaoEntity {

  private String numero;
  private String apelido;
  /**
   * Starts as false, so a card whose flag is not set explicitly is sent as non-principal.
   */
  private Boolean principal = false;
  private String idTipoCartao;

  public String getApelido() {
    return apelido;
  }

  public String getIdTipoCartao() {
    return idTipoCartao;
  }

  public String getNumero() {
    return numero;
  }

  public Boolean getPrincipal() {
    return principal;
  }

  public void setApelido(String apelido) {
    this.apelido = apelido;
  }

  public void setIdTipoCartao(String idTipoCartao) {
    this.idTipoCartao = idTipoCartao;
  }

  public void setNumero(String numero) {
    this.numero = numero;
  }

  public void setPrincipal(Boolean principal) {
    this.principal = principal;
  }

  @Override
  public String toString() {
    // Built through LayoutUtils helpers for the first two fields, while principal and idTipoCartao
    // are appended directly.
    final StringBuilder sb = LayoutUtils.newBuilder("EntityCartao{numero='");
    LayoutUtils.appendField(sb, this.numero, '\'', ", apelido='");
    LayoutUtils.appendField(sb, this.apelido, '\'', ", principal=");
    sb.append(this.principal);
    sb.append(", idTipoCartao='").append(this.idTipoCartao).append('\'');
    sb.append('}');
    return sb.toString();
  }
}
