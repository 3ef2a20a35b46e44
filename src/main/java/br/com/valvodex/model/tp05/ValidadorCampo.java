/*
 * Validation strategy for a purchase request: returning normally means it passed; a failure throws
 * EcommerceMensagemException.
 */
package br.com.valvodex.model.tp05;

import br.com.valvodex.model.exception.EcommerceMensagemException;
import br.com.valvodex.model.tp05.dto.RequestCompraPedidoEcommerceDTO;

public interface ValidadorCampo {
	
	public void validar(RequestCompraPedidoEcommerceDTO dto) throws EcommerceMensagemException;
	
}
