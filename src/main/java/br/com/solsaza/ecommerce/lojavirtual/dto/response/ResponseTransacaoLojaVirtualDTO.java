/*
 * Order-transaction reply that adds an order id and status to the shared store response. It also
 * provides setters for three inherited fields (statusTransacao, descricaoErro, tid) so one object
 * can be filled completely.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

/**
 * Result of an order transaction: the order id and its status code as text.
 */
public class ResponseTransacaoLojaVirtualDTO extends ResponseLojaVirtualDTO {

  private static final long serialVersionUID = 1L;

  /**
   * Both fields are public, so callers can read them directly even though no getters exist.
   */
  public Long idPedido;
  public String statusPedido;

  public void setStatusTransacao(Integer statusTransacao) {
    this.statusTransacao = statusTransacao;
  }

  public void setDescricaoErro(String descricaoErro) {
    this.descricaoErro = descricaoErro;
  }

  public void setTid(String tid) {
    this.tid = tid;
  }

  public void setIdPedido(Long idPedido) {
    this.idPedido = idPedido;
  }

  public void setStatusPedido(String statusPedido) {
    this.statusPedido = statusPedido;
  }
}
