/*
 * Request reporting a popup-message flag with a checksum; flagMensagemExibida is a String, not a
 * boolean, so it holds whatever text the caller sends.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

import java.io.Serializable;

public class MensagemPopupRequest extends RequestLojaVirtualDTO implements Serializable{
	
	public String flagMensagemExibida;
	public String checksum;
	
	@Override
	public String toString() {
		return "MensagemPopupRequest [codigoTerminal=" + codigoTerminal +", flagMensagemExibida=" + flagMensagemExibida + ", checksum=" + checksum +"]";
	}
}
