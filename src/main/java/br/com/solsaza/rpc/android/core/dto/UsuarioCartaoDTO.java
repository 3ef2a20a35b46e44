/*
 * Card entry with tokenId, bandeira, numeroCartao, idFormaPagamento and flagValidado fields, and a
 * toString printing all five.
 */
package br.com.solsaza.rpc.android.core.dto;

public class UsuarioCartaoDTO {
	
	public Integer tokenId;		
	public String bandeira;
	public String numeroCartao; 
	public Integer idFormaPagamento;
	public String flagValidado;
	
	@Override
	public String toString() {
		return "UsuarioCartaoDTO [tokenId=" + tokenId + ", bandeira="
				+ bandeira + ", numeroCartao=" + numeroCartao
				+ ", idFormaPagamento=" + idFormaPagamento + ", flagValidado="
				+ flagValidado + "]";
	}
	
	
}
