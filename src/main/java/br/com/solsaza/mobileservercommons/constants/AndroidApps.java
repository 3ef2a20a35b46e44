/*
 * Maps each client application to a numeric id, a display name and a category from
 * AndroidTipoApps. getAPP turns an incoming id into its constant by scanning values() in order. It
 * throws a checked Exception when no constant matches, so every caller must handle an unknown id.
 */
package br.com.solsaza.mobileservercommons.constants;

public enum AndroidApps {
	
	/* TIPOS DE APLICACOES */
	PESQUISA(1,"Pesquisa", AndroidTipoApps.OUTROS),
	AGENDAMENTO(2,"Agendamento Consultores", AndroidTipoApps.OUTROS),
	MONITOR(3,"Monitor", AndroidTipoApps.OUTROS),

	/* APLICACOES ANDROID ONIBUS E TRILHOS */
	RECARGA_NFC(4,"Recarga Nfc", AndroidTipoApps.ONIBUS_TRILHO),
	LOJA_VIRTUAL(5,"Loja Virtual", AndroidTipoApps.ONIBUS_TRILHO),
	RODA_SP(6,"Roda SP", AndroidTipoApps.ONIBUS_TRILHO),
	NOSSO(7,"Ribeirao Preto - NOSSO", AndroidTipoApps.ONIBUS_TRILHO),
	BOM(8,"Sao Paulo - BOM", AndroidTipoApps.ONIBUS_TRILHO),
	VEM(9,"Recife", AndroidTipoApps.ONIBUS_TRILHO),
	TEM(10,"Cuiabá", AndroidTipoApps.ONIBUS_TRILHO),
	BEM_LEGAL(11,"Maceió", AndroidTipoApps.ONIBUS_TRILHO),

	/* APLICACOES ANDROID TAXIS */
	TAXI_FACIL(12,"Taxi Fácil", AndroidTipoApps.TAXI),

	/* APLICACOES iOS ONIBUS E TRILHOS */
	IPHONE_BU(13,"IPHONE", AndroidTipoApps.OUTROS),
	IPHONE_VEM(14,"Recife", AndroidTipoApps.PRODATA_APP),
	IPHONE_NOSSO(15,"Ribeirao Preto - NOSSO", AndroidTipoApps.PRODATA_APP),
	IPHONE_BOM(16,"Sao Paulo - BOM", AndroidTipoApps.PRODATA_APP),
	IPHONE_TEM(17,"Cuiabá", AndroidTipoApps.PRODATA_APP),
	IPHONE_BEM_LEGAL(18,"Maceió", AndroidTipoApps.PRODATA_APP),

	/* ZONA AZUL - IPHONE & ANDROID */
	ANDROID_ZONA_AZUL(19,"Zona Azul Android", AndroidTipoApps.ZONA_AZUL),
	IPHONE_ZONA_AZUL(20,"Zona Azul Iphone", AndroidTipoApps.ZONA_AZUL),

	/* RECARGA CELULAR - IPHONE & ANDROID */
	ANDROID_RECARGA_CELULAR(21,"Recarga Celular", AndroidTipoApps.RECARGA_CELULAR),
	ANDROID_RECARGA_CELULAR_IPHONE(22,"Recarga Celular", AndroidTipoApps.RECARGA_CELULAR),

	LOJA_POINT(23,"Loja Virtual", AndroidTipoApps.RECARGA_POINT_APP),
	
	CREDENCIADO(24,"Loja Credenciado", AndroidTipoApps.RECARGA_SPTRANS_CREDENCIADO),
	ZONA_AZUL_FROTA(25,"ZonaAzulFrota", AndroidTipoApps.ZONA_AZUL_FROTA),
	ZONA_AZUL_FROTA_IOS(26,"ZonaAzulFrota", AndroidTipoApps.ZONA_AZUL_FROTA),
	CREDENCIADO_IOS(27,"Loja Credenciado", AndroidTipoApps.RECARGA_SPTRANS_CREDENCIADO),
	
	SAUDE_FACIL_ANDROID(28,"Loja Credenciado", AndroidTipoApps.SAUDE_FACIL_APP),
	SAUDE_FACIL_IOS(29,"Loja Credenciado", AndroidTipoApps.SAUDE_FACIL_APP),

	/**
	 * Ids jump from 29 to 33 here, so getAPP throws for 30, 31 and 32.
	 */
	FLEX_ANDROID(33,"Flex", AndroidTipoApps.FLEX_APP),
	FLEX_IOS(34,"Flex", AndroidTipoApps.FLEX_APP),
	;

	
	/**
	 * Distinct across all 31 constants (1 to 29, then 33 and 34), so the first match getAPP finds
	 * is the only one.
	 */
	public final int idApplication;
	/**
	 * Not unique: NOSSO and IPHONE_NOSSO, for example, carry the same text, so this cannot
	 * identify an app on its own.
	 */
	public final String nameApplication;
	public final AndroidTipoApps tipoAplicacao;


	AndroidApps( int idApplication, String nameApplication, AndroidTipoApps tipoAplicacao ){
		this.idApplication = idApplication;
		this.nameApplication = nameApplication;
		this.tipoAplicacao = tipoAplicacao;
	}

	/**
	 * Builds a fresh values() array on each call and compares ids one by one. Example: id 15
	 * returns IPHONE_NOSSO, while id 0 or any negative id falls through to the throw.
	 */
	public static AndroidApps getAPP( int id ) throws Exception {

		for( AndroidApps app : AndroidApps.values() ){

			if( app.idApplication == id ){
				return app;
			}
		}
		// A plain Exception, so callers cannot tell this case apart by type from other failures
		// they catch.
		throw new Exception( "Aplicação Inválida" );
	}
}
