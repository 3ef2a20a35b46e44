package br.com.solsaza.ecommerce.combatefraude;

/**
 * Attributes of an onboarding request or transaction; OnboardingRequest fills it with the
 * customer's document number.
 */
public class Attributes {

	private String cpf;

	public Attributes(String cpf) {
		this.cpf = cpf;
	}
}
