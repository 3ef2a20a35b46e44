/*
 * Holds a bill payment's amount, identifiers, boleto details, schedule date, status and summary as
 * plain fields with a getter and setter each. It does no validation or derivation.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

import java.math.BigDecimal;

public class BillPayment {

	/**
	 * No field has a serialization annotation, so any name-based mapping uses these Java field
	 * names as its keys.
	 */
	private BigDecimal amount;
	private String externalId;
	private String idempotencyKey;
	private InfoBoleto infoBoleto;
	/**
	 * Properties is a String here, while the account holder keeps its properties as an Object.
	 */
	private String properties;
	/**
	 * The schedule date is kept as text, so its parsing and format rules belong to whoever sets or
	 * reads it.
	 */
	private String scheduleDate;
	private String status;
	private String summary;
	private String transactionNumber;

	public BigDecimal getAmount() {
		return amount;
	}

	public String getExternalId() {
		return externalId;
	}

	public String getIdempotencyKey() {
		return idempotencyKey;
	}

	public InfoBoleto getInfoBoleto() {
		return infoBoleto;
	}

	public String getProperties() {
		return properties;
	}

	public String getScheduleDate() {
		return scheduleDate;
	}

	public String getStatus() {
		return status;
	}

	public String getSummary() {
		return summary;
	}

	public String getTransactionNumber() {
		return transactionNumber;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}

	public void setIdempotencyKey(String idempotencyKey) {
		this.idempotencyKey = idempotencyKey;
	}

	public void setInfoBoleto(InfoBoleto infoBoleto) {
		this.infoBoleto = infoBoleto;
	}

	public void setProperties(String properties) {
		this.properties = properties;
	}

	public void setScheduleDate(String scheduleDate) {
		this.scheduleDate = scheduleDate;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public void setTransactionNumber(String transactionNumber) {
		this.transactionNumber = transactionNumber;
	}

}
