/*
 * Holds user validity, confirmation and a redirect URL, printed as JSON by toString.
 */
package br.com.solsaza.ecommerce.dto;

import com.google.gson.Gson;

public class SaqueFGTSDTO {
	public Boolean usuarioValido;
	public Boolean usuarioConfirmado;
	public String urlDirecionamento;

	@Override
	public String toString() {
		return new Gson().toJson(this);
	}
}
