/*
 * Standalone Serializable registration payload with device fields such as gcmID, the NFC and SIM
 * flags and modelo, and account fields (CPF, email, phone, senha, card number) plus a checksum. It
 * extends no request base, so it declares its own idAplicacao and codigoTerminal; modeloComercial
 * starts as an empty string while the others start null.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import com.google.gson.Gson;

import java.io.Serializable;

public class SptransCadastroNovoRequest implements Serializable {

	public static final long serialVersionUID = -1649990037513488814L;
	public Boolean flagPossuiNFC;

	public Integer          idAplicacao;
	public String           gcmID;
	public Boolean          flagSimCard;
	public String           simCardSerialNumber;
	public String           simCardLineNumber;
	public String           modelo;
	/** Nome do Usuario Android e do tipo SIM CARD */
    public String           nomeOperadora;
    
	public Long             codigoTerminal;
	public String           cpf;
	public String           email;
	public String           telefone;
	public String           senha;
	public String           numeroCartao;
	
	//Modelo comercial 
    public String modeloComercial = "";
	
	/** NOVO PADRAO DE CHECKSUM  */
	public String checksum;

	public SptransCadastroNovoRequest () { }
	/**
	 * Boxes the long into codigoTerminal; the no-arg constructor leaves it null.
	 */
	public SptransCadastroNovoRequest (long codigoTerminalLong) {
		super();
		this.codigoTerminal = codigoTerminalLong;
	}

	/**
	 * Lists terminal, CPF, email, phone, senha, card number, modelo and checksum; idAplicacao,
	 * modeloComercial and the device and SIM fields are not printed.
	 */
	@Override
	public String toString() {
		return "SptransCadastroNovoRequest [codigoTerminal=" + codigoTerminal + ", cpf=" + cpf + ", email=" + email
				+ ", telefone=" + telefone + ", senha=" + senha + ", numeroCartao=" + numeroCartao + ", modelo="
				+ modelo + ", checksum=" + checksum + "]";
	}
	
	/**
	 * Converts a default instance to JSON with Gson.
	 */
	public static void main(String[] args) {	    
	    new Gson().toJson(new SptransCadastroNovoRequest());
    }
	
}
