/*
 * Result of the registration check: cadastroJaEetuado reports whether a registration already
 * exists, the error text starts empty rather than null, and the status starts at 0.
 */
package br.com.solsaza.recarganfc.dto.config;

import java.io.Serializable;

public class BankinhoValidaCadastroResponse implements Serializable {
	public String descricaoErro = "";
	public int statusTransacao = 0;
	public String id;
	public boolean cadastroJaEetuado;

	@Override
	public String toString() {
		return "BankinhoValidaCadastroResponse [descricaoErro=" + descricaoErro + ", statusTransacao=" + statusTransacao
				+ ", cadastroJaEetuado=" + cadastroJaEetuado + ", id=" + id + "]";
	}
}
