/*
 * Five named processing status values; this enum attaches no behaviour to them.
 */
package br.com.valvodex.model.tp05;

public enum StatusProcessamento {
	
	SUCESSO,
	ERRO,
	PROCESSAR_NOVAMENTE,
	TEMPO_ATINGIDO,
	CANCELADO;

}
