/*
 * Holds card data in public fields, and toString renders it as JSON through Gson, which omits null
 * fields.
 */
package br.com.solsaza.ecommerce.dto;

import com.google.gson.Gson;

public class CartaoTransporteDTO {

	public String idTipoCartao;
	public String numeroCartao;
	public Boolean principal;
	public String apelido;

	@Override
	public String toString() {
		return new Gson().toJson(this);
	}
}
