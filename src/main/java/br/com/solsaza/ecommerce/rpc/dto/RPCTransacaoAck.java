/*
 * Acknowledgement that pairs a transaction id with a numeric status and has no behaviour.
 */
package br.com.solsaza.ecommerce.rpc.dto;

public class RPCTransacaoAck {

	public long idTransacao;
	public long status;


}
