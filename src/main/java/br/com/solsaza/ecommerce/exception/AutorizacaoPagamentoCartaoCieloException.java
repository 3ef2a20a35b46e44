/*
 * Signals a card payment authorization failure as an EcommerceException. Each id-taking
 * constructor tags it with the class's idSistemaAutorizador and with an error id supplied by the
 * caller.
 */
package br.com.solsaza.ecommerce.exception;

import br.com.valvodex.model.exception.EcommerceException;

public class AutorizacaoPagamentoCartaoCieloException extends EcommerceException {

	private static final long serialVersionUID = 3964921800816769112L;
	
	/**
	 * A constructor reads this public, non-final static each time it runs, so a reassignment
	 * changes the id passed by every later construction but not by earlier ones.
	 */
	public static Integer idSistemaAutorizador = 52;

	public AutorizacaoPagamentoCartaoCieloException(){
		super();
	}
	
	public AutorizacaoPagamentoCartaoCieloException(String msg, Integer idErro) {
		super(msg, idSistemaAutorizador, idErro);
	}
	public AutorizacaoPagamentoCartaoCieloException(String msg, Throwable cause, Integer idErro) {
		super(msg, cause, idSistemaAutorizador, idErro);
	}
	public AutorizacaoPagamentoCartaoCieloException(Throwable cause, Integer idErro) {
		super(cause, idSistemaAutorizador, idErro);
	}


}
