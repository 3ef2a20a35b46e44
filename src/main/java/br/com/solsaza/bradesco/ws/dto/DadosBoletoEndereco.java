/*
 * Address block nested in payer and guarantor data. Its field names are used as the JSON keys.
 */
package br.com.solsaza.bradesco.ws.dto;

public class DadosBoletoEndereco {

	public String bairro;
	public String cep;
	public String cidade;
	public String complemento;
	public String logradouro;
	public String numero;
	public String uf;
}
