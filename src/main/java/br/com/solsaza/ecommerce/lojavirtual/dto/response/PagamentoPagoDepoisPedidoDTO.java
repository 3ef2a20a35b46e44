/*
 * Payment details carrying a payment URL and a flag; tipoPagamento is fixed to "Pagto Site".
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

public class PagamentoPagoDepoisPedidoDTO extends PagamentoPedidoDTO{
  public String urlPagamento;
  public boolean utilizarUrlPagamento;
  
  public PagamentoPagoDepoisPedidoDTO() {
    super("Pagto Site");
  }
}
