/*
 * Response for a card payment: return codes, transaction ids, card token, authentication data and
 * extra parameters.
 */
package br.com.solsaza.ecommerce.lojavirtual.dto.response;

import br.com.valvodex.model.tp05.dto.ResponseLojaVirtualDTO;

import java.util.Date;
import java.util.Map;

public class ResponsePagamentoCartaoDTO extends ResponseLojaVirtualDTO {
	
	/**
	 * Records whether authentication or authorization was sent; fase starts as null.
	 */
	public enum PedidoPagamentoFase {
		AUTENTICACAO_ENVIADA,
		AUTORIZACAO_ENVIADA
	}

	private static final long serialVersionUID = 1L;
	public Long codigoRespostaNSU;

	public Long codigoRespostaARP;
	public Integer codigoRetorno;
	public String  codigoRespostaLR;

	public String mensagemRetorno;
	public String pid;
	public String tid;
	
	public String tokenCartao;

	public Integer status;

	public String urlAutenticacao;
	
	/**
	 * A fresh response reads as cancelled and unsuccessful until these flags are set.
	 */
	public boolean cancelado = true;
	
	public PedidoPagamentoFase fase;
	
	public boolean sucesso = false;
	
	public Date dataAutenticacao;
	public Date dataCaptura;
	public Integer eci;
	
	public Map<String,String> parametros;
}
