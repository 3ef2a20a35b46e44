/*
 * Adds the card number as a String to the base request.
 */
package br.com.solsaza.rpc.android.core.dto;

public class ConsultaProdutoCompletoRequestProDataDTO extends ConsultaProdutoCompletoRequestDTO{

	public String numeroCartao;
}
