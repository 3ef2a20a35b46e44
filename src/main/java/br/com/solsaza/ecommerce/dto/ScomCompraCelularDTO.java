/*
 * Public-field data for a mobile top-up purchase: payment, network, operator, versions, quantity,
 * number and authorization NSU.
 */
package br.com.solsaza.ecommerce.dto;

public class ScomCompraCelularDTO { 

	public long formaPagamento; 

	public long grupoFormaPagamento; 

	public long idRecarga;

	public long rede; 

	public long codigoTerminal;

	public long operadora; 

	public long versaoFilial; 

	public long versaoOperadoras; 

	public int qtde; 

	public String numero; 

	public String nsuAutorizacao; 

	public int produto;
}
