/*
 * Reports a Braspag card payment failure as an EcommerceException. The three id-taking
 * constructors pass the class's authorizing-system id together with the caller's error id.
 */
package br.com.solsaza.ecommerce.exception;

import br.com.valvodex.model.exception.EcommerceException;

public class PagamentoCartaoBraspagException extends EcommerceException {

	private static final long serialVersionUID = 3964921800816769112L;
	
	/**
	 * Read on each construction. Because the field is public and mutable, reassigning it affects
	 * only exceptions created afterwards.
	 */
	public static Integer idSistemaAutorizador = 55;

	public PagamentoCartaoBraspagException(){
		super();
	}
	
	public PagamentoCartaoBraspagException(String msg, Integer idErro) {
		super(msg, idSistemaAutorizador, idErro);
	}
	public PagamentoCartaoBraspagException(String msg, Throwable cause, Integer idErro) {
		super(msg, cause, idSistemaAutorizador, idErro);
	}
	public PagamentoCartaoBraspagException(Throwable cause, Integer idErro) {
		super(cause, idSistemaAutorizador, idErro);
	}


}
