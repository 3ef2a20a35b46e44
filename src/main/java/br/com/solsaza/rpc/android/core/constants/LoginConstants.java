package br.com.solsaza.rpc.android.core.constants;

/**
 * Descricao Constantes relacionadas ao Login.
 */
public final class LoginConstants {
	
	/**
	 * Operation ids for login events; each value must stay distinct.
	 */
	public static final class ID_OPERACAO {
		public static final int LOGIN = 1;
		public static final int LOGOUT = 2;

	}

}
