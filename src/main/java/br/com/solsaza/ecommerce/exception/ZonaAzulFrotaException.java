/*
 * Signals a ZonaAzulFrota error as an EcommerceException. Its id-taking constructors pass
 * idSistemaAutorizador together with the caller's error id, and the no-argument constructor passes
 * neither.
 */
package br.com.solsaza.ecommerce.exception;

import br.com.valvodex.model.exception.EcommerceException;
import br.com.valvodex.model.util.EcommerceConstantes;

import java.io.Serializable;

public class ZonaAzulFrotaException extends EcommerceException implements Serializable {

	private static final long serialVersionUID = 7665320189093610759L;
	
	/**
	 * Copied once from EcommerceConstantes.SISTEMA_ZONA_AZUL_FROTA when the class initializes.
	 * Later reassignments of this public field change the id used by subsequent constructions.
	 */
	public static Integer idSistemaAutorizador = EcommerceConstantes.SISTEMA_ZONA_AZUL_FROTA;
	
	public ZonaAzulFrotaException(){
		super();
	}
	
	public ZonaAzulFrotaException(String msg, Integer idErro) {
		super(msg, idSistemaAutorizador, idErro);
	}
	public ZonaAzulFrotaException(String msg, Throwable cause, Integer idErro) {
		super(msg, cause, idSistemaAutorizador, idErro);
	}
	public ZonaAzulFrotaException(Throwable cause, Integer idErro) {
		super(cause, idSistemaAutorizador, idErro);
	}

}
