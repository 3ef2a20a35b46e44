/*
 * Order summary bean with protected fields, plain getters and setters, and a JSON toString. The
 * protected fields can also be written directly by subclasses and by classes in this package,
 * bypassing the setters. toString builds a new Gson for each call and serializes the fields by
 * reflection. Gson skips null fields by default, so an order with unset values prints only the
 * fields that are set.
 */
package br.com.solsaza.ecommerce.sptrans.dto;

import com.google.gson.Gson;

public class ConsultarPedido {
	protected String dataPedido;
	protected Integer idFormaPagamento;
	protected Long idPedido;
	protected Integer idStatus;
	protected String nomeFormaPagamento;
	protected String nomeStatus;
	/**
	 * Boxed, so an unset order value or fee is null rather than zero.
	 */
	protected Integer valorPedido;
	protected Integer valorTaxa;
	
	
	public String getDataPedido() {
		return dataPedido;
	}
	public Integer getIdFormaPagamento() {
		return idFormaPagamento;
	}
	public Long getIdPedido() {
		return idPedido;
	}
	public Integer getIdStatus() {
		return idStatus;
	}
	public String getNomeFormaPagamento() {
		return nomeFormaPagamento;
	}
	public String getNomeStatus() {
		return nomeStatus;
	}
	public Integer getValorPedido() {
		return valorPedido;
	}
	public Integer getValorTaxa() {
		return valorTaxa;
	}
	public void setDataPedido(String dataPedido) {
		this.dataPedido = dataPedido;
	}
	public void setIdFormaPagamento(Integer idFormaPagamento) {
		this.idFormaPagamento = idFormaPagamento;
	}
	public void setIdPedido(Long idPedido) {
		this.idPedido = idPedido;
	}
	public void setIdStatus(Integer idStatus) {
		this.idStatus = idStatus;
	}
	public void setNomeFormaPagamento(String nomeFormaPagamento) {
		this.nomeFormaPagamento = nomeFormaPagamento;
	}
	public void setNomeStatus(String nomeStatus) {
		this.nomeStatus = nomeStatus;
	}
	public void setValorPedido(Integer valorPedido) {
		this.valorPedido = valorPedido;
	}
	public void setValorTaxa(Integer valorTaxa) {
		this.valorTaxa = valorTaxa;
	}

	@Override
	public String toString() {
		return new Gson().toJson(this);
	}
}
