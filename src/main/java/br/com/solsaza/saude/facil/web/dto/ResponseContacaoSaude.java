/*
 * Extends ResponseLojaVirtualDTO with one CotacoesPlanos, which holds the plan list and its
 * codigoCotacao.
 */
package br.com.solsaza.saude.facil.web.dto;

import br.com.solsaza.saude.facil.dto.CotacoesPlanos;
import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

public class ResponseContacaoSaude extends ResponseLojaVirtualDTO{

	private static final long serialVersionUID = -8448606849559833146L;

	public CotacoesPlanos cotacao;

}
