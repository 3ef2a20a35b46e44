/*
 * Describes one order for display: amounts, dates, status, the product bought and how it was paid.
 * produto and pagamentoPedido hold whichever ProdutoDTO or PagamentoPedidoDTO subclass fits the
 * order.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

public class DetalhePedidoDTO {

  public Long idPedido;
  public Integer valorPedido;
  public Integer valorTaxa;
  public Integer valorTotal;

  public ProdutoDTO produto;

  public String dataPagamento;
  public String dataRecarga;
  public String dataPedido;
  public Integer idStatusPedido;
  public Boolean validarPorNFC;
  public String status;
  public PagamentoPedidoDTO pagamentoPedido;
  public String dataCancelamento;
  public String motivo;

  /**
   * Prints only ids, amounts, dataPedido, status fields and validarPorNFC; produto,
   * pagamentoPedido, the other dates and motivo are left out.
   */
  @Override
  public String toString() {
    return "DetalhePedidoDTO [idPedido=" + idPedido + ", valorPedido=" + valorPedido + ", valorTaxa=" + valorTaxa + ", valorTotal=" + valorTotal + ", dataPedido=" + dataPedido
        + ", idStatusPedido=" + idStatusPedido + ", status=" + status + ", validarPorNFC=" + validarPorNFC + "]";
  }

}
