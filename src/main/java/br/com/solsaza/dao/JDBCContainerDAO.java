package br.com.solsaza.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * DAO controlado por container.
 */

public abstract class JDBCContainerDAO {

	private static final Logger LOG = LoggerFactory.getLogger(JDBCContainerDAO.class);
   
	protected final JDBCUtil jdbcUtil = JDBCUtil.getInstance();

	protected DataSource dataSource;

	public abstract String getDataSourceName();

	/**
	 * Lets a caller supply the DataSource directly instead of looking it up in JNDI.
	 */
	public JDBCContainerDAO(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	/**
	 * Calls the abstract getDataSourceName during construction, before any subclass field is
	 * initialized, so it must return a constant.
	 */
	public JDBCContainerDAO() throws DAOException {
		try {
			this.dataSource = (DataSource) (new InitialContext()).lookup(getDataSourceName());
		} catch (NamingException ne) {
			throw new DAOException(ne);
		}
	}

	/**
	 * Get a connection from the DataSource.
	 * 
	 * @return the connection
	 */
	protected Connection getConnection() throws DAOException {
		try {
			return this.dataSource.getConnection();
		} catch (Exception e) {
			throw new DAOException(e);
		}
	}

	protected void closeResultSet(ResultSet rs) {
		jdbcUtil.closeResultSet(rs);
	}
	
	protected void closeStatement(Statement stmt) {
		jdbcUtil.closeStatement(stmt);
	}

	protected void closeStatement(PreparedStatement pstmt) {
		jdbcUtil.closeStatement(pstmt);
	}
	
	protected void closeConnection(Connection conn) {
		jdbcUtil.closeConnection(conn);
	}
	
	protected void closeResources(Connection conn, PreparedStatement pstmt, ResultSet rs) {
		jdbcUtil.closeResources(conn, pstmt, rs);
	}
	
	protected void closeResources(Connection conn, Statement pstmt, ResultSet rs) {
		closeResultSet(rs);
		closeStatement(pstmt);
		closeConnection(conn);
	}
	
	/**
	 * Executa SQL sem parametros.
	 * 
	 * @param sql instrucoes a serem executadas
	 * @return numero de linhas afetadas pela SQL
	 * @throws DAOException
	 */
	protected int executeSQL(String sql) throws DAOException {
		return executeSQL(sql, null);
	}

	/**
	 * Executa SQL com parametros.
	 * 
	 * @param sql instrucoes a serem executadas
	 * @param params parametros da SQL
	 * @return numero de linhas afetadas pela SQL
	 * @throws DAOException
	 */
	protected int executeSQL(String sql, Object[] params) throws DAOException {
        // Each call opens its own connection and always closes it in finally, even when execution
        // throws.
        Connection conn = null;

		try {
			conn = getConnection();
			return executeSQL(conn, sql, params);
		} finally {
            closeConnection(conn);
		}
	}

	/**
	 * Executa SQL fornecida pela conexao fornecida.
	 * 
	 * @param conn conexao quer fara a submissao da SQL
	 * @param sql instrucoes para ser executadas.
	 * @param params parametros necessarios a SQL
	 * @return numero de linhas afetadas
	 * @throws DAOException
	 */
	protected int executeSQL(Connection conn, String sql, Object[] params) throws DAOException {
		try {
			return jdbcUtil.executeSQL(conn, sql, params);
		} catch (SQLException ex) {
			LOG.warn(ex.getMessage(), ex);
			throw new DAOException(ex);
		}
	}

	/**
	 * Processa o resultset passo-a-passo, enviando dados do registro atual pelo listener.
	 * 
	 * @param query SQL's query para processar
	 * @param listener da query processada
	 * @throws DAOException
	 */
	public void loadData(String query, RowListener listener) throws DAOException {
		loadData(query, new Object[0], listener);
	}

	/**
	 * Processa o resultset passo-a-passo, enviando dados do registro atual pelo listener.
	 * 
	 * @param sql SQL's query para processar
	 * @param params da SQL's query para processar
	 * @param listener da query processada
	 * @throws DAOException
	 */
	public void loadData(String sql, Object[] params, RowListener listener) throws DAOException {
        Connection conn = null;			
		try {
			conn = getConnection();
			loadData(conn, sql, params, listener);				
		} finally {
			closeConnection(conn);			
		}
	}
	
	/**
	 * Processa o resultset passo-a-passo, enviando dados do registro atual pelo listener.
	 * 
	 * @param conn conexao para utilizar na SQL's query
	 * @param query SQL's query para processar
	 * @param params da SQL's query para processar
	 * @param listener da query processada
	 * @throws DAOException
	 */
	public void loadData(Connection conn, String query, Object[] params, RowListener listener) throws DAOException {
		// Passes DAOException.class so JDBCUtil raises failures as this type.
		jdbcUtil.loadData(conn, query, params, listener, DAOException.class);
	}

	public long getNextId(String key) throws DAOException {
		try {
			// Uses the sequence for this DAO's data source name.
			return SequenceDAOFactory.getSequenceDAO(getDataSourceName()).getNextValue(key);
		} catch (Exception e) {
			throw new DAOException("Error getting the next id from "+key, e);
		}
	}
	
	/**
	 * Le uma unica coluna da SQL gerada a partir de uma query.
	 * @param query SQL's query para processar
	 * @return coluna como String
	 * @throws DAOException
	 */
	public String getColumnValueFromSQL(String query) throws DAOException {
	    Connection conn = null;
		try {
			conn = getConnection();
			return jdbcUtil.getColumnValueFromSQL(conn, query, null);
		} catch (SQLException ex) {
			throw new DAOException(ex);
		} finally {
			closeConnection(conn);
		}
	}

	/**
	 * Le uma unica coluna da SQL gerada a partir de uma query, em uma dada conexao.
	 * 
	 * @param conn conexao utilizada pela SQL's query
	 * @param sql SQL's query para processar
	 * @param params parametros da SQL's query
	 * @return coluna como String
	 * @throws DAOException
	 */
	public String getColumnValueFromSQL(Connection conn, String sql, Object[] params) throws DAOException {
        // Closes the caller's connection in finally, so it cannot be reused afterwards.
        try {
			return jdbcUtil.getColumnValueFromSQL(conn, sql, params);
		} catch (SQLException ex) {
			throw new DAOException(ex);
		} finally {
			closeConnection(conn);
		}
	}

	/**
	 * Le um unica coluna gerada de uma query.
	 * 
	 * @param sql SQL's query para processar
	 * @param params parametros da SQL's query
	 * @return coluna como String
	 * @throws DAOException
	 */
	protected String getColumnValueFromSQL(String sql, Object[] params) throws DAOException {
	    Connection conn = null;
		try {
			conn = getConnection();
			// The connection is closed twice, once by the inner call and once here.
			return getColumnValueFromSQL(conn, sql, params);
		} finally {
			jdbcUtil.closeConnection(conn);
		}
	}

	/**
	 * Le a primeira coluna do primeiro registro de uma query, como lista.
	 * 
	 * @param query SQL's query para processar
	 * @param params parametros da SQL's query
	 * @param ignorarNulos nao utilizado
	 * @return Listado de strings com o resultado das colunas
	 * @throws DAOException
	 */
	protected List<String> getColumnValuesFromSQL(String query, Object[] params, boolean ignorarNulos) throws DAOException {
		// Obtained before the try, so a failed getConnection closes nothing.
		Connection conn = getConnection();
		List<String> result = new ArrayList<String>();
		PreparedStatement pstmt = null;
        ResultSet rs = null;

		try {
			pstmt = conn.prepareStatement(query, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			jdbcUtil.setStatementParams(pstmt, params);
			rs = pstmt.executeQuery();			
			// Reads only the first row, so the list holds at most one element, which may be null.
			// ignorarNulos is not used.
			if (rs.next()) {
				String v = null;
				if(rs.getObject(1) != null) {
					v = rs.getObject(1).toString();
				}
				result.add(v);
			}
		} catch (SQLException e) {
			LOG.error(e.getMessage(), e);
			throw new DAOException(e);
		} finally {
			closeResources(conn, pstmt, rs);
		}
		return result;
	}
	
	/**
	 * Le a primeira coluna do primeiro registro de uma query, como lista.
	 * @param query SQL's query para processar
	 * @param ignorarNulos nao utilizado
	 * @return Listado de strings com o resultado das colunas
	 * @throws DAOException
	 */
	protected List<String> getColumnValuesFromSQL(String query, boolean ignorarNulos) throws DAOException {
		// Wraps the DAOException again, so getCause returns the inner DAOException rather than the
		// SQLException.
		try {
			return getColumnValuesFromSQL(query, null, ignorarNulos);
		} catch (DAOException e) {
			LOG.error(e.getMessage(), e);
			throw new DAOException(e);
		}
	}
}
