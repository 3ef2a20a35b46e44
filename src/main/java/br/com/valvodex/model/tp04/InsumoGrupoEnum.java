/*
 * Holds fixed insumo group ids, each returned boxed as an Integer by getId.
 */
package br.com.valvodex.model.tp04;

public enum InsumoGrupoEnum {

	BILHETE_UNICO(13);

	int id;

	InsumoGrupoEnum(int id) {
		this.id = id;
	}

	public Integer getId() {
		return id;
	}

}
