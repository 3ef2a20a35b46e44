/*
 * Product entry that extends ProdutoDTO with price, pay-later fare, quantity bounds, type codes
 * and card balance data, printable as JSON and cloneable.
 */
package br.com.solsaza.ecommerce.sptrans.dto;

import com.google.gson.Gson;

public class ProdutoCompletoDTO extends ProdutoDTO implements Cloneable { 

	public Integer valor;
	
	public Integer valorTarifaPagoDepois;

	public Integer quantidadeMaxima;

	public Integer quantidadeMinima;
	
	public Integer tipoPeriodo;
	
	public Integer tipoUsuario;
	
	public Integer tipoUtilizacao;
	
	public Integer saldoCartaoProdata;

	public Integer recargaDisponivelCartaoProdata;

	public String dataSaldoCartaoProdata;

	public String horaSaldoCartaoProdata;

	@Override
	public String toString() {
		return new Gson().toJson(this);
	}

	@Override
	public ProdutoCompletoDTO clone() throws CloneNotSupportedException {
		
		// Object.clone copies fields shallowly, but every field here and in ProdutoDTO is a
		// primitive, boxed number or String, so changing a field on the copy leaves the original
		// unchanged.
		return (ProdutoCompletoDTO) super.clone();
	}
}
