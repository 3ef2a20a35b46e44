/*
 * Pairs a Plastic and a Letter. Both stay null until their setters are called, because nothing
 * initialises them here.
 */
package br.com.solsaza.ecommerce.hubfintech.dto;

public class Embossing {

	private Plastic plastic;
	private Letter letter;

	public Plastic getPlastic() {
		return plastic;
	}

	public void setPlastic(Plastic plastic) {
		this.plastic = plastic;
	}

	public Letter getLetter() {
		return letter;
	}

	public void setLetter(Letter letter) {
		this.letter = letter;
	}


}
