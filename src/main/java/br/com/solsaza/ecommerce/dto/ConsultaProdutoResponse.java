/*
 * Serializable product lookup result with an id, a description, a value and the minimum and
 * maximum quantity allowed.
 */
package br.com.solsaza.ecommerce.dto;

import java.io.Serializable;

public class ConsultaProdutoResponse implements Serializable {

	private static final long serialVersionUID = -1122871911525222348L;
	
	private String descricao;
	private Integer id;
	private Integer quantidadeMaxima;
	private Integer quantidadeMinima;
	private Integer valor;

	/**
	 * Package-private no-arg constructor leaves every field null; code outside the package must
	 * use the full constructor.
	 */
	ConsultaProdutoResponse() {}

	/**
	 * Parameter order is id, descricao, valor, then minimum before maximum, which differs from the
	 * field order; nothing checks that the minimum does not exceed the maximum.
	 */
	public ConsultaProdutoResponse(Integer id, String descricao, Integer valor, Integer quantidadeMinima, Integer quantidadeMaxima) {
		super();
		this.id = id;		
		this.descricao = descricao;
		this.valor = valor;
		this.quantidadeMinima = quantidadeMinima;
		this.quantidadeMaxima = quantidadeMaxima;
	}	
	
	public String getDescricao() {
		return descricao;
	}

	public Integer getId() {
		return id;
	}

	public Integer getQuantidadeMaxima() {
		return quantidadeMaxima;
	}

	public Integer getQuantidadeMinima() {
		return quantidadeMinima;
	}

	public Integer getValor() {
		return valor;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setQuantidadeMaxima(Integer quantidadeMaxima) {
		this.quantidadeMaxima = quantidadeMaxima;
	}

	public void setQuantidadeMinima(Integer quantidadeMinima) {
		this.quantidadeMinima = quantidadeMinima;
	}

	public void setValor(Integer valor) {
		this.valor = valor;
	}
}
