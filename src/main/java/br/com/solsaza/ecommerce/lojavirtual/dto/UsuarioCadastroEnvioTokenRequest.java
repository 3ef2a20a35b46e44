/*
 * Request to send a registration token to an email, noting whether a captcha was typed, with a
 * checksum.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class UsuarioCadastroEnvioTokenRequest extends RequestLojaVirtualDTO{
	
	private static final long serialVersionUID = -3865735808813072948L;
	public String email;
	public Boolean digitouCaptcha;
	public String checksum; 
}
