/*
 * Holds one constant with a fixed integer id, exposed through getId.
 */
package br.com.valvodex.model.tp04;

public enum PecaDadoAuxiliarEnum {

	TELEFONE(2);

	private int id;

	PecaDadoAuxiliarEnum(int id) {
		this.id = id;
	}

	public int getId() {
		return this.id;
	}
}
