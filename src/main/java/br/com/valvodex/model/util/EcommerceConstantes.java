/*
 * Holds shared constant values for the e-commerce code: queue names, payment type codes, numeric
 * payment group and method codes, system ids, database sequence names, product and payment labels,
 * and one message. Only static final fields are declared and there is no behaviour. Primitive and
 * String constants are inlined into the classes that use them at compile time, so changing a value
 * needs those classes recompiled as well.
 */
package br.com.valvodex.model.util;

public class EcommerceConstantes {

	/**
	 * Each queue name is a distinct plain string; the sending and receiving sides must use the
	 * same constant to meet on the same queue.
	 */
	public static final String QUEUE_INICIALIZACAO = "queueInicializacao";
	public static final String QUEUE_COMPRA = "queueCompra";
	public static final String QUEUE_VALIDACAO = "queueValidacao";
	public static final String QUEUE_CONFIRMAR_COMPRA = "queueConfirmarCompra";
	public static final String QUEUE_CANCELAR_COMPRA = "queueCancelarCompra";
	public static final String QUEUE_PAGAMENTO_BOLETO = "queuePagamentoBoleto";
	public static final String QUEUE_CONFIRMAR_PAGAMENTO_BOLETO = "queueConfirmarPagamentoBoleto";
	public static final String QUEUE_CANCELAR_PAGAMENTO = "queueCancelarPagamento";
	public static final String QUEUE_PAGAMENTO_TRANSF = "queuePagamentoTransferencia";
	public static final String QUEUE_CONFIRMAR_PAGAMENTO_TRANSFERENCIA = "queueConfirmarPagamentoTransferencia";
	public static final String QUEUE_PAGAMENTO_CARTAO = "queuePagamentoCartao";
	public static final String QUEUE_CONFIRMAR_PAGAMENTO_CARTAO = "queueConfirmarPagamentoCartao";
	
	/**
	 * Single-letter payment type codes. The two debit codes differ ("D" versus "A"), so one cannot
	 * be used where the other is expected.
	 */
	public static final String ECOMMERCE_TIPO_PAGAMENTO_CREDITO = "C";
	public static final String ECOMMERCE_TIPO_PAGAMENTO_DEBITO = "D";
	public static final String CIELO_TIPO_PAGAMENTO_DEBITO = "A";
	
	
	/**
	 * Group codes and method codes share one int range and overlap. ECOMMERCE_GRUPO_BOLETO and
	 * ECOMMERCE_BOLETO are both 3, ECOMMERCE_GRUPO_TRANSFERENCIA and ECOMMERCE_DEBITO_VISA are
	 * both 5, and ECOMMERCE_GRUPO_CREDITO and ECOMMERCE_DEBITO_MASTERCARD are both 6.
	 * ECOMMERCE_GRUPO_PIX and ECOMMERCE_TRANSFERENCIA are both 8. A number's meaning depends on
	 * which set it comes from, and a single switch cannot list two constants of equal value as
	 * case labels.
	 */
	public static final int ECOMMERCE_GRUPO_DEBITO = 4;
	public static final int ECOMMERCE_GRUPO_BOLETO = 3;
	public static final int ECOMMERCE_GRUPO_TRANSFERENCIA = 5;
	public static final int ECOMMERCE_GRUPO_CREDITO = 6;
	public static final int ECOMMERCE_DEBITO_VISA = 5;
	public static final int ECOMMERCE_DEBITO_MASTERCARD = 6;
	public static final int ECOMMERCE_TRANSFERENCIA = 8;
	public static final int ECOMMERCE_BOLETO = 3;
	public static final int ECOMMERCE_PIX = 14;
	public static final int ECOMMERCE_GRUPO_PIX = 8;
	public static final int ECOMMERCE_CREDITO_VISA = 10;
	public static final int ECOMMERCE_CREDITO_ELO = 12;
	public static final int ECOMMERCE_CREDITO_MASTERCARD = 9;
	public static final int ECOMMERCE_DEBITO_ELO = 11;
	public static final int ECOMMERCE_PAGO_DEPOIS = 13;
	
	/**
	 * These are boxed Integer values, unlike the int system codes nearby. == between two Integer
	 * objects compares references, so compare with equals or unbox first.
	 */
	public static final Integer SISTEMA_ZONA_AZUL_FROTA = 61;
	public static final Integer SISTEMA_ZONA_AZUL_FROTA_SCOM = 62;

	public static final int SISTEMA_ZONA_AZUL_CREDENCIADO = 64;
	public static final int SISTEMA_RPC = 1;

	
	/**
	 * These are database sequence names kept as text, and each must match its sequence name in the
	 * schema.
	 */
	public static final String SEQUENCE_FROTA_ENVIO = "sq_zona_azul_frota_sequencial";
	public static final String SEQUENCE_ECOMMERCE_SEQUENCIAL_SCOM = "SQ_ECOMMERCE_SEQUENCIAL_SCOM";
	public static final String SEQUENCE_ECOMMERCE_SEQUENCIAL = "SQ_ECOMMERCE_SEQUENCIAL";
	public static final String SEQUENCE_CIELO = "SQ_CIELO_COMUNICACAO";
	public static final String SEQUENCE_BRASPAG = "SQ_BRASPAG_COMUNICACAO";
	
	/**
	 * System ids share one int space. Every SISTEMA_ constant in this class has a different value,
	 * and SISTEMA_ECOMMERCE_ERRO stands apart at 9999.
	 */
	public static final int SISTEMA_ECOMMERCE = 50;
	public static final int SISTEMA_TRANSACAO_CIELO = 51;
	public static final int SISTEMA_AUTORIZADOR_CIELO = 52;
	public static final int SISTEMA_ECOMMERCE_ERRO = 9999;
	public static final int SISTEMA_ECOMMERCE_MENSAGEM_NO_INTERVALO = 89;
	public static final int SISTEMA_SPTRANS_GERA_PEDIDO = 53;
	public static final int SISTEMA_SPTRANS_ACK_PEDIDO = 54;
	public static final int SISTEMA_TRANSACAO_BRASPAG = 55;
	public static final int SISTEMA_PROTOCOLO_BRASPAG = 56;
	public static final int SISTEMA_CAD_CET = 57;
	public static final int SISTEMA_RECARGA_TELEFONIA = 58;
	public static final int SISTEMA_PRODATA_AUTOPASS_WS = 63;
	
	public static final int SISTEMA_TRANSIT = 60;
	
	/**
	 * These labels are compared as exact text, so case, spaces and underscores, as in "zona_azul"
	 * or "Cartao Credito", must match character for character.
	 */
	public static final String TIPO_BASE_PRODUTO_DTO = "tipoProduto";
	public static final String TIPO_BASE_PAGAMENTO_DTO = "tipoPagamento";
	public static final String TIPO_TRANSPORTE_PRODUTO_DTO = "transporte";
	public static final String TIPO_ZONA_AZUL_PRODUTO_DTO = "zona_azul";
	public static final String TIPO_TELEFONIA_PRODUTO_DTO = "telefonia";
	public static final String TIPO_GIFT_CARD_PRODUTO_DTO = "giftCard";
	public static final String TIPO_BOLETO_PAGAMENTO_DTO = "Boleto";
	public static final String TIPO_CARTAO_PAGAMENTO_DTO = "Cartao Credito";
	public static final String TIPO_PAGO_DEPOIS_PAGAMENTO_DTO = "Pagto Site";
	public static final String TIPO_TRANSF_PAGAMENTO_DTO = "Transferencia";
	public static final String TIPO_PIX_PAGAMENTO_DTO = "PIX";
	
	public static final String USUARIO_INATIVO = "Usu\ufffdrio n\ufffdo pode efetuar compra com cart\ufffdo pois est\ufffd inativo!";
}
