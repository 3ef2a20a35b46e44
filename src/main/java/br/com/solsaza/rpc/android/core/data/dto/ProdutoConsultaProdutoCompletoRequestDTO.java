/*
 * Request for a full product lookup by card number and session hash, built on the order-query
 * request fields.
 */
package br.com.solsaza.rpc.android.core.data.dto;

public class ProdutoConsultaProdutoCompletoRequestDTO extends RequestConsultaPedidoEcommerceDTO {

	private static final long serialVersionUID = -2371011516239654193L;
	
	public String numeroCartao;
	/**
	 * Starts as an empty string, so toString prints hashSessao='' instead of null when no session
	 * hash is set.
	 */
	public String hashSessao = "";
	
	public ProdutoConsultaProdutoCompletoRequestDTO() {
	}

	@Override
	public String toString() {
		// The label says "ProdataConsultaProdutoCompletoRequestDTO", not this class's name, and
		// the output lists only the card number and session hash, not inherited fields.
		return new StringBuilder().append("ProdataConsultaProdutoCompletoRequestDTO{numeroCartao='").append(numeroCartao).
				append("', hashSessao='").append(hashSessao).append("'}").toString();
	}
	
}
