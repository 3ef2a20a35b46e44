/*
 * Checked exception wrapping a cause; the preference calls in AtendimentoService catch it.
 */
package br.com.solsaza.rpc.android.core.exception;

public class PersistenceException extends Exception {

	public PersistenceException() {
		super();
	}

	public PersistenceException(Throwable throwable) {
		super(throwable);
	}

}
