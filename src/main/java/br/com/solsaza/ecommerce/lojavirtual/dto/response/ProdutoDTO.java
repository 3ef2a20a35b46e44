/*
 * Base for an order's product; each subclass fixes tipoProduto, which no method exposes but Gson,
 * reading fields, writes into JSON.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

public class ProdutoDTO {

  private final String tipoProduto;

  public ProdutoDTO(String tipoProduto) {
    super();
    this.tipoProduto = tipoProduto;
  }

}
