/*
 * Maps each address-type constant to its numeric id, and looks up a constant from an id.
 */
package br.com.valvodex.model.bol;

public enum EnderecoTipoEnum {
	FATURAMENTO_ENTREGA_1(1),
	PARTICULAR_2(2),
	ENTREGA_3(3),
	COBRANCA_4(4),
	ENDERECO_FUNCIONARIO_5(5),
	ENDERECO_BASE_OPERACIONAL_6(6),
	ENDERECO_SOCIO_8(8),
	CORRESPONDENCIA_7(7);

	private int idTipoEndereco;

	private EnderecoTipoEnum(int idTipoEndereco){
		this.idTipoEndereco = idTipoEndereco;
	}

	public int getIdTipoEndereco(){
		return this.idTipoEndereco;
	}

	/**
	 * Scans the constants in order and returns null when no id matches, for example 9. It
	 * overloads the built-in valueOf(String).
	 */
	public static EnderecoTipoEnum valueOf(int id){
		for (EnderecoTipoEnum ete : values()) {
			if(ete.idTipoEndereco == id){
				return ete;
			}
		}
		return null;
	}

}
