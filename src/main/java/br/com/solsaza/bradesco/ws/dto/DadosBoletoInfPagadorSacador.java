/*
 * Party data, used both for the payer and for sacador_avalista.
 */
package br.com.solsaza.bradesco.ws.dto;

public class DadosBoletoInfPagadorSacador {

	public String nome;
	public String documento;
	public Character tipo_documento;
	
	/**
	 * Nested address, written by Gson as a JSON object.
	 */
	public DadosBoletoEndereco endereco;
	
}
