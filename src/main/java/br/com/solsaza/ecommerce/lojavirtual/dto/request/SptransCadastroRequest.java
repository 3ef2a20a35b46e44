/*
 * Registration payload with an id string, an int terminal code, account fields and a checksum; it
 * implements Serializable and extends no base.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import java.io.Serializable;

public class SptransCadastroRequest implements Serializable {

	public String id;

	/**
	 * A primitive int, so it is 0 rather than null after the no-arg constructor, unlike the Long
	 * in SptransCadastroNovoRequest.
	 */
	public int codigoTerminal;

	public String cpf;

	public String email;

	public String telefone;

	public String senha;

	public String numeroCartao;

	/** NOVO PADRAO DE CHECKSUM  */
	public String checksum;

	public SptransCadastroRequest () { }
	public SptransCadastroRequest (int codigoTerminal) {
		super();
		this.codigoTerminal = codigoTerminal;
	}

	/**
	 * Includes every declared field, senha among them.
	 */
	@Override
	public String toString() {
		return "SptransCadastroRequest [codigoTerminal=" + codigoTerminal + ", cpf=" + cpf + ", email=" + email
				+ ", telefone=" + telefone + ", senha=" + senha + ", numeroCartao=" + numeroCartao + ", id=" + id
				+ ", checksum=" + checksum + "]";
	}

}
