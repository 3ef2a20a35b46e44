/*
 * Onboarding request body with type, template id, email, SMS phone number, a no-expire flag and
 * Attributes. buildOnboardingRequest ignores the fields of the instance it is called on and
 * returns a fresh, fully populated object, so any throwaway instance can serve as the builder.
 * Each value is stored as given, with no validation.
 */
package br.com.solsaza.ecommerce.combatefraude;

public class OnboardingRequest {
	
	private String type;
	private String transactionTemplateId;
	private String email;
	private boolean noExpire;
	private String smsPhoneNumber;
	private Attributes attributes;
	
	/**
	 * Always sets noExpire to true and wraps atributo in a new Attributes. For example, ddd "11"
	 * and telefone "987654321" produce smsPhoneNumber "5511987654321".
	 */
	public OnboardingRequest buildOnboardingRequest(String atributo, String email, String ddd, String telefone, String type, String transactionTemplateId) {
		OnboardingRequest onboardingRequestBuilder = new OnboardingRequest();
		onboardingRequestBuilder.setType(type);
		onboardingRequestBuilder.setTransactionTemplateId(transactionTemplateId);
		onboardingRequestBuilder.setNoExpire(true);
		String phoneNumber = "55";
		// The digits are joined as given, without trimming or format checks, and a null ddd or
		// telefone makes concat throw NullPointerException.
		phoneNumber = phoneNumber.concat(ddd.concat(telefone));
		onboardingRequestBuilder.setSmsPhoneNumber(phoneNumber);
		onboardingRequestBuilder.setEmail(email);
		Attributes attributesBuilder = new Attributes(atributo);
		onboardingRequestBuilder.setAttributes(attributesBuilder);
		return onboardingRequestBuilder;
	}
	

	public String getType() {
		return type;
	}


	public void setType(String type) {
		this.type = type;
	}


	public String getTransactionTemplateId() {
		return transactionTemplateId;
	}


	public void setTransactionTemplateId(String transactionTemplateId) {
		this.transactionTemplateId = transactionTemplateId;
	}


	public String getEmail() {
		return email;
	}


	public void setEmail(String email) {
		this.email = email;
	}


	public boolean isNoExpire() {
		return noExpire;
	}


	public void setNoExpire(boolean noExpire) {
		this.noExpire = noExpire;
	}


	public String getSmsPhoneNumber() {
		return smsPhoneNumber;
	}


	public void setSmsPhoneNumber(String smsPhoneNumber) {
		this.smsPhoneNumber = smsPhoneNumber;
	}

	public Attributes getAttributes() {
		return attributes;
	}



	public void setAttributes(Attributes attributes) {
		this.attributes = attributes;
	}



}
