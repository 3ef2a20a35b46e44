/*
 * Checks the bank details a transfer payment needs: agency, account, bank id and payee name.
 * Unlike the phone and transport validators, it does not run the default checks.
 */
package br.com.valvodex.model.tp05;

import br.com.valvodex.model.exception.EcommerceMensagemException;
import br.com.valvodex.model.tp05.dto.RequestCompraPedidoEcommerceDTO;

public class ValidadorCampoTransferencia implements ValidadorCampo {


	@Override
	public void validar(RequestCompraPedidoEcommerceDTO dto) throws EcommerceMensagemException {
		// Text fields are trimmed first, so whitespace-only input counts as missing.
		if (dto.agencia == null || dto.agencia.trim().equalsIgnoreCase("")){
			throw new EcommerceMensagemException("A agencia do cliente e obrigatoria nesta forma de pagamento");
		}
		if (dto.conta == null || dto.conta.trim().equalsIgnoreCase("")){
			throw new EcommerceMensagemException("A Conta do cliente e obrigatoria nesta forma de pagamento");
		}
		// A bank id of 0 is treated as missing.
		if (dto.idBanco == null || dto.idBanco == 0){
			throw new EcommerceMensagemException("O banco do cliente e obrigatoria nesta forma de pagamento");
		}
		if (dto.nomeFavorecido == null || dto.nomeFavorecido.trim().equalsIgnoreCase("")){
			throw new EcommerceMensagemException("O nome do cliente e obrigatoria nesta forma de pagamento");
		}

	}

}
