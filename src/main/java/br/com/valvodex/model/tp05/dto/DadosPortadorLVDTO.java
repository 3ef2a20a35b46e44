/*
 * Holds card holder data and turns it into an encrypted string and back: getData writes every
 * instance field as JSON through Gson and encrypts it with EncriptaDecriptaDES, and parseData
 * decrypts and parses in the reverse order. The card number is reduced to digits by the setter and
 * again on read.
 */
package br.com.valvodex.model.tp05.dto;

import br.com.valvodex.model.util.EncriptaDecriptaDES;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class DadosPortadorLVDTO implements Serializable {

	private static final long	serialVersionUID			= 1L;
	
	private static final String						REGEX_NAO_NUMERO			= "[^0-9]";
	private static final Pattern					PATTER_NAO_NUMERO			= Pattern.compile(REGEX_NAO_NUMERO);
	
	public String nome;
	public String salvaCartao;

	private String numeroCartao = "";
	
	public String validade = "";
	public String codigoSeguranca = "";
	public String token = "";

	/**
	 * Cleans again on read because Gson fills the private field directly in parseData, bypassing
	 * the setter.
	 */
	public String numeroCartao(){
		return limparNumero(this.numeroCartao);
	};
	
	/**
	 * Null or blank input is returned unchanged; otherwise every non-digit is removed, so "4111
	 * 1111-1111" becomes "411111111111".
	 */
	private String limparNumero(String numero){
		if(StringUtils.isBlank(numero)){
			return numero;
		}
		Matcher matcher = PATTER_NAO_NUMERO.matcher(numero);
		return matcher.replaceAll("");
	}

	public void setNumeroCartao(String numeroCartao) {
		this.numeroCartao = limparNumero(numeroCartao);
	}
	
	public String getData(){
		return EncriptaDecriptaDES.encripta(new Gson().toJson(this));
	}
	
	public static DadosPortadorLVDTO parseData(String dados){
		String dadosDesecritados = EncriptaDecriptaDES.decripta(dados);
		return new Gson().fromJson(dadosDesecritados, DadosPortadorLVDTO.class);
	}
	
	public static void main(String[] args) {
		String dadosEncriptados = "ed4c02d7ec7930cf300838e7c4c587de85656c4b1c447da7c9e1078ab613ab2e4dc6e90de650da42a872c393d5ed8326caf3689beecd72b968a0170c55dc8bb1498ab2aa9a9e15fe";
		String dadosDecriptados = EncriptaDecriptaDES.decripta(dadosEncriptados);
		System.out.println(dadosDecriptados);
		
		
	}

}
