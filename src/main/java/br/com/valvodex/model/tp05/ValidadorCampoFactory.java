/*
 * Chooses which validator a purchase request gets, either by payment-method group or by
 * application.
 */
package br.com.valvodex.model.tp05;

import br.com.valvodex.model.tp04.Aplicacao;

public class ValidadorCampoFactory {

	public static ValidadorCampo getValidadorPorGrupoFormaPagamento(Integer idGrupoFormaPagamento) {
		// Group id 5 alone gets the transfer checks; every other group gets the default ones.
		if (idGrupoFormaPagamento != 5){
			return new ValidadorCampoPadrao();
		}
		return new ValidadorCampoTransferencia();
	}
	
	public static ValidadorCampo getValidadorPorAplicacao(Aplicacao.AplicacaoEnum aplicacao) {
		switch (aplicacao) {
		
		case BILHETE_UNICO:
			return new ValidadorCampoTransporte();
		case CELULAR:
			return new ValidadorCampoCelular();
		default:
			return new ValidadorCampoPadrao();
		}
	}

	
}
