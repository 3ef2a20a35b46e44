package br.com.solsaza.dao;

/**
 * Excecao de consulta JDBC.
 */
public class JDBCQueryException extends Exception {

	private static final long serialVersionUID = -8438145630604273059L;

	/**
	 * Cria um exception.
	 */
	public JDBCQueryException() {
		super();
	}

	/**
	 * Cria um exception a partir de uma mensagem (String).
	 * 
	 * @param msg mensagem para exception
	 */
	public JDBCQueryException(String msg) {
		super(msg);
	}

	/**
	 * Cria um exception a partir de um Throwable.
	 * 
	 * @param cause causa original do erro
	 */
	public JDBCQueryException(Throwable cause) {
		super(cause);
	}

	/**
	 * Cria um exception a partir de uma mensagem e um Throwable.
	 * 
	 * @param msg mensagem para exception
	 * @param cause causa original do erro
	 */
	public JDBCQueryException(String msg, Throwable cause) {
		super(msg, cause);
	}

}
