/*
 * Standalone registration response holding an id, error text and a status that starts at 0 instead
 * of null.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import java.io.Serializable;

public class SptransCadastroResponse implements Serializable {

	public String id;

	public String descricaoErro;

	public Integer statusTransacao = 0;

	@Override
	public String toString() {
		return "SptransCadastroResponse [descricaoErro=" + descricaoErro + ", statusTransacao=" + statusTransacao + ", id=" + id + "]";
	}

}
