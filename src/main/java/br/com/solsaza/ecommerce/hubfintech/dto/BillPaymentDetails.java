/*
 * Carries the details of a boleto payment as plain mutable fields: the beneficiary, issuer and
 * charged party names and documents, the face, fine, discount and interest amounts, several date
 * and deadline strings, two payment ranges and a reception time window. Every member is a bare
 * getter or setter, so the class enforces no rule between fields; for example, nothing checks that
 * minPaymentAmount is at most maxPaymentAmount or that a date string is well formed. Object-typed
 * fields start as null and the one primitive flag starts as false, so callers reading amounts must
 * handle null.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

import java.math.BigDecimal;

/**
 * DTO for the details of a boleto to be paid, including
 * values, dates, and payment restrictions.
 */
public class BillPaymentDetails {

    /**
     * Names and documents are kept as free strings; no format or length is imposed here.
     */
    private String beneficiaryName;
    private String beneficiaryDocument;
    private String issuerName;
    /**
     * BigDecimal keeps the exact scale it was given, so 10.5 and 10.50 are unequal under equals
     * but equal under compareTo; use compareTo when comparing these amounts.
     */
    private BigDecimal grossValue;
    private BigDecimal fineValue;
    private BigDecimal discount;
    /**
     * This and the other date fields are raw strings with no parsing, so their format is whatever
     * the setter received and they must be parsed before any date comparison.
     */
    private String dueDate;

    /**
     * Any amount field left unset reads back as null, so arithmetic such as
     * getGrossValue().subtract(getDiscount()) needs a null check on both operands first.
     */
    private BigDecimal amountTotalAllowance;
    private BigDecimal calculatedInterestAmount;
    private BigDecimal calculatedFineAmount;
    private String dataNextDayUtil;
    private String dateExpirationRegister;
    private String deadlinePayment;
    private String chargedDocument;
    private String chargedName;
    /**
     * There are two separate ranges, maxPaymentAmount/minPaymentAmount and maxAmount/minAmount;
     * the class never relates them to each other or to grossValue, so choosing between them is
     * left to the caller.
     */
    private BigDecimal maxPaymentAmount;
    private BigDecimal minPaymentAmount;
    private BigDecimal amountUpdatedPayment;
    private BigDecimal amountAdjustment;
    private BigDecimal maxAmount;
    private BigDecimal minAmount;
    /**
     * Primitive boolean, so an unset value reads as false rather than null, and a missing flag
     * cannot be told apart from an explicit false.
     */
    private boolean indAllowsChangeValue;
    /**
     * Reception start and end are strings; nothing here checks that the start comes before the
     * end.
     */
    private String hourReceptionStart;
    private String hourReceptionEnd;
    /**
     * Unlike indAllowsChangeValue this indicator is a String, so any text, including null, may be
     * stored.
     */
    private String indNextSettlement;
    private String paymentProtocolId;
    private String serviceType;
    private String digitableLine;

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public String getBeneficiaryDocument() {
        return beneficiaryDocument;
    }

    public void setBeneficiaryDocument(String beneficiaryDocument) {
        this.beneficiaryDocument = beneficiaryDocument;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    public BigDecimal getGrossValue() {
        return grossValue;
    }

    public void setGrossValue(BigDecimal grossValue) {
        this.grossValue = grossValue;
    }

    public BigDecimal getFineValue() {
        return fineValue;
    }

    public void setFineValue(BigDecimal fineValue) {
        this.fineValue = fineValue;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public BigDecimal getAmountTotalAllowance() {
        return amountTotalAllowance;
    }

    public void setAmountTotalAllowance(BigDecimal amountTotalAllowance) {
        this.amountTotalAllowance = amountTotalAllowance;
    }

    public BigDecimal getCalculatedInterestAmount() {
        return calculatedInterestAmount;
    }

    public void setCalculatedInterestAmount(BigDecimal calculatedInterestAmount) {
        this.calculatedInterestAmount = calculatedInterestAmount;
    }

    public BigDecimal getCalculatedFineAmount() {
        return calculatedFineAmount;
    }

    public void setCalculatedFineAmount(BigDecimal calculatedFineAmount) {
        this.calculatedFineAmount = calculatedFineAmount;
    }

    public String getDataNextDayUtil() {
        return dataNextDayUtil;
    }

    public void setDataNextDayUtil(String dataNextDayUtil) {
        this.dataNextDayUtil = dataNextDayUtil;
    }

    public String getDateExpirationRegister() {
        return dateExpirationRegister;
    }

    public void setDateExpirationRegister(String dateExpirationRegister) {
        this.dateExpirationRegister = dateExpirationRegister;
    }

    public String getDeadlinePayment() {
        return deadlinePayment;
    }

    public void setDeadlinePayment(String deadlinePayment) {
        this.deadlinePayment = deadlinePayment;
    }

    public String getChargedDocument() {
        return chargedDocument;
    }

    public void setChargedDocument(String chargedDocument) {
        this.chargedDocument = chargedDocument;
    }

    public String getChargedName() {
        return chargedName;
    }

    public void setChargedName(String chargedName) {
        this.chargedName = chargedName;
    }

    public BigDecimal getMaxPaymentAmount() {
        return maxPaymentAmount;
    }

    public void setMaxPaymentAmount(BigDecimal maxPaymentAmount) {
        this.maxPaymentAmount = maxPaymentAmount;
    }

    public BigDecimal getMinPaymentAmount() {
        return minPaymentAmount;
    }

    public void setMinPaymentAmount(BigDecimal minPaymentAmount) {
        this.minPaymentAmount = minPaymentAmount;
    }

    public BigDecimal getAmountUpdatedPayment() {
        return amountUpdatedPayment;
    }

    public void setAmountUpdatedPayment(BigDecimal amountUpdatedPayment) {
        this.amountUpdatedPayment = amountUpdatedPayment;
    }

    public BigDecimal getAmountAdjustment() {
        return amountAdjustment;
    }

    public void setAmountAdjustment(BigDecimal amountAdjustment) {
        this.amountAdjustment = amountAdjustment;
    }

    public BigDecimal getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(BigDecimal maxAmount) {
        this.maxAmount = maxAmount;
    }

    public BigDecimal getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(BigDecimal minAmount) {
        this.minAmount = minAmount;
    }

    public boolean isIndAllowsChangeValue() {
        return indAllowsChangeValue;
    }

    public void setIndAllowsChangeValue(boolean indAllowsChangeValue) {
        this.indAllowsChangeValue = indAllowsChangeValue;
    }

    public String getHourReceptionStart() {
        return hourReceptionStart;
    }

    public void setHourReceptionStart(String hourReceptionStart) {
        this.hourReceptionStart = hourReceptionStart;
    }

    public String getHourReceptionEnd() {
        return hourReceptionEnd;
    }

    public void setHourReceptionEnd(String hourReceptionEnd) {
        this.hourReceptionEnd = hourReceptionEnd;
    }

    public String getIndNextSettlement() {
        return indNextSettlement;
    }

    public void setIndNextSettlement(String indNextSettlement) {
        this.indNextSettlement = indNextSettlement;
    }

    public String getPaymentProtocolId() {
        return paymentProtocolId;
    }

    public void setPaymentProtocolId(String paymentProtocolId) {
        this.paymentProtocolId = paymentProtocolId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getDigitableLine() {
        return digitableLine;
    }

    public void setDigitableLine(String digitableLine) {
        this.digitableLine = digitableLine;
    }
}
