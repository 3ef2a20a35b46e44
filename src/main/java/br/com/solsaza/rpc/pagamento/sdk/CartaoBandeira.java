package br.com.solsaza.rpc.pagamento.sdk;

/**
 * Card brands of the payment SDK, as mapped by RequestPagamentoCartaoDTO.Bandeira.
 */
public enum CartaoBandeira {
	VISA, MASTER, ELO;
}
