/*
 * Request validating an NFC top-up by external card number; toString adds the inherited
 * codigoTerminal and idAplicacao.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

public class ValidaRecargaNFCRequest extends RequestLojaVirtualDTO {

	
	public Long numeroCartaoExterno;
	
	@Override
	public String toString() {
		return "ValidaRecargaNFCRequest [numeroCartaoExterno=" + numeroCartaoExterno + ", codigoTerminal=" + codigoTerminal +", idAplicacao=" + idAplicacao + "]";
	}
}
