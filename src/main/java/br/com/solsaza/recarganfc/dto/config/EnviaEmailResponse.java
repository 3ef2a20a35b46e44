/*
 * Reply to an email send with only a status defaulting to 0, an error text and an id.
 */
package br.com.solsaza.recarganfc.dto.config;

import java.io.Serializable;

public class EnviaEmailResponse implements Serializable{

	public String descricaoErro;
	public int statusTransacao = 0;
	public String id;
	@Override
	public String toString() {
		return "EnviaEmailResponse [descricaoErro=" + descricaoErro + ", statusTransacao=" + statusTransacao + ", id="
				+ id + "]";
	}
}
