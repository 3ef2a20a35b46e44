/*
 * Input for a TED manager transfer: external id, amount, received fee, transfer type, summary,
 * schedule date, target bank and a cadastrarFavorecido flag. All fields are mutable.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

import java.math.BigDecimal;

public class TransferTedManagerRequest {

	private String externalId;
	/**
	 * The amount and the received fee are separate BigDecimals, and nothing here adds or checks
	 * them against each other.
	 */
	private BigDecimal amount;
	private BigDecimal receivedFee;
	private TransferType type;
	private String summary;
	private String scheduleDate;
	private BankTEDManager bank;
	/**
	 * Starts as false, so an instance that never calls the setter carries false instead of null.
	 * The setter can still store null.
	 */
	private Boolean cadastrarFavorecido=false;

	public String getExternalId() {
		return externalId;
	}

	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getReceivedFee() {
		return receivedFee;
	}

	public void setReceivedFee(BigDecimal receivedFee) {
		this.receivedFee = receivedFee;
	}

	public TransferType getType() {
		return type;
	}

	public void setType(TransferType type) {
		this.type = type;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getScheduleDate() {
		return scheduleDate;
	}

	public void setScheduleDate(String scheduleDate) {
		this.scheduleDate = scheduleDate;
	}

	public BankTEDManager getBank() {
		return bank;
	}

	public void setBank(BankTEDManager bank) {
		this.bank = bank;
	}

	public Boolean getCadastrarFavorecido() {
		return cadastrarFavorecido;
	}

	public void setCadastrarFavorecido(Boolean cadastrarFavorecido) {
		this.cadastrarFavorecido = cadastrarFavorecido;
	}

	/**
	 * The text covers externalId, amount, receivedFee, type, summary, scheduleDate and bank, but
	 * not cadastrarFavorecido.
	 */
	@Override
	public String toString() {
		return "TransferTedManagerRequest [externalId=" + externalId + ", amount=" + amount + ", receivedFee="
				+ receivedFee + ", type=" + type + ", summary=" + summary + ", scheduleDate=" + scheduleDate + ", bank="
				+ bank + "]";
	}
	
	
}
