package br.com.solsaza.ecommerce.hubfintech.dto;

public class BankTEDManager {

	private String beneficiaryDocument;
	private String beneficiaryName;
	private String bankNumber;
	private BankClientPurpose bankClientPurpose;
	private String bankAccount;
	private String bankAccountDigit;
	private String bankBranch;
	private String bankName;
	private BankAccountType bankAccountType;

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
	public BankAccountType getBankAccountType() {
		return bankAccountType;
	}

	/**
	 * @return the bankBranch
	 */
	public String getBankBranch() {
		return bankBranch;
	}

	/**
	 * @return the bankClientPurpose
	 */
	public BankClientPurpose getBankClientPurpose() {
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
	public void setBankAccountType(BankAccountType bankAccountType) {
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
	 * @param bankClientPurpose
	 *            the bankClientPurpose to set
	 */
	public void setBankClientPurpose(BankClientPurpose bankClientPurpose) {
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
