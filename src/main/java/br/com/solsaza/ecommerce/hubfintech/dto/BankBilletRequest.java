/*
 * Carries the data for a bank billet request: amount, due date, account number, message and
 * statement summary, with no checks on any value.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class BankBilletRequest {

	private String message;
    /**
     * Gson maps this field and the two annotated fields below to snake_case JSON keys, while
     * message and amount keep their field names.
     */
    @SerializedName("due_date")
    private String dueDate;
    /**
     * BigDecimal keeps the amount exact. The due date above is a String, so its format is set by
     * the caller.
     */
    private BigDecimal amount;
    @SerializedName("account_number")
    private String accountNumber;
    @SerializedName("statement_summary")
    private String statementSummary;
    
    public String getAccountNumber() {
         return accountNumber;
    }
    
    public BigDecimal getAmount() {
         return amount;
    }
    
    public String getDueDate() {
         return dueDate;
    }
    
    public String getMessage() {
         return message;
    }
    
    public String getStatementSummary() {
         return statementSummary;
    }
    
    public void setAccountNumber(String accountNumber) {
         this.accountNumber = accountNumber;
    }
    
    public void setAmount(BigDecimal amount) {
         this.amount = amount;
    }
    
    public void setDueDate(String dueDate) {
         this.dueDate = dueDate;
    }
    
    public void setMessage(String message) {
         this.message = message;
    }
    
    public void setStatementSummary(String statementSummary) {
         this.statementSummary = statementSummary;
    }	
}
