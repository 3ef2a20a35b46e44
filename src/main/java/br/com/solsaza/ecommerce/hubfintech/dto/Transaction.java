/*
 * Describes one card transaction as a mutable bean: card id, amount, merchant establishment, mcc,
 * type and status enums, and a creation time kept as an unparsed string. Fields start null and are
 * filled only through setters, and nothing here validates them. toString prints every field in a
 * fixed order for logging.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

import java.math.BigDecimal;

public class Transaction {

	private BigDecimal amount;
	private Long cardId;
	private String createdAt, establishment, mcc;
	private TransactionStatus status;
	private TransactionType type;

	@Override
	public String toString() {
		// Produces text such as "Transaction [cardId=5, createdAt=null, amount=10.50, ...]";
		// StringBuilder.append writes the text "null" for null references, so unset fields never
		// throw here.
		return new StringBuilder("Transaction [cardId=")
			.append(cardId)
			.append(", createdAt=")
			.append(createdAt)
			.append(", amount=")
			.append(amount)
			.append(", mcc=")
			.append(mcc)
			.append(", establishment=")
			.append(establishment)
			.append(", type=")
			.append(type)
			.append(", status=")
			.append(status)
			.append("]")
			.toString();
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public Long getCardId() {
		return cardId;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public String getEstablishment() {
		return establishment;
	}

	public String getMcc() {
		return mcc;
	}

	public TransactionStatus getStatus() {
		return status;
	}

	public TransactionType getType() {
		return type;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public void setCardId(Long cardId) {
		this.cardId = cardId;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public void setEstablishment(String establishment) {
		this.establishment = establishment;
	}

	public void setMcc(String mcc) {
		this.mcc = mcc;
	}

	public void setStatus(TransactionStatus status) {
		this.status = status;
	}

	public void setType(TransactionType type) {
		this.type = type;
	}

}
