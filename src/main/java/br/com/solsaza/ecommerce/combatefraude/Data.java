package br.com.solsaza.ecommerce.combatefraude;

/**
 * Data of an onboarding response; holds its status (e.g. "CANCELED").
 */
public class Data {

	private String status;

	public Data(String status) {
		this.status = status;
	}
}
