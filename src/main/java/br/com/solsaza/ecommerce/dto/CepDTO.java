/*
 * Holds four public address strings, and toString prints them as Gson JSON, skipping nulls.
 */
package br.com.solsaza.ecommerce.dto;

import com.google.gson.Gson;

public class CepDTO {

	public String cidade;
	public String bairro;
	public String logradouro;
	public String uf;

	@Override
	public String toString() {
		return new Gson().toJson(this);
	}

}
