/*
 * Reports a Cielo card payment failure. Every constructor except the no-argument one passes
 * idSistemaAutorizador and the caller's idErro to EcommerceException.
 */
package br.com.solsaza.ecommerce.exception;

import br.com.valvodex.model.exception.EcommerceException;

public class PagamentoCartaoCieloException extends EcommerceException {

	private static final long serialVersionUID = 3964921800816769112L;
	
	/**
	 * Holds the same number as PagamentoCartaoException.idSistemaAutorizador, but the two are
	 * separate fields, so changing one leaves the other unchanged.
	 */
	public static Integer idSistemaAutorizador = 51;

	public PagamentoCartaoCieloException(){
		super();
	}
	
	public PagamentoCartaoCieloException(String msg, Integer idErro) {
		super(msg, idSistemaAutorizador, idErro);
	}
	public PagamentoCartaoCieloException(String msg, Throwable cause, Integer idErro) {
		super(msg, cause, idSistemaAutorizador, idErro);
	}
	public PagamentoCartaoCieloException(Throwable cause, Integer idErro) {
		super(cause, idSistemaAutorizador, idErro);
	}


}
