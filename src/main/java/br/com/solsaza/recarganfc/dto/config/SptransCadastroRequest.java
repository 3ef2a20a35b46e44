/*
 * Request DTO for a registration carrying CPF, email, phone, password and card number as strings,
 * plus terminal code, checksum and id.
 */
package br.com.solsaza.recarganfc.dto.config;

import java.io.Serializable;

public class SptransCadastroRequest extends NFCRequest implements Serializable {

	public int codigoTerminal;
	public String cpf;
	public String email;
	public String telefone;
	public String senha;
	public String numeroCartao;
	public String checksum;
	public String id;
	
	public SptransCadastroRequest(){
		
	}

	/**
	 * Sets only the terminal; every string field stays null until assigned.
	 */
	public SptransCadastroRequest(int codigoTerminal) {
		super();
		this.codigoTerminal = codigoTerminal;
	}
	
	
	@Override
	public String toString() {
		return "SptransCadastroRequest [codigoTerminal=" + codigoTerminal + ", cpf=" + cpf + ", email=" + email
				+ ", telefone=" + telefone + ", senha=" + senha + ", numeroCartao=" + numeroCartao + ", id=" + id
				+ ", checksum=" + checksum + "]";
	}
}
