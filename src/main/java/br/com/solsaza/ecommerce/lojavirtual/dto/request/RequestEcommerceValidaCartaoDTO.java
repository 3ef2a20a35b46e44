package br.com.solsaza.ecommerce.lojavirtual.dto.request;

import br.com.valvodex.model.tp05.dto.RequestLojaVirtualDTO;

/**
 * Card validation request; the ids are primitives, so they default to 0 when missing.
 */
public class RequestEcommerceValidaCartaoDTO extends RequestLojaVirtualDTO
{	
	private static final long serialVersionUID = 1L;
	
	public String idValidacaoCartao; //meu iddados cartao
	
	public long idTokenCartao; //rede pagamento idTokenCartao
	
	public int idUsuarioEcommerce;	
	
	public String hash = "";//hash gerado para validar se sera permitindo a requisicao do APP
}
