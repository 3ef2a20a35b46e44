/*
 * Carries an order integration request (payment form id, product id, card number, quantity and
 * value) as a Serializable bean. Every field is a boxed type, so any of them may be null until its
 * setter runs.
 */
package br.com.solsaza.ecommerce.dto;

import java.io.Serializable;

public class PedidoIntegracaoRequestDTO implements Serializable{

	/**
	 * The explicit id keeps the serialized form stable across recompiles for as long as the fields
	 * stay the same.
	 */
	private static final long serialVersionUID = -2403730660637130711L;

	private Integer idFormaPagamento;
	private Integer idProduto;
	private String numeroCartao;
	private Integer qtde;
	private Integer valor;

	public Integer getIdFormaPagamento() {
		return idFormaPagamento;
	}

	public Integer getIdProduto() {
		return idProduto;
	}

	public String getNumeroCartao() {
		return numeroCartao;
	}

	public Integer getQtde() {
		return qtde;
	}

	public Integer getValor() {
		return valor;
	}

	public void setIdFormaPagamento(Integer idFormaPagamento) {
		this.idFormaPagamento = idFormaPagamento;
	}

	public void setIdProduto(Integer idProduto) {
		this.idProduto = idProduto;
	}

	public void setNumeroCartao(String numeroCartao) {
		this.numeroCartao = numeroCartao;
	}

	public void setQtde(Integer qtde) {
		this.qtde = qtde;
	}

	public void setValor(Integer valor) {
		this.valor = valor;
	}

}
