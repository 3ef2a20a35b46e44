/*
 * Holds the outcome of a funds transfer: a message and the credit and debit ids. The ids are
 * primitive longs, so unset ones read as 0, not null.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

public class TransferFundsResponse {

	private long creditId, debitId;
	private String message;

	public long getCreditId() {
		return creditId;
	}

	public long getDebitId() {
		return debitId;
	}

	public String getMessage() {
		return message;
	}

	public void setCreditId(long creditId) {
		this.creditId = creditId;
	}

	public void setDebitId(long debitId) {
		this.debitId = debitId;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
