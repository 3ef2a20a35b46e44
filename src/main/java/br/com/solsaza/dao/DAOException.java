package br.com.solsaza.dao;

import java.sql.SQLException;

/**
 * Wraps data-access failures. The accessors below expose the vendor code and SQLSTATE only when
 * the cause is an SQLException.
 */
public class DAOException extends Exception {

	private static final long serialVersionUID = 1497749724910709146L;

	public DAOException(){
		super();
	}
	
	public DAOException (String arg0, Throwable arg1) {
		super(arg0, arg1);
	}

	public DAOException(String arg0) {
		super(arg0);
	}

	public DAOException(Throwable arg0) {
		super(arg0);
	}

	/**
	 * 
	 * Gets SQL Exception's error code, if is a SQL Exception.
	 *
	 * @return int
	 */
	public int getErrorCode() {
		// 0 is returned when there is no cause or the cause is not an SQLException.
		int ret = 0;
		Throwable t = super.getCause();
		if(t!=null) {
			if(t instanceof SQLException) {
				ret = ((SQLException)t).getErrorCode();
			}
		}
		return ret;
	}

	/**
	 * 
	 * Gets SQL Exception's state, if is a SQL Exception.
	 *
	 * @return String
	 */
	public String getSQLState() {
		// An empty string is returned when the cause is not an SQLException.
		String ret = "";
		Throwable t = super.getCause();
		if(t!=null) {
			if(t instanceof SQLException) {
				ret = ((SQLException)t).getSQLState();
			}
		}
		return ret;
	}

}
