/*
 * Constants for attendance attribute ids, each a long whose value repeats the number in its name,
 * so CPF_INFO_1L is 1 and NUMERO_BILHETE_24L is 24. Being interface fields, they are implicitly
 * public, static and final, and implementing classes can use them unqualified.
 */
package br.com.velrivex.mobileserve.consts;

/**
 * Interface reutilizada para armazenar os valores dos atributos de atendimento.
 */
public interface AtendimentoAtributos {

	public static final long CPF_INFO_1L = 1L;
	public static final long EMAIL_2L = 2L;
	public static final long PEDIDO_3L = 3L;
	public static final long PROTOCOLO_4L = 4L;
	public static final long TELEFONE_5L = 5L;
	public static final long NOME_TITULAR_6L = 6L;

	public static final long BANCO_7L = 7L;
	public static final long BANCO_AGENCIA_8L = 8L;
	public static final long CONTA_9L = 9L;
	public static final long TIPO_CONTA_10L = 10L;
	public static final long DATA_VALIDADE_11L = 11L;

	public static final long DATA_LOCAL_12L = 12L;
	public static final long TERMINAL_13L = 13L;
	public static final long PROTOCOLO_MOTIVO_14L = 14L;
	public static final long NOME_15L = 15L;
	public static final long AVALIACAO_ATENDIMENTO_16L = 16L;

	public static final long LINK_RECIBO_18L = 18L;
	public static final long CPF_TITULAR_19L = 19L;
	public static final long BANCO_AGENCIA_DIGITO_20L = 20L;
	public static final long BANCO_CONTA_DIGITO_21L = 21L;
	public static final long ZA_ID_ATIVACAO_22L = 22L;
	public static final long NUMERO_BILHETE_24L=24L;
	/**
	 * These two String constants are keys whose text equals their own names, not numeric ids like
	 * the rest.
	 */
	public static final String NUMERO_CARTAO="NUMERO_CARTAO";
	
	public static final String PEDIDO = "PEDIDO";
}
