/*
 * Plain product entry with code, description, value and quantity bounds, all nullable.
 */
package br.com.solsaza.ecommerce.sptrans.dto;

public class ProdutoSptransLojaVirtualDTO {

	public Integer codigo;

	public String descricao;

	public Integer valor;

	public Integer quantidadeMaxima;

	public Integer quantidadeMinima;
	

}
