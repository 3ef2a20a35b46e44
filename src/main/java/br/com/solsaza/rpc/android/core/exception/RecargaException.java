/*
 * Checked exception that may carry a server ResponseVO, exposed through getResponse.
 */
package br.com.solsaza.rpc.android.core.exception;

import br.com.solsaza.rpc.android.core.data.vo.ResponseVO;

public class RecargaException extends Exception {

	private static final long serialVersionUID = 1L;
	private ResponseVO response;


	public RecargaException(String message) {
		super(message);
	}


	/**
	 * response must be non-null because descricaoErro is read for the message; the other
	 * constructors leave getResponse returning null.
	 */
	public RecargaException(ResponseVO response) {
		super(response.descricaoErro);
		this.response = response;
	}

	public RecargaException(Exception e) {
		super(e);
	}

	public final ResponseVO getResponse() {
		return response;
	}

}
