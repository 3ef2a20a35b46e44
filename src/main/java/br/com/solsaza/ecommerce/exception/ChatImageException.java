/*
 * Checked exception for chat photo errors, with the four standard Exception constructors and no
 * ids.
 */
package br.com.solsaza.ecommerce.exception;

public class ChatImageException extends Exception{

	/**
	 * Ready-made Portuguese messages for download and upload failures. No constructor applies
	 * them, so a caller must pass one explicitly, e.g. new
	 * ChatImageException(DEFAULT_UPLOAD_MESSAGE).
	 */
	public static final String DEFAULT_DOWNLOAD_MESSAGE = "Ocorreu um erro no download da foto. Por favor tente novamente mais tarde";
	public static final String DEFAULT_UPLOAD_MESSAGE = "Ocorreu um erro no upload da foto. Por favor tente novamente mais tarde";

	private static final long serialVersionUID = 1L;
	
	public ChatImageException() {
		super();
	}
	
	public ChatImageException(String msg) {
		super(msg);
	}
	
	public ChatImageException(Throwable cause){
		super(cause);
	}
	
	public ChatImageException(String msg, Throwable cause){
		super(msg, cause);
	}

}
