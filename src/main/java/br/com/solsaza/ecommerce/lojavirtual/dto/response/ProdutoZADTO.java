/*
 * Product with an activation flag, qtde and placa; tipoProduto is fixed to "zona_azul".
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

public class ProdutoZADTO extends ProdutoDTO {

  public boolean isCompraAtivacao;
  public Integer qtde;
  public String placa;

  public ProdutoZADTO() {
    super("zona_azul");
  }

}
