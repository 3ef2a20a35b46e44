/*
 * Carries a token and its checksum as public fields, added to what RequestLojaVirtualDTO already
 * holds.
 */
package br.com.solsaza.mobileserver.token.dto;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class RequestValidacaoToken extends RequestLojaVirtualDTO {
	
	private static final long serialVersionUID = -4796485224418444393L;
	public String token;
	public String checksum;

	public static void main(String[] args) {
	
	}
}
