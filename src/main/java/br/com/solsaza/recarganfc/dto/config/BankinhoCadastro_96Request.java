/*
 * Registration message 96 carrying the customer's name, email, CPF, password, area code, phone and
 * card number as strings, with the message header fields inherited from SComMessageBase.
 */
package br.com.solsaza.recarganfc.dto.config;

import br.com.solsaza.mobileservercommons.dto.SComMessageBase;

public class BankinhoCadastro_96Request extends SComMessageBase {

	public String nome;
	public String email;
	public String cpf;
	public String senha;
	public String DDD;
	public String telefone;
	public String numeroCartao;

	public BankinhoCadastro_96Request() {
		// Passes 96 to the base constructor, which ties every instance to this message code.
		super(96);
	}

	@Override
	public String toString() {
		return "BankinhoCadastro_96Request [nome=" + nome + ", email=" + email + ", cpf=" + cpf + ", senha=" + senha
				+ ", DDD=" + DDD + ", telefone=" + telefone + ", numeroCartao=" + numeroCartao + ", codigoTerminal="
				+ codigoTerminal + ", codigoMensagem=" + codigoMensagem + ", sequencial=" + sequencial
				+ ", statusTransacao=" + statusTransacao + ", checksum=" + checksum + ", descricaoStatus="
				+ descricaoStatus + ", recibo=" + recibo + "]";
	}
}
