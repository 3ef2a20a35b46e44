/*
 * Query response adding idErroPedido, the order id, status, motivo, hashPedido, pedidoEmissor,
 * boleto line and payment form id to the shared base; every field starts null until set.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

public class ResponseConsultaPedidoLojaVirtualDTO extends ResponseLojaVirtualDTO {

  private static final long serialVersionUID = 1L;
  
  public Integer idErroPedido;
  public Long idPedido;
  public Integer idStatus;
  public String statusPedido;
  public String motivo;
  public String hashPedido;
  public String pedidoEmissor;
  public String linhaDigitavelBoleto;
  public Integer idFormaPagamento;
}
