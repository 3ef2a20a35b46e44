/*
 * Card data for a response: an external code, a card number and a balance as strings, plus the
 * card's statement as a CardStatementResponse. All fields start as null and are set and read only
 * through the plain accessors.
 */
package br.com.solsaza.ecommerce.response.dto;

import br.com.solsaza.ecommerce.hubfintech.dto.CardStatementResponse;

public class DadosCartao {

	private String externalCode;

	private String numero;

	/**
	 * Kept as a String, so no numeric format or currency is enforced here.
	 */
	private String saldo;

	private CardStatementResponse transactions;

	public String getExternalCode() {
		return externalCode;
	}

	public String getNumero() {
		return numero;
	}

	public String getSaldo() {
		return saldo;
	}

	public CardStatementResponse getTransactions() {
		return transactions;
	}

	public void setExternalCode(String externalCode) {
		this.externalCode = externalCode;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public void setSaldo(String saldo) {
		this.saldo = saldo;
	}

	public void setTransactions(CardStatementResponse transactions) {
		this.transactions = transactions;
	}

}
