/*
 * Maps an application id to a praca number through a fixed table of id pairs; null, the listed ids
 * 4, 12 and 13, and any unlisted id all give 1.
 */
package br.com.solsaza.ecomerce.helper;

public class PracaHelper {

	public static int getPracaFromAplicacao(Integer idAplicacao) {
		if (idAplicacao != null)
			switch (idAplicacao) {
			case 7:
			case 16:
				return 5;
			case 8:
			case 17:
				return 2;
			case 9:
			case 14:
				return 3;
			case 10:
			case 18:
				return 4;
			case 11:
			case 15:
				return 6;
			case 19:
			case 20:
				return 8;
			case 4:
			case 12:
			case 13:
			default:
				return 1;
			}

		return 1;
	}

}
