package br.com.solsaza.mobileserver.atendimento.dto;

import java.io.UnsupportedEncodingException;

/**
 * One stored answer: the action, the response chosen and the text typed.
 */
public class DadosResposta{
	/**
	 * Chave que é o idAcao
	 */
	public long codigoAcao;
	/**
	 * Codigo da resposta utilizada
	 */
	public long cdResposta;
	/**
	 * Dados informado pelo usuário do POS
	 */
	public String dados;
	
	public String toString() {
		return "DadosResposta [codigoAcao=" + codigoAcao + ", cdResposta=" + cdResposta + ", dados=" + dados + "]";
	}

	public static void main(String[] args) throws UnsupportedEncodingException {
		
	}
}
