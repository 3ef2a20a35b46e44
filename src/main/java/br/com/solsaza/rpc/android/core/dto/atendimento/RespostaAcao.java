/*
 * Describes one action response: id, data, description and an error flag.
 */
package br.com.solsaza.rpc.android.core.dto.atendimento;

public class RespostaAcao {
	
	public int idAcao;
	public String dadosAcao;
	public String flagUsaDescricaAcao = "N";
	public String descricaoAcao;
	public boolean flagErro;

}
