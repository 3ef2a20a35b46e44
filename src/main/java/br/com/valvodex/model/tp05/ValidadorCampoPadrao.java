/*
 * Default checks for a purchase request, also run first by the phone and transport validators. It
 * stops at the first missing field, checking GPS coordinates, quantity, value, payment method,
 * application and the save flag in that order.
 */
package br.com.valvodex.model.tp05;

import br.com.valvodex.model.exception.EcommerceMensagemException;
import br.com.valvodex.model.tp05.dto.RequestCompraPedidoEcommerceDTO;

import org.apache.commons.lang3.StringUtils;

public class ValidadorCampoPadrao implements ValidadorCampo{

	@Override
	public void validar(RequestCompraPedidoEcommerceDTO dto) throws EcommerceMensagemException {

		// A coordinate that is null, empty or whitespace-only fails, since the negated isNotBlank
		// is true for all three.
		if (!StringUtils.isNotBlank(dto.latitude) || !StringUtils.isNotBlank(dto.longitude)){
			throw new EcommerceMensagemException("E obrigatoria a utilizacao do GPS para a realizacao de compra no aplicativo");
		}
		
		// Null and zero are treated alike as absent; negative values pass.
		if (dto.quantidade == null || dto.quantidade == 0){
			throw new EcommerceMensagemException("A quantidade e obrigatoria");
		}

		if (dto.valor == null || dto.valor == 0){
			throw new EcommerceMensagemException("O valor e obrigatorio");
		}

		if (dto.idFormaPagamento == null || dto.idFormaPagamento == 0){
			throw new EcommerceMensagemException("O id da forma de pagamento e obrigatorio");
		}
		
		if (dto.idAplicacao == null || dto.idAplicacao == 0){
			throw new EcommerceMensagemException("O id da aplicacao e obrigatorio");
		}
		
		if (dto.salvarObjetoCompra == null){
			throw new EcommerceMensagemException("O salva cartao transporte e obrigatorio");
		}
		
		if (dto.idAplicacao == null || dto.idAplicacao == 0){
			throw new EcommerceMensagemException("O id da aplicacao e obrigatorio");
		}
		
	}

}
