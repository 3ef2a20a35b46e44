/*
 * Base for terminal messages, holding transaction status, session ids and terminal routing codes.
 * The public constructors set the routing fields after chaining to the package-private no-argument
 * one.
 */
package br.com.solsaza.mobileservercommons.dto;

import java.io.Serializable;

public class SComMessageBase implements Serializable {

	// CONTROLE DE TRANSACAO
	public int statusTransacao = 0;
	public String descricaoStatus = "";
	public String recibo = "";
	
	// CONTROLE DE SESSAO
	public Integer idAplicacao;
	public String id;
	public String checksum;

	// CONTROLE DO TERMINAL
	public int codigoMensagem;
	public int codigoTerminal;
	public int sequencial;
	
	SComMessageBase(){
	}
	
	public SComMessageBase( int codigoMensagem ){
		this();
		this.codigoMensagem = codigoMensagem;
	}
	
	public SComMessageBase(int codigoTerminal, int codigoMensagem, int sequencial) {
		this();
		this.codigoTerminal = codigoTerminal;
		this.codigoMensagem = codigoMensagem;
		this.sequencial = sequencial;
	}
	
	
	/**
	 * Prefers descricaoStatus and falls back to recibo only when it is exactly empty. A null
	 * descricaoStatus is returned as null, since equalsIgnoreCase(null) is false.
	 */
	public String getDescricaoReal(){
		
		if( !"".equalsIgnoreCase( descricaoStatus ) ){
			return descricaoStatus;
		} else {
			return recibo;
		}
	}
	
	
}
