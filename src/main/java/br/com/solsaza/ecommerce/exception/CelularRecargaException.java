/*
 * Reports a CelularRecarga failure with a caller-given error id, and exposes its system id through
 * an override instead of a constructor argument.
 */
package br.com.solsaza.ecommerce.exception;

import br.com.valvodex.model.exception.EcommerceMensagemException;

public class CelularRecargaException extends EcommerceMensagemException {

	private static final long serialVersionUID = 7665320189093610759L;
	
	public static Integer idSistemaAutorizador = 58;

	public CelularRecargaException(String msg, Integer idErro) {
		// The constant 2 is forwarded as the third superclass argument, alongside msg and idErro.
		super(msg, idErro, 2);
	}
	
	/**
	 * Returns the static field's value at the moment of the call, not a value captured at
	 * construction.
	 */
	@Override
	public int getIdSistema() {
		return idSistemaAutorizador;
	}

}
