/*
 * Carries one nullable boleto id in a public field.
 */
package br.com.solsaza.ecommerce.dto;

public class BoletoDTO {

	public Integer idBoleto;

}
