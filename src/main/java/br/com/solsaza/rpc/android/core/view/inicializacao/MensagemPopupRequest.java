/*
 * Request body for the message-popup call: the inherited codigoTerminal plus a shown-message flag
 * and a checksum, all printed by toString.
 */
package br.com.solsaza.rpc.android.core.view.inicializacao;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class MensagemPopupRequest extends RequestLojaVirtualDTO {
	
	public String flagMensagemExibida;
	public String checksum;
	
	@Override
	public String toString() {
		return "MensagemPopupRequest [codigoTerminal=" + codigoTerminal + ", flagMensagemExibida=" + flagMensagemExibida + ", checksum=" + checksum +"]";
	}

}
