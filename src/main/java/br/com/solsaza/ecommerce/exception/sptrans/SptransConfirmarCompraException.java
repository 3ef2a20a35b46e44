package br.com.solsaza.ecommerce.exception.sptrans;

/**
 * Customized Exception.<br/>
 * <i>Used when receives a Exception from Sptrans Confirmar Compra.</i><br/>
 */
public class SptransConfirmarCompraException extends SptransException {
	
	private static final long serialVersionUID = 3964921800816769112L;
	
	/**
	 * This constructor and the long one never return normally, because they always throw a plain
	 * Exception rather than building this type.
	 */
	public SptransConfirmarCompraException(String message) throws Exception {
		throw new Exception(message);
	}
	
	public SptransConfirmarCompraException(long pedido) throws Exception {
		// The order number is appended to the message, so pedido 123 gives "...do pedido: 123".
		throw new Exception("Não foi possível processar a confirmação de compra do pedido: " + pedido);
	}
	
	/**<b>SptransConfirmarCompraException</b><br/>
	 * Construtor padrão.<br/><br/>
	 */
	public SptransConfirmarCompraException() {}

	/**<b>SptransConfirmarCompraException</b><br/>
	 * Construtor com código de ID de Sistema Autorizador.<br/>
	 * - Já inclui o código de {@link #idSistemaAutorizador} internamente<br/>
	 * 
	 * @param message Mensagem que será impressa no Log.
	 * @param idStatus é o código de HTTP_STATUS_CODE que será devolvido para o aplicativo.
	 */
	public SptransConfirmarCompraException(String message, Integer idStatus) {
		// The id comes from SptransException, so these errors carry 53.
		super(message, idStatus);
	}
	
	/**<b>SptransConfirmarCompraException</b><br/>
	 * Construtor com código de ID de Sistema Autorizador.<br/>
	 * - Já inclui o código de {@link #idSistemaAutorizador} internamente<br/>
	 * 
	 * @param message Mensagem que será impressa no Log.
	 * @param idStatus é o código de HTTP_STATUS_CODE que será devolvido para o aplicativo.
	 */
	public SptransConfirmarCompraException(String message, Throwable cause, Integer idStatus) {
		super(message, cause, idStatus);
	}
	
	/**<b>SptransConfirmarCompraException</b><br/>
	 * Construtor com código de ID de Sistema Autorizador.<br/>
	 * - Já inclui o código de {@link #idSistemaAutorizador} internamente<br/>
	 * 
	 * @param idStatus é o código de HTTP_STATUS_CODE que será devolvido para o aplicativo.
	 */
	public SptransConfirmarCompraException(Throwable cause, Integer idStatus) {
		// No message is given here, so the parent receives only the cause.
		super(cause, idStatus);
	}

}
