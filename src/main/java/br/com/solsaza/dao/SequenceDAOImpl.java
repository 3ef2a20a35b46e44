/*
 * Reads the next value of a named database sequence through a DataSource, which is either passed
 * in or looked up by JNDI name at construction. Each call borrows a connection, picks the SQL
 * syntax from the database product name, reads one value through JDBCUtil and closes the
 * connection.
 */
package br.com.solsaza.dao;

import java.sql.Connection;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

public class SequenceDAOImpl implements SequenceDAO {

	private JDBCUtil jdbcUtil = JDBCUtil.getInstance();

	private String jndiDataSourceName;

	private DataSource dataSource;

	public SequenceDAOImpl(DataSource ds) {
		this.dataSource = ds;
	}

	public SequenceDAOImpl(String jndiDataSourceName) throws SequenceException {
		this.jndiDataSourceName = jndiDataSourceName;
		this.initializeDataSource();
	}

	/**
	 * The lookup is eager: an unknown name makes the constructor fail with a SequenceException
	 * wrapping the NamingException.
	 */
	private void initializeDataSource() throws SequenceException {
		try {
			InitialContext ic = new InitialContext();
			this.dataSource = (DataSource) ic.lookup(this.jndiDataSourceName);
		} catch (NamingException e) {
			throw new SequenceException(e);
		}
	}

	protected Connection getConnection() throws SequenceException {
		Connection conn;
		try {
			conn = this.dataSource.getConnection();
		} catch (Exception e) {
			throw new SequenceException(e);
		}
		return conn;
	}

	@Override
	public long getNextValue(String sequenceName) throws SequenceException {
		StringBuilder sql = new StringBuilder();
		long nextValue = 0;
		String sValue;
		Connection conn = null;

		try {
			try {
				conn = this.getConnection();
				// HSQLDB uses a different syntax to read the next sequence value
				if (conn.getMetaData().getDatabaseProductName().toLowerCase().indexOf("hsql") > -1) {
					// For example, a product name of "HSQL Database Engine" lowercases to contain
					// "hsql" and selects this form.
					sql.append("SELECT NEXT VALUE FOR ").append(sequenceName).append(" FROM DUAL");
				} else {
					sql.append("SELECT ").append(sequenceName).append(".NEXTVAL FROM DUAL");
				}
				sValue = this.jdbcUtil.getColumnValueFromSQL(conn, sql.toString(), null);
				if (sValue != null) {
					nextValue = Long.parseLong(sValue);
				} else {
					throw new SequenceException("Can't get the next sequence from " + sequenceName);
				}
			} catch (Exception e) {
				throw new SequenceException(e);
			}
		} finally {
			this.jdbcUtil.closeConnection(conn);
		}
		return nextValue;
	}

}
