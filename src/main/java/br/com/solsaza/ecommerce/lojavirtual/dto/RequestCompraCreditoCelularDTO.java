/*
 * Request for buying phone credit, carrying phone number, order, product, payment, carrier and
 * version ids plus a checksum.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class RequestCompraCreditoCelularDTO extends RequestLojaVirtualDTO {

	/**
	 * Fixed id that Java serialization compares when reading instances back.
	 */
	private static final long serialVersionUID = -4777663330932194290L;
	
	/**
	 * Sets the inherited codigoTerminal so a new request starts with 0 rather than null.
	 */
	public RequestCompraCreditoCelularDTO() {
		codigoTerminal = Long.valueOf(0);
	}

	public String celular;
	public String ddd;
	public Long idPedido;
	public String checksum;
	public int produto;
	public int qtde;
	public long formaPagamento;
	public String nsuAutorizacao;
	public long operadora;
	public long grupoFormaPagamento;
	public long rede;
	public long versaoOperadoras;
	public long versaoFilial;
	public long idRecarga;
	
	
}
