/*
 * Boleto payment details; the base constructor fixes tipoPagamento to "Boleto".
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

public class PagamentoBoletoPedidoDTO extends PagamentoPedidoDTO {

  public boolean boletoRegistrado;
  public Integer idBoleto;
  public String linhaDigitavel;

  public PagamentoBoletoPedidoDTO() {
    super("Boleto");
  }

}
