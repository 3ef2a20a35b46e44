/*
 * Maps each order-processing stage to the queue name string it uses, and finds the stage back from
 * that name. Lookup goes through the queue string, not the constant name.
 */
package br.com.valvodex.model.tp05;

/**
 * Filas para processamento de pedidos
 */

public enum EcommerceFilaPedidoEnum {
		
	FILA_INICIALIZACAO("queueInicializacao"),
	FILA_COMPRA("queueCompra"),
	FILA_CONFIRMAR_COMPRA("queueConfirmarCompra"),
	FILA_PAGAMENTO_CARTAO("queuePagamentoCartao"),
	FILA_PAGAMENTO_BOLETO("queuePagamentoBoleto"),
	FILA_PAGAMENTO_TRANSFERENCIA("queuePagamentoTransferencia"),
	FILA_CONFIRMAR_PAGAMENTO_CARTAO("queueConfirmarPagamentoCartao"),
	FILA_CONFIRMAR_PAGAMENTO_BOLETO("queueConfirmarPagamentoBoleto"),
	FILA_CONFIRMAR_PAGAMENTO_TRANSFERENCIA("queueConfirmarPagamentoTransferencia"),
	FILA_CANCELAR_COMPRA("queueCancelarCompra"),
	FILA_CANCELAR_PAGAMENTO("queueCancelarPagamento"),
	FILA_VALIDACAO("queueValidacao");
	
	
	private String fila;
	
	EcommerceFilaPedidoEnum(String fila){
		this.fila = fila;
	}

	public String getFila() {
		return fila;
	}

	/**
	 * Compares against the queue string, e.g. "queueCompra" returns FILA_COMPRA while
	 * "FILA_COMPRA" returns null; unknown or null input also returns null.
	 */
	public static EcommerceFilaPedidoEnum getPorNome(String nome) {
		for (EcommerceFilaPedidoEnum efpe : values()) {
			if (efpe.fila.equals(nome)) {
				return efpe;
			}
		}
		return null;
	}
}
