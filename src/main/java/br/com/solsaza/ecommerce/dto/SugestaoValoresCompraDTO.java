/*
 * Suggested purchase amounts for one payment method and product, kept as a list of integer values;
 * toString prints JSON.
 */
package br.com.solsaza.ecommerce.dto;

import com.google.gson.Gson;

import java.util.List;

public class SugestaoValoresCompraDTO {
		  public Integer idFormaPagamento;
		  public String nomeFormaPagamento;
		  public Integer idProduto;
		  public String nomeProduto;
		  public List<Integer> valores;
		  
		  @Override
		public String toString() {
			return new Gson().toJson(this);
		}
}
