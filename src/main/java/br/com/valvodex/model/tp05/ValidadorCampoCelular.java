/*
 * Validates requests for the CELULAR application. It runs the default checks first, then the phone
 * number and the product code, and finally copies the product code into dto.idProduto, so a
 * request that passes is changed.
 */
package br.com.valvodex.model.tp05;

import br.com.valvodex.model.exception.EcommerceMensagemException;
import br.com.valvodex.model.tp05.dto.RequestCompraPedidoEcommerceDTO;

public class ValidadorCampoCelular implements ValidadorCampo {

	ValidadorCampoPadrao validadorPadrao = new ValidadorCampoPadrao();

	@Override
	public void validar(RequestCompraPedidoEcommerceDTO dto) throws EcommerceMensagemException {
		validadorPadrao.validar(dto);
		if (EcomerceUsuarioCelular.numeroInvalido(dto.celular)){
			throw new EcommerceMensagemException("N\ufffdmero do celular digitado inv\ufffdlido");
		}
		
		// format maps null to "", so with ddd null and celular "987" the result is "987".
		String celular = format(dto.ddd) + format(dto.celular); 
		
		if (celular == null || "".equalsIgnoreCase(celular.trim())){
			throw new EcommerceMensagemException("O numero do celular e obrigatorio");
		}
		
		// A missing dadosCelular, a null code and a code of 0 are all rejected.
		if (dto.dadosCelular == null || dto.dadosCelular.codigoProduto == null ||  dto.dadosCelular.codigoProduto == 0){
			throw new EcommerceMensagemException("O codigo do produto e obrigatorio");
		}
		dto.idProduto = dto.dadosCelular.codigoProduto;
	}
	
	public String format(String valor){
		return valor == null ? "" : valor; 
	}
	
}
