/*
 * Reply carrying an error flag, a description and a transaction status, all as Strings.
 */
package br.com.solsaza.rpc.android.core.dto;

public class ResponseAtendimentoFinalizacao {
	public String flagErro;
	public String descricao;
	public String statusTransacao;
}
