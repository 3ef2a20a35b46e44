/*
 * Order description and value; valor is an Integer, so it may be null.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

public class DadosPedidoLVDTO {
	public String descricao;
	public Integer valor;
}
