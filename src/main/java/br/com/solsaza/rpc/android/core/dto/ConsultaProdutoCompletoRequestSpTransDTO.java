/*
 * Adds the card number as a boxed Long, possibly null.
 */
package br.com.solsaza.rpc.android.core.dto;

public class ConsultaProdutoCompletoRequestSpTransDTO extends ConsultaProdutoCompletoRequestDTO {

	public Long numeroCartao;

}
