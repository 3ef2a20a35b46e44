/*
 * Transport product with idProduto, card number and name; tipoProduto is fixed to "transporte".
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

public class ProdutoTransporteDTO extends ProdutoDTO {

  public ProdutoTransporteDTO() {
    super("transporte");
  }

  public Integer idProduto;
  public String numeroCartao;
  public String nomeProduto;

}
