/*
 * Transfer details with idBanco, agencia, conta and documento; tipoPagamento is fixed to
 * "Transferencia".
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

public class PagamentoTransfPedidoDTO extends PagamentoPedidoDTO {
  
  public boolean operacaoCaixa;

  public Integer idBanco;
  public String agencia;
  public String conta;
  public String documento;
  
  public PagamentoTransfPedidoDTO() {
    super("Transferencia");
  }

}
