/*
 * Data holder pairing an action's code and type with its responses.
 */
package br.com.solsaza.rpc.android.core.dto.atendimento;

public class Acao {

	public int codigoAcao;
	public int tipoAcao;
	public RespostaAcao[] respostas;
}
