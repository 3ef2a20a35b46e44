/*
 * Product entry that adds card balance, recharge and balance date and time to ProdutoDTO, with
 * JSON text output and typed cloning.
 */
package br.com.solsaza.ecommerce.prodata.dto;

import br.com.solsaza.ecommerce.sptrans.dto.ProdutoDTO;

import com.google.gson.Gson;

public class ProdutoCompletoProdataDTO extends ProdutoDTO implements Cloneable{

	public Integer recargaDisponivelCartao;
	
	public String dataSaldoCartao;
	
	public String horaSaldoCartao;
	
	public Integer saldoCartao;

	/**
	 * Builds a new Gson on each call and returns the object's fields as JSON, inherited ProdutoDTO
	 * fields included.
	 */
	@Override
	public String toString() {
		Gson gson = new Gson();
		return gson.toJson(this);
	}

	/**
	 * Calls super.clone and narrows the result to this type so callers need no cast; implementing
	 * Cloneable keeps Object.clone, if reached, from throwing.
	 */
	@Override
	public ProdutoCompletoProdataDTO clone() throws CloneNotSupportedException {
		return (ProdutoCompletoProdataDTO) super.clone();
	}
}
