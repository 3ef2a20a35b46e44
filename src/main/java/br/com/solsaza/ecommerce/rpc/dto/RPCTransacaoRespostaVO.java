/*
 * Public-field transaction reply carrying an error flag, description text, an optional sequence
 * number and a status.
 */
package br.com.solsaza.ecommerce.rpc.dto;

public class RPCTransacaoRespostaVO {

	public long idTransacao;
	public boolean flErro; // false ou true
	public String descricao;
	public Long sequencial;
	/**
	 * Defaults to 99 when no status is assigned.
	 */
	public int statusTransacao = 99;
	public boolean useDescription ;

}
