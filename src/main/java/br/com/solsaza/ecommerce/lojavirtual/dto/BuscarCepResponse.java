/*
 * Carries the address found for a CEP: street type and name, a number or number range, the
 * starting and ending neighbourhood, city and state. It offers an empty constructor, after which
 * fields are filled one by one through setters, and a six-argument constructor that builds a
 * result in one step. The lookup status and error text come from the inherited response fields.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

/**
 * Response com os dados do local (cidade , estado, bairro...) 
 * de um cep.
 */
public class BuscarCepResponse extends ResponseLojaVirtualDTO {

	/**
	 * bairroInicial and bairroFinal hold separate values, and only bairroInicial is filled by the
	 * six-argument constructor.
	 */
	private String bairroFinal;
	private String bairroInicial;
	private String cidade;
	/**
	 * Text of a number range, kept as given. No constructor sets it, so only setDoNumeroAteNumero
	 * fills it.
	 */
	private String doNumeroAteNumero;
	private String estado;
	private String nomeLogradouro;
	private String numero;
	private String tipoLogradouro;
	
	public BuscarCepResponse() {
	}
	
	/**
	 * Sets six of the eight fields, and bairroFinal and doNumeroAteNumero stay null until their
	 * setters are called. The argument order is number, street type, street name, starting
	 * neighbourhood, city, state. This is not the field order, and since all six are Strings,
	 * swapping two of them still compiles.
	 */
	public BuscarCepResponse(String numero, String tipoLogradouro, String nomeLogradouro, String bairroInicial, String cidade, String estado){
		this.numero = numero;
		this.tipoLogradouro = tipoLogradouro;
		this.nomeLogradouro = nomeLogradouro;
		this.bairroInicial = bairroInicial;
		this.cidade = cidade;
		this.estado = estado;
	}

	public String getBairroFinal() {
		return bairroFinal;
	}

	public String getBairroInicial() {
		return bairroInicial;
	}

	public String getCidade() {
		return cidade;
	}

	public String getDoNumeroAteNumero() {
		return doNumeroAteNumero;
	}

	public String getEstado() {
		return estado;
	}

	public String getNomeLogradouro() {
		return nomeLogradouro;
	}

	public String getNumero() {
		return numero;
	}

	public String getTipoLogradouro() {
		return tipoLogradouro;
	}

	public void setBairroFinal(String bairroFinal) {
		this.bairroFinal = bairroFinal;
	}

	public void setBairroInicial(String bairroInicial) {
		this.bairroInicial = bairroInicial;
	}

	public void setCidade(String cidade) {
		this.cidade = cidade;
	}

	public void setDoNumeroAteNumero(String doNumeroAteNumero) {
		this.doNumeroAteNumero = doNumeroAteNumero;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public void setNomeLogradouro(String nomeLogradouro) {
		this.nomeLogradouro = nomeLogradouro;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public void setTipoLogradouro(String tipoLogradouro) {
		this.tipoLogradouro = tipoLogradouro;
	}
}
