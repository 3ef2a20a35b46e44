/*
 * Acknowledges an order with its id, status, amounts, payment type, card, service and payment and
 * token state, on top of the shared response base. The three-argument constructor and
 * atualizaDadosPedido both set idPedido, idStatusPedido and statusPedido together; every other
 * field starts null.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

public class ResponseAckLojaVirtualDTO extends ResponseLojaVirtualDTO {
  private static final long serialVersionUID = 1L;
  public Long idPedido;
  public String statusPedido;
  public Integer idStatusPedido;
  public Integer valorRecarga;
  public Integer taxaConven;
  public Integer idTipoPagto;
  public String cartao;
  public String dsTipoGrupoPagto;
  public Integer idInsumoServico;
  public String dsInsumoServico;
  public Integer statusPagamento;
  public Integer tokenExpirado;

  public ResponseAckLojaVirtualDTO() {
  }

  /**
   * Delegates to atualizaDadosPedido, so creation and later updates fill the three order fields
   * the same way.
   */
  public ResponseAckLojaVirtualDTO(long idPedido, int idStatusPedido, String statusPedido) {
    atualizaDadosPedido(idPedido, idStatusPedido, statusPedido);
  }

  /**
   * The primitive arguments are boxed into the Long and Integer fields, so those fields are never
   * null after this call.
   */
  public void atualizaDadosPedido(long idPedido, int idStatusPedido, String statusPedido) {
    this.idPedido = idPedido;
    this.idStatusPedido = idStatusPedido;
    this.statusPedido = statusPedido;
  }
}
