package br.com.solsaza.ecommerce.exception.sptrans;

import br.com.valvodex.model.exception.EcommerceException;

/**
 * Customized EcommerceException.<br/>
 * <i>Used when receives a Exception from Sptrans.</i><br/>
 */
public class SptransAckPedidoException extends EcommerceException {

	private static final long serialVersionUID = 3964921800816769112L;
	
	/**
	 * Its own id, 54, keeps these errors apart from those of SptransException (53), even though
	 * both come from Sptrans.
	 */
	public static Integer idSistemaAutorizador = 54;
	
	/**<b>SptransAckPedidoException</b><br/>
	 * Construtor padrão.<br/><br/>
	 */
	public SptransAckPedidoException() {}

	/**<b>SptransAckPedidoException</b><br/>
	 * Construtor com código de ID de Sistema Autorizador.<br/>
	 * - Já inclui o código de {@link #idSistemaAutorizador} internamente<br/>
	 * 
	 * @param message Mensagem que será impressa no Log.
	 * @param idStatus é o código de HTTP_STATUS_CODE que será devolvido para o aplicativo.
	 */
	public SptransAckPedidoException(String message, Integer idStatus) {
		super(message, idSistemaAutorizador, idStatus);
	}
	
	/**<b>SptransAckPedidoException</b><br/>
	 * Construtor com código de ID de Sistema Autorizador.<br/>
	 * - Já inclui o código de {@link #idSistemaAutorizador} internamente<br/>
	 * 
	 * @param message Mensagem que será impressa no Log.
	 * @param idStatus é o código de HTTP_STATUS_CODE que será devolvido para o aplicativo.
	 */
	public SptransAckPedidoException(String message, Throwable cause, Integer idStatus) {
		super(message, cause, idSistemaAutorizador, idStatus);
	}
	
	/**<b>SptransAckPedidoException</b><br/>
	 * Construtor com código de ID de Sistema Autorizador.<br/>
	 * - Já inclui o código de {@link #idSistemaAutorizador} internamente<br/>
	 * 
	 * @param idStatus é o código de HTTP_STATUS_CODE que será devolvido para o aplicativo.
	 */
	public SptransAckPedidoException(Throwable cause, Integer idStatus) {
		// No message is given here, so the superclass receives only the cause.
		super(cause, idSistemaAutorizador, idStatus);
	}

}
