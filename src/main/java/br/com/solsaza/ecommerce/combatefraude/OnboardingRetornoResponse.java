/*
 * Onboarding response holding tenantId and a Data value. buildRetornoTokenExpirado returns a new
 * instance whose Data is built from "CANCELED" and whose tenantId is left null, regardless of the
 * instance it is called on.
 */
package br.com.solsaza.ecommerce.combatefraude;

public class OnboardingRetornoResponse {

	
	private String tenantId;
	private Data data;
	
	public OnboardingRetornoResponse buildRetornoTokenExpirado() {
		
		OnboardingRetornoResponse onboardingRetornoResponse = new OnboardingRetornoResponse();
		onboardingRetornoResponse.setData(new Data("CANCELED"));
		return onboardingRetornoResponse;
	}

	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	
	
	
}
