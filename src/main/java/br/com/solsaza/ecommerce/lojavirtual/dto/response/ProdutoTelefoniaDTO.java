/*
 * Phone product with codigoNSU, operator message, ddd, number, operator code and apelido;
 * tipoProduto is fixed to "telefonia".
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import com.google.gson.Gson;

public class ProdutoTelefoniaDTO extends ProdutoDTO {

  public ProdutoTelefoniaDTO() {
    super("telefonia");
  }

  public String codigoNSU;
  public String mensagemOperadora;
  public String ddd;
  public String numero;
  public Long codigoOperadora;
  public String apelido;

  /**
   * Builds a sample instance and prints its Gson JSON, which includes the inherited tipoProduto
   * and omits the null codigoNSU and apelido.
   */
  public static void main(String[] args) {
    ProdutoTelefoniaDTO p = new ProdutoTelefoniaDTO();
    p.ddd = "11";
    p.numero = "900000000";
    p.mensagemOperadora = "Parabéns, voce carregou seu celular !";
    p.codigoOperadora = 3L;
    System.out.println(new Gson().toJson(p));

  }

}
