/*
 * Holds two public string fields, ERRO and MSG, which stay null until set.
 */
package br.com.solsaza.ecommerce.dto;

public class BoletoEmailDTO {

	public String ERRO;
	public String MSG;
	
}
