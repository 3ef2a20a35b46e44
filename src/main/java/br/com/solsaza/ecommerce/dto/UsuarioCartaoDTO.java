/*
 * A user's stored card: token, payment method, validation flag, number, brand, icon and re-entry
 * flags. redigitar starts false and digitarCvv starts null.
 */
package br.com.solsaza.ecommerce.dto;

public class UsuarioCartaoDTO {
	
	public Integer tokenId;
	
	public Integer idFormaPagamento;
	
	public String flagValidado;
	
	
	public String numeroCartao;
	
	
	public String bandeira;
	
	public String icone;
	
	public Boolean redigitar = false;
	
	public Boolean digitarCvv;

	@Override
	public String toString() {
		return "UsuarioCartaoDTO [tokenId=" + tokenId + ", bandeira=" + bandeira + ", numeroCartao=" + numeroCartao
				+ ", idFormaPagamento=" + idFormaPagamento + ", flagValidado=" + flagValidado + "]";
	}

	
}
