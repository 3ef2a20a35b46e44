/*
 * Validates BILHETE_UNICO purchases: the default checks first, then a card number and a product
 * id.
 */
package br.com.valvodex.model.tp05;

import br.com.valvodex.model.exception.EcommerceMensagemException;
import br.com.valvodex.model.tp05.dto.RequestCompraPedidoEcommerceDTO;

public class ValidadorCampoTransporte implements ValidadorCampo {

	ValidadorCampoPadrao validadorPadrao = new ValidadorCampoPadrao();

	@Override
	public void validar(RequestCompraPedidoEcommerceDTO dto) throws EcommerceMensagemException {
		validadorPadrao.validar(dto);
		
		// A card number of "0" or "" is rejected, but it is not trimmed, so " " passes.
		if (dto.numeroCartao == null || dto.numeroCartao.equals("0") || dto.numeroCartao.equals("")){
			throw new EcommerceMensagemException("O numero do cartao e obrigatorio");
		}
		
		// idProduto must already be set by the caller.
		if (dto.idProduto == null || dto.idProduto == 0){
			throw new EcommerceMensagemException("O id do produto e obrigatorio");
		}
	}

}
