/*
 * Query response adding the order id, payment status, status text and status id to the shared
 * base.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

public class ResponseConsultaLojaVirtualDTO extends ResponseLojaVirtualDTO {

  private static final long serialVersionUID = 1L;

  public Integer idPedido;
  public Integer statusPagamento;
  public String statusPedido;
  public Integer idStatusPedido;

}
