/*
 * Lifecycle states that the transaction status column can hold, stored by name.
 */
package br.com.valvodex.model.tp04;

public enum PaystationTransacaoStatusEnum {    
	
 	A_GERAR,
    ERRO_GERACAO,
    GERADA,
    CONFIRMADA,
    DESFEITA,
    ERRO_DESFAZIMENTO,
    ERRO_CONFIRMACAO
    
}
