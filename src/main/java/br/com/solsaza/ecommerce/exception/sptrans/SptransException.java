package br.com.solsaza.ecommerce.exception.sptrans;

import br.com.valvodex.model.exception.EcommerceException;

/**
 * Customized EcommerceException.<br/>
 * <i>Used when receives a Exception from Sptrans.</i><br/>
 */
public class SptransException extends EcommerceException {

	private static final long serialVersionUID = 3964921800816769112L;
	
	/**
	 * Subclasses such as SptransConfirmarCompraException declare no id of their own and inherit 53
	 * through these constructors.
	 */
	public static Integer idSistemaAutorizador = 53;
	
	/**<b>SptransException</b><br/>
	 * Construtor padrão.<br/><br/>
	 */
	public SptransException() {}

	/**<b>SptransException</b><br/>
	 * Construtor com código de ID de Sistema Autorizador.<br/>
	 * - Já inclui o código de {@link #idSistemaAutorizador} internamente<br/>
	 * 
	 * @param message Mensagem que será impressa no Log.
	 * @param idStatus é o código de HTTP_STATUS_CODE que será devolvido para o aplicativo.
	 */
	public SptransException(String message, Integer idStatus) {
		// A null idStatus is passed on unchanged.
		super(message, idSistemaAutorizador, idStatus);
	}
	
	/**<b>SptransException</b><br/>
	 * Construtor com código de ID de Sistema Autorizador.<br/>
	 * - Já inclui o código de {@link #idSistemaAutorizador} internamente<br/>
	 * 
	 * @param message Mensagem que será impressa no Log.
	 * @param idStatus é o código de HTTP_STATUS_CODE que será devolvido para o aplicativo.
	 */
	public SptransException(String message, Throwable cause, Integer idStatus) {
		super(message, cause, idSistemaAutorizador, idStatus);
	}
	
	/**<b>SptransException</b><br/>
	 * Construtor com código de ID de Sistema Autorizador.<br/>
	 * - Já inclui o código de {@link #idSistemaAutorizador} internamente<br/>
	 * 
	 * @param idStatus é o código de HTTP_STATUS_CODE que será devolvido para o aplicativo.
	 */
	public SptransException(Throwable cause, Integer idStatus) {
		super(cause, idSistemaAutorizador, idStatus);
	}

}
