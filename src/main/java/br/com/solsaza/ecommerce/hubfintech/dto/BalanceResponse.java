package br.com.solsaza.ecommerce.hubfintech.dto;

import java.math.BigDecimal;

public class BalanceResponse {
	
	private BigDecimal balance;

	/**
	 * @param balance the balance to set
	 */
	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}
	
	public void setBalance(String balance) {
		this.balance = new BigDecimal(balance);
	}

	/**
	 * @return the balance
	 */
	public BigDecimal getBalance() {
		return balance;
	}


}
