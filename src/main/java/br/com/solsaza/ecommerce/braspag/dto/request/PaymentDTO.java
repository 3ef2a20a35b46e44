/*
 * Payment block shared by the sale request and the sale reply. The constructor sets request
 * defaults: zero amount and service tax, one installment, BRL currency, BRA country, a fixed
 * provider, ByMerchant interest, and capture, authentication and recurrence off. It also sets an
 * empty soft descriptor and a new card, and leaves Type and every reply field from Eci to
 * ProviderReturnMessage null.
 */
package br.com.solsaza.ecommerce.braspag.dto.request;

import java.io.Serializable;

public class PaymentDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	public String Type;
	public Integer Amount;
	public String Currency;
	public String Country;
	public String Provider;
	public Integer ServiceTaxAmount;
	public Integer Installments;
	public String Interest;
	public Boolean Capture;
	public Boolean Authenticate;
	public Boolean Recurrent;
	public String SoftDescriptor;
	public CardDTO Card;
	
	public Integer Eci;
	public String AuthenticationUrl;
	public Long AuthorizationCode;
	public String ProofOfSale;
	public String AcquirerTransactionId;
	public String PaymentId;
	public String ReceivedDate;
	public String ReturnUrl;
	public String CapturedDate;
	public Integer ReasonCode;
	public String ReasonMessage;
	public Integer Status;
	public Integer ProviderReturnCode;
	public Integer ProviderReturnMessage;

	public PaymentDTO() {
		super();
		this.Amount = 0;
		this.Currency="BRL";
		this.Country="BRA";
		this.Provider="Cielo";
		this.ServiceTaxAmount = 0;
		this.Installments = 1;
		this.Interest = "ByMerchant";
		this.Capture = false;
		this.Authenticate = false;
		this.Recurrent = false;
		this.SoftDescriptor = "";
		// Each payment gets its own CardDTO, so its card fields start empty rather than null.
		this.Card = new CardDTO();
		// These assignments only restate Java's default null for reference fields.
		this.Eci = null;
		this.AuthenticationUrl = null;
		this.AuthorizationCode = null;
		this.ProofOfSale  = null;
		this.AcquirerTransactionId = null;
	    this.PaymentId = null;
	    this.ReceivedDate = null;
	    this.ReturnUrl = null;
	    this.CapturedDate = null;
	    this.ReasonCode = null;
	    this.ReasonMessage = null;
	    this.Status = null; 
	    this.ProviderReturnCode = null;
	    this.ProviderReturnMessage = null;
	}

}
