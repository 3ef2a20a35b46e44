/*
 * Describes a phone type with an Integer id and a text label. The public int constants give fixed
 * id values for four kinds.
 */
package br.com.valvodex.model.tp04;

import java.io.Serializable;

public class TipoTelefone implements Serializable {

	/**
	 * Comparing these with getIdTipoTelefone() unboxes the Integer, which throws
	 * NullPointerException when the id is null.
	 */
	public static final int PABX = 1;
	public static final int FAX = 2;
	public static final int CELULAR = 3;
	public static final int CELULAR_CARTEIRA = 4;

	private static final long serialVersionUID = 4348096472305856868L;

	private Integer idTipoTelefone;

	private String tipo;

	public Integer getIdTipoTelefone() {
		return idTipoTelefone;
	}

	public String getTipo() {
		return tipo;
	}

	public void setIdTipoTelefone(final Integer idTipoTelefone) {
		this.idTipoTelefone = idTipoTelefone;
	}

	public void setTipo(final String tipo) {
		this.tipo = tipo;
	}

}
