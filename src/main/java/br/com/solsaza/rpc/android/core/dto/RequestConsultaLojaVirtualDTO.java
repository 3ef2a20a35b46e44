/*
 * Order query request with order id, terminal, tid, hashes, token and checksum, all nullable and
 * unset by default.
 */
package br.com.solsaza.rpc.android.core.dto;

public class RequestConsultaLojaVirtualDTO {
	
	public Long idPedido;
	public Integer codigoTerminal;
	public String tid;
	public String hashPedido;
	public String hashSessao;
	public String hashValidacaoUsuario;
	public String token;
	
	public String checksum;
}
