/*
 * Holds a user-creation reply: an error description and a transaction status that stays 0 unless
 * it is set.
 */
package br.com.solsaza.mobileserver.dto;

import java.io.Serializable;

public class CriarUsuarioResponse implements Serializable {

	public String descricaoErro;
	public int statusTransacao = 0;

	@Override
	public String toString() {
		return "CriarUsuarioResponse [descricaoErro=" + descricaoErro + ", statusTransacao=" + statusTransacao + "]";
	}
}
