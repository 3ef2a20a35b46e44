package br.com.solsaza.ecommerce.hubfintech.dto;

import com.google.gson.annotations.SerializedName;

public class BankTedManagerItem {

	private String beneficiaryDocument;
	private String beneficiaryName;
	private String bankNumber;
	private String bankClientPurpose;
	@SerializedName("account")
	private String bankAccount;
	@SerializedName("accountDigit")
	private String bankAccountDigit;
	@SerializedName("branch")
	private String bankBranch;
	private String bankBranchDigit;
	private String bankName;
	private String bankAccountType;

	public void setConvertBankAccountType() {
	    switch (bankAccountType) {
	    case "PP":
	        bankAccountType = BankAccountType.CONTA_POUPANCA_INDIVIDUAL.toString();		   	
	    	break;
        case "CC":
            bankAccountType = BankAccountType.CONTA_CORRENTE_INDIVIDUAL.toString();
            break;
        }
	}

    public void setConvertBankClientPurpose() {
        switch (bankClientPurpose) {
        case "0010":
            bankClientPurpose = BankClientPurpose.CREDITO_CONTA.toString();
            break;
        }
    }

    /**
	 * @return the bankAccount
	 */
	public String getBankAccount() {
		return bankAccount;
	}

	/**
	 * @return the bankAccountDigit
	 */
	public String getBankAccountDigit() {
		return bankAccountDigit;
	}
	
	/**
	 * @return the bankAccountType
	 */
	public String getBankAccountType() {
		return bankAccountType;
	}

	/**
	 * @return the bankBranch
	 */
	public String getBankBranch() {
		return bankBranch;
	}

	/**
	 * @return the bankBranchDigit
	 */
	public String getBankBranchDigit() {
        return bankBranchDigit;
    }	
	
	/**
	 * @return the bankClientPurpose
	 */
	public String getBankClientPurpose() {
		return bankClientPurpose;
	}

	/**
	 * @return the bankName
	 */
	public String getBankName() {
		return bankName;
	}

	/**
	 * @return the bankNumber
	 */
	public String getBankNumber() {
		return bankNumber;
	}

	/**
	 * @return the beneficiaryDocument
	 */
	public String getBeneficiaryDocument() {
		return beneficiaryDocument;
	}

	/**
	 * @return the beneficiaryName
	 */
	public String getBeneficiaryName() {
		return beneficiaryName;
	}

	/**
	 * @param bankAccount
	 *            the bankAccount to set
	 */
	public void setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
	}

	/**
	 * @param bankAccountDigit
	 *            the bankAccountDigit to set
	 */
	public void setBankAccountDigit(String bankAccountDigit) {
		this.bankAccountDigit = bankAccountDigit;
	}

	/**
	 * @param bankAccountType
	 *            the bankAccountType to set
	 */
	public void setBankAccountType(String bankAccountType) {
		this.bankAccountType = bankAccountType;
	}
	
	/**
	 * @param bankBranch
	 *            the bankBranch to set
	 */
	public void setBankBranch(String bankBranch) {
		this.bankBranch = bankBranch;
	}

	/**
	 * @param bankBranchDigit
	 *            the bankBranchDigit to set
	 */
	public void setBankBranchDigit(String bankBranchDigit) {
        this.bankBranchDigit = bankBranchDigit;
    }	
	
	/**
	 * @param bankClientPurpose
	 *            the bankClientPurpose to set
	 */
	public void setBankClientPurpose(String bankClientPurpose) {
		this.bankClientPurpose = bankClientPurpose;
	}

	/**
	 * @param bankName
	 *            the bankName to set
	 */
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	/**
	 * @param bankNumber
	 *            the bankNumber to set
	 */
	public void setBankNumber(String bankNumber) {
		this.bankNumber = bankNumber;
	}

	/**
	 * @param beneficiaryDocument
	 *            the beneficiaryDocument to set
	 */
	public void setBeneficiaryDocument(String beneficiaryDocument) {
		this.beneficiaryDocument = beneficiaryDocument;
	}

	/**
	 * @param beneficiaryName
	 *            the beneficiaryName to set
	 */
	public void setBeneficiaryName(String beneficiaryName) {
		this.beneficiaryName = beneficiaryName;
	}

}
