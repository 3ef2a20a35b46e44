/*
 * Plain data holder for an action: its code, type and possible answers.
 */
package br.com.solsaza.mobileserver.atendimento.dto;

public class Acao {
	public int codigoAcao;
	public int tipoAcao;
	public RespostaAcao[] respostas;
}
