/*
 * Request DTO for a new registration, carrying customer contact data, password, card number, a
 * gcmID and device details next to terminal code and checksum.
 */
package br.com.solsaza.recarganfc.dto.config;

import com.google.gson.Gson;

import java.io.Serializable;

public class SptransCadastroNovoRequest extends NFCRequest implements Serializable {

	public static final long serialVersionUID = -1649990037513488814L;

	/**
	 * Boxed, so it is null after the no-arg constructor and autoboxed from the int constructor.
	 */
	public Integer codigoTerminal;
	public String cpf;
	public String email;
	public String telefone;
	public String senha;
	public String numeroCartao;
	public String gcmID;
	public String modelo;
	/**
	 * Starts as an empty string, while the other strings start as null.
	 */
	public String modeloComercial="";
	public String nomeOperadora;
	public Boolean flagPossuiNFC;

	public String checksum;
	
	public SptransCadastroNovoRequest(){
		
	}

	public SptransCadastroNovoRequest(int codigoTerminal) {
		super();
		this.codigoTerminal = codigoTerminal;
	}
	
	
	@Override
	public String toString() {
		return "SptransCadastroNovoRequest [codigoTerminal=" + codigoTerminal + ", cpf=" + cpf + ", email=" + email
				+ ", telefone=" + telefone + ", senha=" + senha + ", numeroCartao=" + numeroCartao + ", modelo="
				+ modelo + ", checksum=" + checksum + "]";
	}

	/**
	 * Builds a default instance and converts it to JSON with Gson, without keeping the resulting
	 * string.
	 */
	public static void main(String[] args) {

		SptransCadastroNovoRequest sptransCadastroNovoSmartRequest = new SptransCadastroNovoRequest();
		
		new Gson().toJson(sptransCadastroNovoSmartRequest);
	}
}
