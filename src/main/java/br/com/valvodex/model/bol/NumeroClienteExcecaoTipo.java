/*
 * Lists client exception kinds, each carrying the numeric code given in its constructor.
 */
package br.com.valvodex.model.bol;

public enum NumeroClienteExcecaoTipo {

	NAO_VALIDAR_SALDO_CARTAO(0);

	private NumeroClienteExcecaoTipo(Integer id) {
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
