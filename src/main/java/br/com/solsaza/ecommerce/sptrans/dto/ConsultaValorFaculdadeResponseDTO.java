/*
 * Plain holder of enrolment, full and per-instalment values with an instalment count; all are
 * boxed, so each may be null.
 */
package br.com.solsaza.ecommerce.sptrans.dto;

public class ConsultaValorFaculdadeResponseDTO {

	private static final long serialVersionUID = -4446506038506267950L;

	public Long valorMatricula;
	
	public Long valorCheio;
	
	public Long valorParcelaTotal;
	
	public Integer qtdeParcelas;
	
	public Long valorParcelaDesconto;
	
	public Long valorParcelaDescontoBolsa;
	
	public Long valorCheioParcela;
}
