package br.com.solsaza.ecommerce.exception.cad;

import br.com.valvodex.model.exception.EcommerceException;

/**
 * Customized EcommerceException.<br/>
 * <i>Used when receives a Exception from Embryo.</i><br/>
 */
public class CADException extends EcommerceException {

	/**
	 * The same serialVersionUID value is declared in each exception class shown here.
	 */
	private static final long serialVersionUID = 3964921800816769112L;
	
	/**
	 * Every constructor except the no-argument one reads this field at construction time, so
	 * reassigning it changes the authorizing-system id of exceptions created afterwards.
	 */
	public static Integer idSistemaAutorizador = 57;
	
	/**<b>CADException</b><br/>
	 * Construtor padrão.<br/><br/>
	 */
	public CADException() {}
	
	/**<b>CADException</b><br/>
	 * Construtor padrão.<br/>
	 * Já inclui o código de {@link #idSistemaAutorizador} 
	 * e o código de HTTP_STATUS_CODE 99 internamente 
	 * 
	 * @param mensagem
	 */
	public CADException(String mensagem) {
		// Without an explicit status, 99 is sent as the HTTP status code.
		super(mensagem, idSistemaAutorizador, 99);
	}

	/**<b>CADException</b><br/>
	 * Construtor com código de ID de Sistema Autorizador.<br/>
	 * - Já inclui o código de {@link #idSistemaAutorizador} internamente<br/>
	 * 
	 * @param mensagem Mensagem que será impressa no Log.
	 * @param idStatus é o código de HTTP_STATUS_CODE que será devolvido para o aplicativo.
	 */
	public CADException(String mensagem, Integer idStatus) {
		super(mensagem, idSistemaAutorizador, idStatus);
	}
	
	/**<b>CADException</b><br/>
	 * Construtor com código de ID de Sistema Autorizador.<br/>
	 * - Já inclui o código de {@link #idSistemaAutorizador} internamente<br/>
	 * 
	 * @param mensagem Mensagem que será impressa no Log.
	 * @param idStatus é o código de HTTP_STATUS_CODE que será devolvido para o aplicativo.
	 */
	public CADException(String mensagem, Throwable cause, Integer idStatus) {
		super(mensagem, cause, idSistemaAutorizador, idStatus);
	}
	
	/**<b>CADException</b><br/>
	 * Construtor com código de ID de Sistema Autorizador.<br/>
	 * - Já inclui o código de {@link #idSistemaAutorizador} internamente<br/>
	 * 
	 * @param idSistemaAdquirente não é utilizado.
	 * @param idStatus é o código de HTTP_STATUS_CODE que será devolvido para o aplicativo.
	 */
	public CADException(Integer idSistemaAdquirente, Throwable cause, Integer idStatus) {
		// The idSistemaAdquirente argument is ignored, and the class-level id is passed instead.
		super(cause, idSistemaAutorizador, idStatus);
	}

}
