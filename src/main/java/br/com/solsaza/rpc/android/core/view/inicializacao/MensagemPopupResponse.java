/*
 * Response of the message-popup call, adding only a toString over the inherited statusTransacao
 * and descricaoErro.
 */
package br.com.solsaza.rpc.android.core.view.inicializacao;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

public class MensagemPopupResponse extends ResponseLojaVirtualDTO {
	
	@Override
	public String toString() {
		return "MensagemPopupResponse [statusTransacao=" + statusTransacao + ", descricaoErro=" + descricaoErro + "]";
	}
}
