/*
 * Holds an account's identifiers, holder name, document and balance as plain fields with getters
 * and setters, and does no validation or conversion.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

import java.math.BigDecimal;

public class AccountInfoResponse {

	/**
	 * Digit and number are stored as Long, so any leading zero is not kept.
	 */
	private Long accountDigit;
	private Long accountNumber;
	/**
	 * BigDecimal keeps the balance as an exact decimal rather than a binary floating value.
	 */
	private BigDecimal balance;
	private String bankBranch;
	private String bankNumber;
	private String completeName;
	private String cpfCNPJ;

	public Long getAccountDigit() {
		return accountDigit;
	}

	public Long getAccountNumber() {
		return accountNumber;
	}

	public BigDecimal getBalance() {
		return balance;
	}

	public String getBankBranch() {
		return bankBranch;
	}

	public String getBankNumber() {
		return bankNumber;
	}

	public String getCompleteName() {
		return completeName;
	}

	public String getCpfCNPJ() {
		return cpfCNPJ;
	}

	public void setAccountDigit(Long accountDigit) {
		this.accountDigit = accountDigit;
	}

	public void setAccountNumber(Long accountNumber) {
		this.accountNumber = accountNumber;
	}

	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

	public void setBankBranch(String bankBranch) {
		this.bankBranch = bankBranch;
	}

	public void setBankNumber(String bankNumber) {
		this.bankNumber = bankNumber;
	}

	public void setCompleteName(String completeName) {
		this.completeName = completeName;
	}

	public void setCpfCNPJ(String cpfCNPJ) {
		this.cpfCNPJ = cpfCNPJ;
	}
}
