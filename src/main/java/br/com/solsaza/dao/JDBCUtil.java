/*
 * Shared helper for plain JDBC work: it checks and converts an Object array, binds it to a
 * PreparedStatement, runs updates or queries, and passes query rows to a RowListener callback.
 * Methods that take a Connection leave it open for the caller and close only the statements and
 * result sets they create. The close helpers log any SQLException as a warning and do not rethrow
 * it, so cleanup in finally blocks never replaces the original exception.
 */
package br.com.solsaza.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class JDBCUtil {

	private static JDBCUtil instance;

	private static final Logger logger = LoggerFactory.getLogger(JDBCUtil.class.getName());

	private JDBCUtil() {
	}

	/**
	 * Lazily creates the single instance; synchronized so that concurrent first calls cannot build
	 * two.
	 */
	public static synchronized JDBCUtil getInstance() {
		if (instance == null) {
			instance = new JDBCUtil();
		}
		return instance;
	}

	/**
	 * Builds an exception of the caller's chosen type from a message through its (String)
	 * constructor; if that type lacks one or construction fails, a RuntimeException wrapping the
	 * reflection error is thrown instead.
	 */
	private static <T extends Throwable> T getGenericThrowable(Class<T> throwableType, String message) {
		try {
			return throwableType.getDeclaredConstructor(String.class).newInstance(message);
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}

	public void closeResultSet(ResultSet rs) {
		if (rs != null) {
			try {
				rs.close();
			} catch (SQLException e) {
				logger.warn(e.getMessage());
			}
		}
	}

	public void closeConnection(Connection c) {
		if (c != null) {
			try {
				c.close();
			} catch (SQLException e) {
				logger.warn(e.getMessage());
			}
		}
	}

	/**
	 * Borrows a connection for one lookup and returns it to the data source in the finally block,
	 * even when the query throws.
	 */
	public String getColumnValueFromSQL(DataSource dataSource, String sql, Object[] params) throws SQLException {

		Connection connection = null;

		try {
			connection = dataSource.getConnection();
			return getColumnValueFromSQL(connection, sql, params);
		} finally {
			closeConnection(connection);
		}
	}

	/**
	 * Returns column 1 of the first row as a String; it is null when the query yields no rows or
	 * that column is SQL NULL, and any further rows are ignored.
	 */
	public String getColumnValueFromSQL(Connection con, String sql, Object[] params) throws SQLException {

		String r = null;
		ResultSet rs = null;
		PreparedStatement ps = null;

		try {
			ps = con.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			setStatementParams(ps, params);
			rs = ps.executeQuery();
			if (rs.next()) {
				r = rs.getString(1);
			}
			return r;
		} finally {
			closeResultSet(rs);
			closeStatement(ps);
		}
	}

	public void closeStatement(PreparedStatement ps) {
		if (ps != null) {
			try {
				ps.close();
			} catch (SQLException e) {
				logger.warn(e.getMessage());
			}
		}
	}

	public void closeStatement(Statement st) {
		if (st != null) {
			try {
				st.close();
			} catch (SQLException e) {
				logger.warn(e.getMessage());
			}
		}
	}

	/**
	 * Closes in reverse order of opening, and any argument may be null.
	 */
	public void closeResources(Connection con, PreparedStatement ps, ResultSet rs) {
		closeResultSet(rs);
		closeStatement(ps);
		closeConnection(con);
	}

	public void closeResources(Connection con, Statement st, ResultSet rs) {
		closeResultSet(rs);
		closeStatement(st);
		closeConnection(con);
	}

	/**
	 * Normalises parameters in place, so the caller's array is changed: any java.util.Date
	 * (java.sql.Date and Timestamp included, being subclasses) and any Calendar become a Timestamp
	 * of the same millisecond. Conversion runs before the type check so those values pass it; any
	 * other type outside the listed ones, such as a Float, raises SQLException "Parameter
	 * java.lang.Float not supported!".
	 */
	protected void verifyStatementParams(Object[] paramsObj) throws SQLException {

		if (paramsObj != null) {
			for (int i = 0; i < paramsObj.length; i++) {
				Object o = paramsObj[i];

				if (o != null) {

					if (o instanceof java.util.Date) {
						java.util.Date date = (java.util.Date) o;
						paramsObj[i] = new java.sql.Timestamp(date.getTime());
					}

					if (paramsObj[i] instanceof java.util.Calendar) {
						java.util.Calendar c = (java.util.Calendar) paramsObj[i];
						paramsObj[i] = new java.sql.Timestamp(c.getTimeInMillis());
					}

					if (!(paramsObj[i] instanceof Integer) && !(paramsObj[i] instanceof Byte)
							&& !(paramsObj[i] instanceof Boolean) && !(paramsObj[i] instanceof Character)
							&& !(paramsObj[i] instanceof String) && !(paramsObj[i] instanceof Short)
							&& !(paramsObj[i] instanceof Long) && !(paramsObj[i] instanceof Double)
							&& !(paramsObj[i] instanceof java.sql.Timestamp)
							&& !(paramsObj[i] instanceof java.sql.Date)) {
						throw new SQLException("Parameter " + paramsObj[i].getClass().getName() + " not supported!");
					}
				}
			}
		}
	}

	public void setStatementParams(PreparedStatement ps, Object[] params) throws SQLException {

		if (params != null) {

			verifyStatementParams(params);

			for (int i = 0; i < params.length; i++) {
				Object o = params[i];
				if (o != null) {
					// JDBC parameter indexes are 1-based, so params[0] binds the first
					// placeholder.
					ps.setObject(i + 1, o);
				} else {
					ps.setNull(i + 1, Types.OTHER);
				}
			}
		}
	}

	public int executeSQL(Connection con, String sql, Object[] params) throws SQLException {

		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(sql);
			setStatementParams(ps, params);
			return ps.executeUpdate();
		} finally {
			closeStatement(ps);
		}
	}

	public int executeSQL(Connection con, String sql) throws SQLException {
		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(sql);
			setStatementParams(ps, null);
			return ps.executeUpdate();
		} finally {
			closeStatement(ps);
		}
	}

	/**
	 * Runs a parameterless query and feeds every row to the listener, whose boolean result is not
	 * consulted here. SQLException and DAOException are rethrown as throwableType carrying only
	 * the original message.
	 */
	public <R, T extends Throwable> void executeSQL(Connection con, String sql, RowListener listener,
			Class<T> throwableType) throws T {

		ResultSet rs = null;
		PreparedStatement ps = null;

		try {
			ps = con.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			rs = ps.executeQuery();

			while (rs.next()) {
				listener.processRow(rs);
			}

		} catch (SQLException re) {
			throw getGenericThrowable(throwableType, re.getMessage());

		} catch (DAOException re) {
			throw getGenericThrowable(throwableType, re.getMessage());

		} finally {
			closeResultSet(rs);
			closeStatement(ps);
		}
	}

	public <R, T extends Throwable> void loadData(Connection con, String sql, Object[] parameters,
			RowListener listener, Class<T> throwableType) throws T {

		ResultSet rs = null;
		PreparedStatement ps = null;

		try {
			ps = con.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			setStatementParams(ps, parameters);
			rs = ps.executeQuery();

			// the listener returns false to stop reading further rows
			boolean b = true;
			// rs.next() runs before b is tested, so after the listener returns false the cursor
			// advances once more, and that row is not passed to the listener.
			while (rs.next() && b) {
				b = listener.processRow(rs);
			}

		} catch (SQLException re) {
			throw getGenericThrowable(throwableType, re.getMessage());

		} catch (DAOException re) {
			throw getGenericThrowable(throwableType, re.getMessage());

		} finally {
			closeResultSet(rs);
			closeStatement(ps);
		}
	}
}
