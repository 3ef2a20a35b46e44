/*
 * Card payment details; the base constructor fixes tipoPagamento to "Cartao Credito".
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

public class PagamentoCartaoPedidoDTO extends PagamentoPedidoDTO {

  public PagamentoCartaoPedidoDTO() {
    super("Cartao Credito");
  }

  public String cartao;
  public String bandeira;
  public String dataVencimento;

}
