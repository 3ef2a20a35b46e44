/*
 * Names an issuer with the numeric code passed to its constructor.
 */
package br.com.valvodex.model.bol;

public enum NumeroEmissor {
	SPTRANS(27);

	private NumeroEmissor(Integer id) {
		setId(id);
	}

	private Integer id;

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getId() {
		return id;
	}
}
