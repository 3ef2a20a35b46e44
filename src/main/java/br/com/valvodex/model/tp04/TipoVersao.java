/*
 * Enum of application version kinds, each pairing a one-letter code with an optional description.
 * The static lookup turns a code into a dash-prefixed description.
 */
package br.com.valvodex.model.tp04;

/**
 * Tipo de versão das aplicações
 * 
 */
enum TipoVersao {
	
	
	BETA("B",null),
	ALPHA("A", null),
	PRODUCAO("P",null);
	
	private String  tipoVersao;
	private String  descricao;
	
	
	private TipoVersao( String tipo, String descricao ) {
		this.tipoVersao = tipo;
		this.descricao = descricao;
	}
	
	
	public String getTipoVersao() {
		return tipoVersao;
	}
	
	
	public String getDescricao() {
		return this.descricao;
	}
	
	
	
	/**
	 * Every constant is declared with a null description, so this returns an empty string for any
	 * code, and also for a null code, since equalsIgnoreCase(null) is false.
	 */
	public static String getDescricaoTipoVersao( String tipo ) {
		String result = "";
		
		for ( TipoVersao tipoV : TipoVersao.values() ) {
			if ( tipoV.tipoVersao.equalsIgnoreCase( tipo ) ) {
				if ( tipoV.getDescricao() != null ) {
					result = "-" + tipoV.getDescricao();
					break;
				}
			}
		}
		
		return result;           
	}
	

}
