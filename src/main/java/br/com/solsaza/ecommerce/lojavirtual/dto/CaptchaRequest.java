/*
 * Captcha request adding only a checksum to the inherited terminal and application fields.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

import java.io.Serializable;

public class CaptchaRequest extends RequestLojaVirtualDTO implements Serializable{
	public String checksum;
	
	@Override
	public String toString() {
		// The log text shows codigoTerminal and idAplicacao, not checksum.
		return "CaptchaRequest [codigoTerminal=" + codigoTerminal +", idAplicacao=" + idAplicacao + "]";
	}
}
