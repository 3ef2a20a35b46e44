/*
 * Plain holder for one account's balance, contract, owner, product id, status and descriptive
 * text, with a getter and setter for each field and no logic.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

import java.math.BigDecimal;

public class Accounts {

	/**
	 * BigDecimal keeps the balance exact.
	 */
	private BigDecimal balance;
	private Contract contract;
	private String description;
	private String financialOperationKey;
	private String name;
	private Owner owner;
	/**
	 * A Long wrapper, so it stays null when unset, unlike a primitive.
	 */
	private Long productId;
	/**
	 * Typed as Object, so its shape is whatever value was set, and callers must check or cast it
	 * before use.
	 */
	private Object properties;	
	private String status;
	
	public BigDecimal getBalance() {
		return balance;
	}
	public Contract getContract() {
		return contract;
	}
	public String getDescription() {
		return description;
	}
	public String getFinancialOperationKey() {
		return financialOperationKey;
	}
	public String getName() {
		return name;
	}
	public Owner getOwner() {
		return owner;
	}
	public Long getProductId() {
		return productId;
	}
	public Object getProperties() {
		return properties;
	}
	public String getStatus() {
		return status;
	}
	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}
	public void setContract(Contract contract) {
		this.contract = contract;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setFinancialOperationKey(String financialOperationKey) {
		this.financialOperationKey = financialOperationKey;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setOwner(Owner owner) {
		this.owner = owner;
	}
	public void setProductId(Long productId) {
		this.productId = productId;
	}
	public void setProperties(Object properties) {
		this.properties = properties;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
		
}
