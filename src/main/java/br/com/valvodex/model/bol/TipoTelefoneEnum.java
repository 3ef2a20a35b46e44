/*
 * Names four TelefoneTipo ids; each value matches an id tested in TelefoneTipo.
 */
package br.com.valvodex.model.bol;

public enum TipoTelefoneEnum{

	TIPO_PRINCIPAL_1(1),
	TIPO_NF_SECUNDARIO_9(9),
	TIPO_NF_PRIMARIO_8(8), 
	TIPO_EMAIL_6(6);
	
	int id;
	
	private TipoTelefoneEnum(int id) {
		this.id = id;
	}
	
	public int getId() {
		return id;
	}
}
