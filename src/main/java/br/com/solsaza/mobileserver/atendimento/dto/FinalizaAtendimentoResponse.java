/*
 * Reply holding a descricao text and a flagErro string.
 */
package br.com.solsaza.mobileserver.atendimento.dto;

import br.com.velrivex.mobileserve.consts.AtendimentoAtributos;

public class FinalizaAtendimentoResponse implements AtendimentoAtributos{
	public String descricao;
	public String flagErro;
	
	public static void main(String[] args){
		
	}

}
