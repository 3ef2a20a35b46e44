/*
 * One possible answer to an action, with flagUsaDescricaAcao defaulting to "N".
 */
package br.com.solsaza.mobileserver.atendimento.dto;

public class RespostaAcao {
	public int idAcao;
	public String dadosAcao;
	public String descricaoAcao;
	public String flagUsaDescricaAcao="N";
	public boolean flagErro;
}
