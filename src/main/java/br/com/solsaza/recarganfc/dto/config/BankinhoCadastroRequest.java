/*
 * Request DTO for the Bankinho registration, holding terminal code, a numeric CPF, checksum and id
 * on top of the application id inherited from NFCRequest.
 */
package br.com.solsaza.recarganfc.dto.config;

import java.io.Serializable;

public class BankinhoCadastroRequest  extends NFCRequest implements Serializable{
	public int codigoTerminal;
	public int cpf;
	public String checksum;
	public String id;
	
	public BankinhoCadastroRequest(){
		
	}

	/**
	 * Sets only the terminal; cpf stays 0 and the string fields stay null until assigned.
	 */
	public BankinhoCadastroRequest(int codigoTerminal) {
		super();
		this.codigoTerminal = codigoTerminal;
	}
	
	@Override
	public String toString() {
		return "BankinhoCadastroRequest [codigoTerminal=" + codigoTerminal + ", cpf=" + cpf + ", checksum=" + checksum
				+ ", id=" + id + ", getClass()=" + getClass() + ", hashCode()=" + hashCode() + ", toString()="
				+ super.toString() + "]";
	}
}
