/*
 * Enumerates the rules, each carrying a fixed numeric id from 1 to 6 that getIdRegra returns
 * independently of the enum's ordinal.
 */
package br.com.valvodex.model.tp05;

public enum EcomerceRegraEnum {

	REGRA_1_ISENTAR_TARIFA_PRIMEIRA_COMPRA(1), REGRA_2_UTILIZAR_SCORE_PEDIDO(
			2), REGRA_3_LIMITAR_ISENCAO_TARIFA_PRIMEIRA_COMPRA_10_REAIS(3), REGRA_4_PERMITIR_RECARGA_NFC_PERFIL(
					4), REGRA_5_PERMITIR_RECARGA_CELULAR_OUTROS_APPS(5), REGRA_6_PERMITIR_COMPRA_JOGOS_OUTROS_APPS(6);

	private int idRegra;

	private EcomerceRegraEnum(int r) {
		this.idRegra = r;
	}

	public int getIdRegra() {
		return this.idRegra;
	}
}
