/*
 * PIX payment details with URL, QR code, keys and a value range; tipoPagamento is fixed to "PIX".
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

public class PagamentoPixPedidoDTO extends PagamentoPedidoDTO {

  public String url;
  public String qrcode;
  public String chave;
  public String chavePix;
  public Integer valorMinimo;
  public Integer valorMaximo;

  public PagamentoPixPedidoDTO() {
    super("PIX");
  }

}
