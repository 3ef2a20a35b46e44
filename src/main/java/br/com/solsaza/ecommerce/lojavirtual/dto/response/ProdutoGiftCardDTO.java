/*
 * Gift card product with name, cpf and pin; tipoProduto is fixed to "giftCard".
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

public class ProdutoGiftCardDTO extends ProdutoDTO {

  public ProdutoGiftCardDTO() {
    super("giftCard");
  }

  public String nomeProduto;
  public String cpf;
  public String pin;

}
