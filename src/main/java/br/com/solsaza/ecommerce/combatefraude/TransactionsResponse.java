/*
 * Carries one transaction record: the ids id, requestId, onboardingId and templateId, type and
 * status strings, a fraud flag, and Attributes and Images objects. It has bean accessors only and
 * no logic.
 */
package br.com.solsaza.ecommerce.combatefraude;

public class TransactionsResponse {
		
	private Attributes attributes;
	/**
	 * Kept as raw text; nothing here parses or checks the value's format.
	 */
	private String createdAt;
	/**
	 * A primitive boolean that defaults to false, so a record whose fraud value was never set
	 * reads as not fraud.
	 */
	private boolean fraud;
	private String id;
	private Images images;
	private String onboardingId;
	private String requestId;
	private String status;
	private String templateId;
	private String type;
	
	public TransactionsResponse() {
	}
	
	public Attributes getAttributes() {
		return attributes;
	}
	public String getCreatedAt() {
		return createdAt;
	}
	public String getId() {
		return id;
	}
	public Images getImages() {
		return images;
	}
	public String getOnboardingId() {
		return onboardingId;
	}
	public String getRequestId() {
		return requestId;
	}
	public String getStatus() {
		return status;
	}
	public String getTemplateId() {
		return templateId;
	}
	public String getType() {
		return type;
	}
	
	public boolean isFraud() {
		return fraud;
	}

	public void setAttributes(Attributes attributes) {
		this.attributes = attributes;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}
	
	public void setFraud(boolean fraud) {
		this.fraud = fraud;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImages(Images images) {
		this.images = images;
	}

	public void setOnboardingId(String onboardingId) {
		this.onboardingId = onboardingId;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTemplateId(String templateId) {
		this.templateId = templateId;
	}

	public void setType(String type) {
		this.type = type;
	}

}
