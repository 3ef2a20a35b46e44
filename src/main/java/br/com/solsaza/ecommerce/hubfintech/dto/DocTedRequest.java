/*
 * Carries a transfer order: the amount, destination Bank, external id, fee, schedule date,
 * summary, TransferType and a favorito flag. Apart from toString, every member is a plain getter
 * or setter with no validation.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

import java.math.BigDecimal;

public class DocTedRequest {

    private BigDecimal amount;

    private Bank bank;

    private String externalId;

    /**
     * Boolean wrapper, so it is null when not set, which differs from false.
     */
    private Boolean favorito;

    private BigDecimal receivedFee;

    /**
     * The schedule date is a raw string; no parsing and no check against the current date happen
     * here.
     */
    private String scheduleDate;

    private String summary;

    private TransferType type;

    @Override
    public String toString() {
        // Built by string concatenation, so null fields print as "null" instead of throwing;
        // favorito is not included in the output, and bank and type print through their own
        // toString.
        return "DocTedRequest [amount=" + amount + ", bank=" + bank + ", externalId=" + externalId + ", receivedFee="
                + receivedFee + ", scheduleDate=" + scheduleDate + ", summary=" + summary + ", type=" + type
                + "]";
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public Bank getBank() {
        return bank;
    }

    public String getExternalId() {
        return externalId;
    }

    public Boolean getFavorito() {
		return favorito;
	}

	public BigDecimal getReceivedFee() {
        return receivedFee;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public String getSummary() {
        return summary;
    }

    public TransferType getType() {
        return type;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setBank(Bank bank) {
        this.bank = bank;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setFavorito(Boolean favorito) {
		this.favorito = favorito;
	}

	public void setReceivedFee(BigDecimal receivedFee) {
        this.receivedFee = receivedFee;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setType(TransferType type) {
        this.type = type;
    }
}
