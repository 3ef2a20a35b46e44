package br.com.solsaza.ecommerce.hubfintech.dto;

public class Bank {

	private String account;
	private String chargedDocument;
	private String beneficiaryName;
	private String name;
	private String branch;
	private String beneficiaryDocument;
	private String chargedName;
	private String number;
	private String accountDigit;
	protected BankAccountType bankAccountType;

	@Override
	public String toString() {
		return "Bank [account=" + account + ", accountDigit=" + accountDigit + ", bankAccountType=" + bankAccountType
				+ ", beneficiaryDocument=" + beneficiaryDocument + ", beneficiaryName=" + beneficiaryName + ", branch="
				+ branch + ", chargedDocument=" + chargedDocument + ", chargedName=" + chargedName + ", name=" + name
				+ ", number=" + number + "]";
	}

	/**
	 * @return the account
	 */
	public String getAccount() {
		return account;
	}
	
	/**
	 * @return the accountDigit
	 */
	public String getAccountDigit() {
		return accountDigit;
	}

	/**
	 * @return the bankAccountType
	 */
	public BankAccountType getBankAccountType() {
		return bankAccountType;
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
	 * @return the branch
	 */
	public String getBranch() {
		return branch;
	}
	
	/**
	 * @return the chargedDocument
	 */
	public String getChargedDocument() {
		return chargedDocument;
	}
	
	/**
	 * @return the chargedName
	 */
	public String getChargedName() {
		return chargedName;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the number
	 */
	public String getNumber() {
		return number;
	}

	/**
	 * @param account the account to set
	 */
	public void setAccount(String account) {
		this.account = account;
	}

	/**
	 * @param accountDigit the accountDigit to set
	 */
	public void setAccountDigit(String accountDigit) {
		this.accountDigit = accountDigit;
	}

	/**
	 * @param bankAccountType the bankAccountType to set
	 */
	public void setBankAccountType(BankAccountType bankAccountType) {
		this.bankAccountType = bankAccountType;
	}

	/**
	 * @param beneficiaryDocument the beneficiaryDocument to set
	 */	
	public void setBeneficiaryDocument(String beneficiaryDocument) {
		this.beneficiaryDocument = beneficiaryDocument;
	}

	/**
	 * @param beneficiaryName the beneficiaryName to set
	 */	
	public void setBeneficiaryName(String beneficiaryName) {
		this.beneficiaryName = beneficiaryName;
	}

	/**
	 * @param branch the branch to set
	 */
	public void setBranch(String branch) {
		this.branch = branch;
	}

	/**
	 * @param chargedDocument the chargedDocument to set
	 */
	public void setChargedDocument(String chargedDocument) {
		this.chargedDocument = chargedDocument;
	}

	/**
	 * @param chargedName the chargedName to set
	 */
	public void setChargedName(String chargedName) {
		this.chargedName = chargedName;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @param number the number to set
	 */
	public void setNumber(String number) {
		this.number = number;
	}

}
