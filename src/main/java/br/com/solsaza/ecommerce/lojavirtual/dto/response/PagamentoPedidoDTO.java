/*
 * Base for an order's payment details; each subclass passes its own fixed tipoPagamento label and
 * adds the fields of its method.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

public class PagamentoPedidoDTO {

  private String icone;

  public String msgInfo1;
  public String msgPopup;

  public Integer idGrupoPagamento;
  public Integer idFormaPagamento;

  public Boolean alteraPedido;
  public String msgInfo2;

  public String getIcone() {
    return icone;
  }

  public void setIcone(String icone) {
    this.icone = icone;
  }

  /**
   * Final and set only by the constructor, so a subclass's label cannot change afterwards.
   */
  private final String tipoPagamento;

  /**
   * With no no-argument constructor, each subclass must call this one with a label.
   */
  public PagamentoPedidoDTO(String tipoPagamento) {
    super();
    this.tipoPagamento = tipoPagamento;
  }

  public String getTipoPagamento() {
    return tipoPagamento;
  }

}
