/*
 * Registration reply with a boxed status that starts at 0 and is null only if set so, plus error
 * text and id.
 */
package br.com.solsaza.recarganfc.dto.config;

import java.io.Serializable;

public class SptransCadastroResponse implements Serializable {

	public String descricaoErro;
	public Integer statusTransacao = 0;
	public String id;
	
	@Override
	public String toString() {
		return "SptransCadastroResponse [descricaoErro=" + descricaoErro + ", statusTransacao=" + statusTransacao
				+ ", id=" + id + "]";
	}
}
