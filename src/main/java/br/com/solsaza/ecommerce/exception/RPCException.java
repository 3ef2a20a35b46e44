/*
 * Signals a failed RPC transaction as an EcommerceException. The error code defaults to
 * TRANSACAO_NAO_AUTORIZADA_RPC unless the caller passes one, and a flag records whether the
 * message should be used as the description.
 */
package br.com.solsaza.ecommerce.exception;

import br.com.valvodex.model.exception.EcommerceException;
import br.com.valvodex.model.util.EcommerceErro;

public class RPCException extends EcommerceException {

	private static final long serialVersionUID = 3964921800816769112L;
	
	public static Integer idSistemaAutorizador = 1;
	
	/**
	 * Only the three-argument constructor sets this; the other constructors leave it false.
	 */
	private boolean useDescription;
	
	public RPCException(String msg, int codErro, boolean useDescription) {
		super(msg, idSistemaAutorizador, codErro);
		this.useDescription = useDescription;
	}
	
	public RPCException(String msg) {
		super(msg, idSistemaAutorizador, EcommerceErro.TRANSACAO_NAO_AUTORIZADA_RPC.codigoErro);
	}

	public RPCException(String msg, Throwable e) {
		super(msg, e, idSistemaAutorizador, EcommerceErro.TRANSACAO_NAO_AUTORIZADA_RPC.codigoErro);
	}
	public RPCException(Throwable e) {
		super(e, idSistemaAutorizador, EcommerceErro.TRANSACAO_NAO_AUTORIZADA_RPC.codigoErro);
	}
	
	public boolean isUseDescription() {
		return useDescription;
	}
	
	/**
	 * Reads the static field on every call, so it reflects the field's current value rather than
	 * its value at construction.
	 */
	@Override
	public int getIdSistema() {
		return idSistemaAutorizador;
	}
}
