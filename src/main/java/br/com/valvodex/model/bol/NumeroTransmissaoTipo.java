/*
 * Lists transmission kinds, each holding the numeric code given in its constructor and returned by
 * getId.
 */
package br.com.valvodex.model.bol;

public enum NumeroTransmissaoTipo {

	ENVIO_CADASTRO(1), LIBERACAO_ASSOCIACAO_FISICA(4), SOLICITAR_ENVIO_CADASTRO(21), AGUARDAR_VALIDACAO_SALDO(154);

	private NumeroTransmissaoTipo(Integer id) {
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
