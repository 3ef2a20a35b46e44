/*
 * Data-access helper over a JDBC DataSource that runs ad hoc SQL, reads results as strings, lists
 * or maps, fills JPA-annotated objects by reflection, and maintains tables and sequences. Public
 * methods without a Connection parameter open one through getConnection and close it in a finally
 * block, while the overloads that take a Connection leave it open for the caller. The shared
 * closeResources helper closes the result set, then the statement, then the connection, and
 * ignores nulls. Several statements (DUAL, NEXTVAL, USER_TABLES, VARCHAR2) use Oracle SQL and type
 * names. A DataSource must be set, through the constructor or setDataSource, before any query
 * runs.
 */
package br.com.solsaza.test.dao;

import br.com.solsaza.test.dto.SequenceInfo;
import br.com.solsaza.test.util.TestException;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TestDAO {
	private final Logger logger = LoggerFactory.getLogger(TestDAO.class);

	/**
	 * Source of every connection; marked transient, so Java serialization skips it.
	 */
	private transient DataSource dataSource;

	/**
	 * Leaves dataSource null, so setDataSource must be called before any method that opens a
	 * connection.
	 */
	public TestDAO() {
		super();
	}

	public TestDAO(DataSource dataSource2) {
		this.dataSource = dataSource2;
	}

	/**
	 * Any failure, including a null dataSource, is logged and rethrown as an unchecked
	 * RuntimeException, so callers that declare SQLException can still receive a RuntimeException
	 * from this step.
	 */
	protected Connection getConnection() {
		Connection ret = null;
		try {
			ret = this.dataSource.getConnection();
		} catch (Exception e) {
			logger.warn(e.getMessage(), e);
			throw new RuntimeException(e);
		}
		return ret;
	}

	/**
	 * The close helpers accept null and log a failed close instead of throwing, so they can run in
	 * finally blocks without hiding the original exception.
	 */
	public void closeResultSet(final ResultSet rsConnection) {
		if (rsConnection != null) {
			try {
				rsConnection.close();
			} catch (SQLException e) {
				logger.warn(e.getMessage());
			}
		}

	}

	public void closeConnection(final Connection connection) {
		if (connection != null) {
			try {
				connection.close();
			} catch (SQLException e) {
				logger.warn(e.getMessage());
			}
		}
	}

	public void closeStatement(final PreparedStatement psStatement) {
		if (psStatement != null) {
			try {
				psStatement.close();
			} catch (SQLException e) {
				logger.warn(e.getMessage());
			}
		}
	}

	public void closeStatement(final Statement st) {
		if (st != null) {
			try {
				st.close();
			} catch (SQLException e) {
				logger.warn(e.getMessage());
			}
		}
	}

	/**
	 * Closes in dependency order (result set, statement, connection); any argument may be null to
	 * skip that resource.
	 */
	public void closeResources(final Connection connection, final PreparedStatement psStatement, final ResultSet rsConnection) {
		closeResultSet(rsConnection);
		closeStatement(psStatement);
		closeConnection(connection);
	}

	/**
	 * Delegates with an empty bind array, so the SQL must have no placeholders.
	 */
	private int executeSQL(final Connection connection, final String sql) throws SQLException {
		return executeSQL(connection, sql, new String[] {});
	}

	/**
	 * Builds "UPDATE table SET k1 = ?, k2 = ? WHERE key1 = ? AND key2 = ?" and fills cols with the
	 * JDBC type of each data column, taken from the select's metadata. Every data key must match a
	 * column name exactly as the metadata reports it; otherwise the map lookup returns null and
	 * unboxing it throws NullPointerException.
	 */
	private String getUpdateFromResult(final Connection connection, final ResultSet rsConnection, final String table, final String[] keys, final Map<String, Object> data, final Map<String, Integer> cols) throws SQLException {
		final ResultSetMetaData rsmd = rsConnection.getMetaData();
		final StringBuilder sql = new StringBuilder("UPDATE ").append(table).append(" SET ");
		cols.clear();

		// Sera utilizado posteriormente, para acessar as colunas atraves do
		// nome, e nao pela posicao
		final Map<String, Integer> mapaColunas = new HashMap<>();
		// ++i runs before i is read as the second argument, so names map to 1-based positions:
		// three columns give NAME1→1, NAME2→2, NAME3→3.
		for (int i = 0, qtd = rsmd.getColumnCount(); i < qtd;) {
			mapaColunas.put(rsmd.getColumnName(++i), i);
		}

		cols.clear();
		String sep = "";
		// The SET clause follows data's iteration order; updateSQLResult binds values in that same
		// order, so data must not change between the two calls.
		for (final Map.Entry<String, Object> entry : data.entrySet()) {
			sql.append(sep).append(entry.getKey()).append(" = ?");
			cols.put(entry.getKey(), rsmd.getColumnType(mapaColunas.get(entry.getKey())));
			sep = ", ";
		}

		sql.append(" WHERE ");
		sep = "";
		// Keys go into the WHERE clause in array order, after all SET placeholders.
		for (int i = 0, qtd = keys.length; i < qtd; i++) {
			sql.append(sep).append(keys[i]).append(" = ?");
			sep = " AND ";
		}

		return sql.toString();
	}

	/**
	 * Runs selectSQL, then for each returned row runs one UPDATE that sets the data columns and
	 * matches the row by its key columns. Key values are read from the current row by name, so the
	 * select must return every key column. The SQL is prepared once and rebound for each row.
	 */
	public void updateSQLResult(final String selectSQL, final String tableName, final String[] keys, final Map<String, Object> data) throws SQLException {
		Connection connection = null;
		PreparedStatement stSelect = null;
		PreparedStatement stUpdate = null;
		ResultSet rsConnection = null;

		try {
			connection = this.dataSource.getConnection();
			stSelect = connection.prepareStatement(selectSQL);
			rsConnection = stSelect.executeQuery();

			final Map<String, Integer> cols = new HashMap<>();
			// Building the UPDATE needs the select's metadata, so it can only happen after
			// executeQuery.
			stUpdate = connection.prepareStatement(getUpdateFromResult(connection, rsConnection, tableName, keys, data, cols));
			while (rsConnection.next()) {
				int idx = 1;
				for (final Iterator<Map.Entry<String, Object>> iterator = data.entrySet().iterator(); iterator.hasNext();) {
					final Map.Entry<String, Object> entry = iterator.next();
					final Object value = entry.getValue();
					// A data key missing from cols would unbox null here; getUpdateFromResult
					// guarantees every data key has an entry.
					final int sqlType = cols.get(entry.getKey());
					if (value == null) {
						stUpdate.setNull(idx, sqlType);
					} else {
						switch (sqlType) {
							case Types.VARCHAR:
							case Types.CHAR:
								stUpdate.setString(idx, value.toString());
								break;
							case Types.BIGINT:
							case Types.DECIMAL:
							case Types.NUMERIC:
								// The value goes through toString, so an Integer 5 becomes
								// BigDecimal 5 and a String "12.30" becomes 12.30; a non-numeric
								// string throws NumberFormatException.
								stUpdate.setBigDecimal(idx, new BigDecimal(value.toString()));
								break;
							case Types.TIMESTAMP:
							case Types.DATE:
								Timestamp timestamp = null;
								// java.sql.Timestamp extends java.util.Date, so Timestamp values
								// also take this first branch and are rebuilt from their
								// millisecond time.
								if (value instanceof java.util.Date) {
									timestamp = new Timestamp(((java.util.Date) value).getTime());
								} else if (value instanceof Timestamp) {
									timestamp = (Timestamp) value;
								}
								if (timestamp != null) {
									stUpdate.setTimestamp(idx, timestamp);
								}
								break;
							default:
						}
					}
					idx++;
				}
				// idx now equals data.size() + 1, so key placeholders start right after the SET
				// ones: with two data entries and one key, the key binds at index 3.
				for (int i = 0; i < keys.length; i++) {
					stUpdate.setObject(idx + i, rsConnection.getObject(keys[i]));
				}

				stUpdate.execute();
			}
		} catch (final SQLException e) {
			throw e;
		} finally {
			// The update statement is closed first, then the select's result set, statement and
			// connection.
			closeResources(null, stUpdate, null);
			closeResources(connection, stSelect, rsConnection);
		}

	}

	/**
	 * Compiles strPattern and fills one slot per capturing group, from the last group to the
	 * first. Each step calls find() again before reading its group, and group() throws
	 * IllegalStateException when that find() found no match.
	 */
	public String[] getStringInGroups(final String strPattern, final String stringToReplace) {
		final Pattern pattern = Pattern.compile(strPattern);
		final Matcher matcher = pattern.matcher(stringToReplace);
		final int totalGroups = matcher.groupCount();
		final String[] args = new String[totalGroups];
		for (int i = totalGroups; i > 0; i--) {
			matcher.find();

			args[i - 1] = matcher.group(i);

		}
		return args;
	}

	/**
	 * Combines each character with a key character by XOR, moving through the key and wrapping to
	 * its start after the last character. Since XOR reverses itself, applying the method to its
	 * own output returns the input. Null or empty input gives an empty string.
	 */
	public String cryptStr(final String strToCrypt) {
		final StringBuilder builderCrypted = new StringBuilder();
		final String keyToCrypt = "#$%$\r\f";
		if (strToCrypt != null && !strToCrypt.equals("")) {
			byte posChar = 0;
			for (int i = 0; i < strToCrypt.length(); i++) {
				// The XOR result is cast back to char, so the output has the same length as the
				// input and may contain control characters.
				builderCrypted.append((char) (strToCrypt.charAt(i) ^ keyToCrypt.charAt(posChar)));
				posChar++;
				if (posChar >= keyToCrypt.length()) {
					posChar = 0;
				}
			}
		}
		return builderCrypted.toString();
	}

	/**
	 * Before running the statement, tries to replace a crypt(value) expression in the SQL with
	 * cryptStr(value). Then it binds every atributo as a string, in order from index 1, and
	 * returns the update count.
	 */
	private int executeSQL(final Connection connection, final String sql, final String... atributos) throws SQLException {
		String sqlCripto = sql;
		try {

			// Any exception thrown while matching or replacing is swallowed by the catch below,
			// and the SQL then runs unchanged.
			final String[] groups = getStringInGroups("(.+?)\\((.+?)\\)", sqlCripto);
			if ("crypt".equalsIgnoreCase(groups[0])) {
				final String valueCryptSql = cryptStr(groups[1]);
				sqlCripto = sqlCripto.replaceAll("crypt\\(" + groups[1] + "\\)", valueCryptSql);

			}
		} catch (final Exception e) {
			// Se deu erro nao eh nescessario lida com isso pois significa que
			// nao existe a string crypt na sql e portanto nao eh nescessario
			// codificar
		}
		PreparedStatement psStatement = null;
		try {
			// The statement is closed in finally; the connection belongs to the caller and stays
			// open.
			psStatement = connection.prepareStatement(sqlCripto);
			if (atributos != null) {
				int idx = 0;
				for (final String atributo : atributos) {
					psStatement.setString(++idx, atributo);
				}
			}
			return psStatement.executeUpdate();
		} catch (final SQLException e) {
			throw e;
		} finally {
			closeResources(null, psStatement, null);
		}
	}

	/**
	 * Opens its own connection for a single statement with no parameters and returns the update
	 * count.
	 */
	public int executeSQL(final String sql) throws SQLException {
		Connection connection = null;
		try {
			connection = getConnection();
			return executeSQL(connection, sql);
		} catch (final SQLException e) {
			throw e;
		} finally {
			closeResources(connection, null, null);
		}

	}

	/**
	 * Binds atribute as the only parameter and discards the update count.
	 */
	public void executeSQL(final String sql, final String atribute) throws SQLException {
		Connection connection = null;
		try {
			connection = getConnection();
			executeSQL(connection, sql, atribute);
		} catch (final SQLException e) {
			throw e;
		} finally {
			closeResources(connection, null, null);
		}

	}

	public int executeSQL(final List<String> sqlList) throws SQLException {
		Connection connection = null;
		int qtd = 0;
		PreparedStatement psStatement = null;
		try {
			connection = getConnection();

			for (final String sql : sqlList) {
				psStatement = connection.prepareStatement(sql);
			}
			qtd = psStatement.executeUpdate();
		} catch (final SQLException e) {
			throw e;
		} finally {
			closeResources(connection, psStatement, null);
		}

		return qtd;
	}

	/**
	 * Reads the named column from the first row only, returns null when there are no rows, and
	 * ignores any further rows.
	 */
	public String getValueFromSQL(final Connection connection, final String sql, final String column) throws SQLException {
		PreparedStatement psStatement = null;
		ResultSet rsConnection = null;
		String ret = null;
		try {
			psStatement = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			rsConnection = psStatement.executeQuery();
			if (rsConnection.next()) {
				ret = rsConnection.getString(column);
			}
		} catch (final SQLException e) {
			throw e;
		} finally {
			closeResources(null, psStatement, rsConnection);
		}
		return ret;
	}

	/**
	 * Binds each atributo as a string and returns the first column of the first row, using a
	 * connection it opens and closes itself.
	 */
	public String getValueFromSQL(final String sql, final String... atributos) throws SQLException {
		Connection connection = null;
		try {
			connection = getConnection();
			return getValueFromSQL(connection, sql, atributos);
		} finally {
			closeResources(connection, null, null);
		}
	}

	/**
	 * Returns column 1 of the first row as a string, or null when the query returns no rows or
	 * that value is SQL NULL.
	 */
	public String getValueFromSQL(final Connection connection, final String sql, final String... atributos) throws SQLException {
		PreparedStatement psStatement = null;
		ResultSet rsConnection = null;
		String ret = null;
		try {
			psStatement = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			int idx = 0;
			for (final String atributo : atributos) {
				psStatement.setString(++idx, atributo);
			}
			rsConnection = psStatement.executeQuery();
			if (rsConnection.next()) {
				ret = rsConnection.getString(1);
			}
		} catch (final SQLException e) {
			throw e;
		} finally {
			closeResources(null, psStatement, rsConnection);
		}

		return ret;
	}

	/**
	 * Opens its own connection and returns every row as one pipe-separated string.
	 */
	public List<String> getResultFromSQL(final String sql) throws SQLException {
		Connection connection = null;
		try {
			connection = getConnection();
			return getResultFromSQL(connection, sql);
		} catch (final SQLException e) {
			throw e;
		} finally {
			closeResources(connection, null, null);
		}

	}

	/**
	 * Each row becomes its column values joined by "|"; SQL NULL is appended as the text "null",
	 * so a row (1, NULL, 'A') gives "1|null|A". An empty result gives an empty list.
	 */
	public List<String> getResultFromSQL(final Connection connection, final String sql) throws SQLException {
		PreparedStatement psStatement = null;
		ResultSet rsConnection = null;
		final List<String> ret = new ArrayList<>();

		try {
			psStatement = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			rsConnection = psStatement.executeQuery();
			final int qtCols = rsConnection.getMetaData().getColumnCount();
			while (rsConnection.next()) {
				String sep = "";
				final StringBuilder line = new StringBuilder();
				for (int i = 1; i <= qtCols; i++) {
					line.append(sep).append(rsConnection.getObject(i));
					sep = "|";
				}
				ret.add(line.toString());
			}
		} catch (final SQLException e) {
			throw e;
		} finally {
			closeResources(null, psStatement, rsConnection);
		}
		return ret;
	}

	/**
	 * Returns one HashMap per row, keyed by column label, holding the values from getObject. Rows
	 * keep their query order, but key order inside each map is not defined.
	 */
	public List<Map<String, Object>> getListMapFromSQL(final String sql, final String... atribute) throws SQLException {
		Connection connection = null;
		ResultSet rsConnection = null;
		final List<Map<String, Object>> lMap = new ArrayList<>();

		try {
			connection = getConnection();
			rsConnection = getResultSet(connection, sql, atribute);
			final ResultSetMetaData resultSetMetaData = rsConnection.getMetaData();
			final int qtdCols = resultSetMetaData.getColumnCount();
			// Labels are collected in a set, so duplicate labels collapse into one key, and
			// getObject by label returns the first column with that label.
			final Set<String> colummLabel = new HashSet<>();

			for (int i = 1; i <= qtdCols; i++) {
				colummLabel.add(resultSetMetaData.getColumnLabel(i));

			}
			while (rsConnection.next()) {
				final Map<String, Object> mapRs = new HashMap<>();

				for (final String sColMap : colummLabel) {
					final Object object = rsConnection.getObject(sColMap);

					mapRs.put(sColMap, object);

				}
				lMap.add(mapRs);

			}
		} catch (final SQLException e) {
			throw e;
		} finally {
			closeResources(connection, null, rsConnection);
		}
		return lMap;
	}

	/**
	 * Prepares a forward-only, read-only query, binds each atribute as a string from index 1, and
	 * returns the open result set. If preparing or running it fails, the statement is closed and
	 * the exception rethrown; otherwise the caller owns the result set.
	 */
	private ResultSet getResultSet(final Connection connection, final String sql, final String... atribute) throws SQLException {
		ResultSet rsConnection = null;
		PreparedStatement st = null;
		try {

			st = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			int i = 0;
			if (atribute != null) {
				for (final String at : atribute) {
					st.setString(++i, at);
				}
			}
			rsConnection = st.executeQuery();
		} catch (final SQLException e) {
			closeResources(null, st, null);
			throw e;
		}
		return rsConnection;
	}

	public <T> T findSingleObject(final Class<T> o, final String id) throws InstantiationException, IllegalAccessException, IllegalArgumentException, SQLException {
		final Table table = o.getAnnotation(Table.class);
		Column col = null;
		// Only the first declared field carrying @Id is used, and its @Column supplies the key
		// column name.
		for (final Field a : o.getDeclaredFields()) {
			final Id idAnnot = a.getAnnotation(Id.class);
			if (idAnnot != null) {
				col = a.getAnnotation(Column.class);
				break;
			}
		}
		// Thrown both when no field has @Id and when the @Id field has no @Column.
		if (col == null) {
			throw new InstantiationException();

		}

		// For table "T" and key column "ID" this gives "select T.* from T where ID=?".
		final String sql = new StringBuilder("select ").append(table.name()).append(".* from ").append(table.name()).append(" where ").append(col.name()).append("=?").toString();
		final ResultSet rs = getResultSet(getConnection(), sql, id);
		final T instance = o.newInstance();
		return populateSingleObject(instance, rs);

	}

	/**
	 * Converts a Timestamp to a GregorianCalendar at the same instant, keeping null as null.
	 */
	private Calendar timestampToCalendar(final Timestamp timestamp) {
		if (timestamp != null) {
			final GregorianCalendar ret = new GregorianCalendar();
			ret.setTime(new java.util.Date(timestamp.getTime()));
			return ret;
		}
		return null;
	}

	/**
	 * Picks the getter from the database type name: CLOB, CHAR and VARCHAR2 are read as strings,
	 * TIMESTAMP as a java.util.Date, and any other type through getObject.
	 */
	private Object getInstance(final ResultSet connection, final String type, final String column) throws SQLException, IOException {
		if (type.equals("CLOB")) {
			return connection.getString(column);

		} else if (type.equals("TIMESTAMP")) {
			final Calendar calendar = timestampToCalendar(connection.getTimestamp(column));
			return calendar == null ? null : calendar.getTime();
		} else if (type.equals("NUMBER")) {
			final BigDecimal pks = connection.getBigDecimal(column);
			if (pks == null) {
				return null;
			} else if (pks.scale() == 0) {
				return pks.intValue();
			} else {
				return pks.doubleValue();
			}
		} else if (type.equals("CHAR")) {
			return connection.getString(column);
		} else if (type.equals("VARCHAR2")) {
			return connection.getString(column);
		} else {
			return connection.getObject(column);
		}

	}

	/**
	 * Expects at most one row. Returns null for no rows, a label-to-value map for exactly one row,
	 * and throws TestException when a second row exists. SQL and IO errors are wrapped in
	 * TestException.
	 */
	public Map<String, Object> getSingleMapFromSQL(final String sql, final String... atribute) throws TestException {
		Connection connection = null;
		ResultSet rsConnection = null;
		try {
			connection = getConnection();
			rsConnection = getResultSet(connection, sql, atribute);
			final ResultSetMetaData resultSetMetaData = rsConnection.getMetaData();
			final int qtdCols = resultSetMetaData.getColumnCount();
			final Set<String> colummLabel = new HashSet<>();
			final HashMap<String, String> mapColumnsTypes = new HashMap<>();

			for (int i = 1; i <= qtdCols; i++) {
				colummLabel.add(resultSetMetaData.getColumnLabel(i));
				mapColumnsTypes.put(resultSetMetaData.getColumnLabel(i), resultSetMetaData.getColumnTypeName(i));

			}
			if (rsConnection.next()) {
				final Map<String, Object> mapRs = new HashMap<>();

				for (final String sColMap : colummLabel) {
					final Object ret = getInstance(rsConnection, mapColumnsTypes.get(sColMap), sColMap);
					// Only null or Serializable values go into the map; any other value type is
					// rejected with a TestException.
					if (ret == null) {
						mapRs.put(sColMap, null);
					} else if (ret instanceof Serializable) {
						mapRs.put(sColMap, ret);
					} else {
						throw new TestException("O objeto do tipo:" + ret.getClass().getCanonicalName() + "nao \u00e9 serializavel");
					}

				}

				// Checked only after the first row is mapped, so a second row fails the whole
				// call.
				if (rsConnection.next()) {
					throw new TestException("Existem mais de um registro");

				}
				return mapRs;
			} else {
				return null;
			}
		} catch (final SQLException e) {
			throw new TestException(e.getMessage(), e);
		} catch (final IOException e) {
			throw new TestException(e.getMessage(), e);
		} finally {
			closeResources(connection, null, rsConnection);
		}

	}

	/**
	 * Appends one populated instance per row to list, creating an ArrayList when list is null.
	 */
	public <T> List<T> findListObject(List<T> list, final Class<T> o, final String sql, final String... atribute) throws InstantiationException, IllegalAccessException, IllegalArgumentException, SQLException {
		Connection connection = null;
		ResultSet rs = null;
		try {
			connection = getConnection();
			rs = getResultSet(connection, sql, atribute);
			if (list == null) {
				list = new ArrayList<>();
			}
			while (rs.next()) {
				final T instance = o.newInstance();
				// next is false because rs.next() in the loop has already moved to the row being
				// read.
				list.add(populateSingleObject(instance, rs, false));
			}
			return list;
		} catch (final Exception e) {
			// Any exception is printed and the list is returned as it stands: partly filled, or
			// still null if the failure came before it was created.
			System.out.println(e.getMessage());
		} finally {
			closeResources(connection, null, rs);

		}
		return list;
	}

	private <T> T populateSingleObject(final T instance, final ResultSet rs) throws InstantiationException, IllegalAccessException, IllegalArgumentException, SQLException {
		return populateSingleObject(instance, rs, true);
	}

	private <T> T populateSingleObject(final T instance, final ResultSet rs, final boolean next) throws InstantiationException, IllegalAccessException, IllegalArgumentException, SQLException {
		try {
			// With next true and no row, the loop is skipped and the instance keeps its defaults.
			if (!next || rs.next()) {
				for (final Field a : instance.getClass().getDeclaredFields()) {
					final Column col = a.getAnnotation(Column.class);
					final ManyToOne many = a.getAnnotation(ManyToOne.class);
					if (col != null) {
						final String column = col.name();
						System.out.println(column);
						a.setAccessible(true);
						// getInt and getLong return 0 for SQL NULL, so nullable Integer and Long
						// fields receive 0 rather than null.
						if (a.getType().equals(Integer.class)) {
							a.set(instance, rs.getInt(column));
						}
						if (a.getType().equals(String.class)) {
							a.set(instance, rs.getString(column));
						}
						if (a.getType().equals(Long.class)) {
							a.set(instance, rs.getLong(column));
						}
						a.setAccessible(false);
					}
					// Reads the foreign key value from the join column of the current row and
					// matches it against referencedColumnName, or against the join column name
					// when referencedColumnName is blank.
					if (many != null) {
						a.setAccessible(true);
						final JoinColumn joinColumn = a.getAnnotation(JoinColumn.class);
						String referenceJoin = joinColumn.referencedColumnName();
						if (referenceJoin == null || "".equals(referenceJoin.trim())) {
							referenceJoin = joinColumn.name();
						}

						final Class<?> ret = a.getType();
						final String value = rs.getString(joinColumn.name());
						final Table table = ret.getAnnotation(Table.class);
						final StringBuilder sql = new StringBuilder("select ");
						sql.append(table.name());
						sql.append(".* from ");
						sql.append(table.name());
						sql.append(" where ");
						sql.append(referenceJoin);
						sql.append("=?");

						// The target class must carry @Table; the lookup binds the key value as a
						// string and reads only the first matching row.
						final ResultSet r = getResultSet(getConnection(), sql.toString(), value);
						final Object objRef = populateSingleObject(ret.newInstance(), r, true);
						a.set(instance, objRef);
						a.setAccessible(false);

					}
				}

			}
		} catch (final RuntimeException e) {
			System.out.println(e.getMessage());
		}

		return instance;
	}

	/**
	 * Builds "SELECT seq.NEXTVAL FROM DUAL" and parses the result as a long. A null result becomes
	 * an SQLException, and a non-numeric one throws NumberFormatException.
	 */
	public long getNextValueFromSequence(final String sequence) throws SQLException {
		final StringBuilder builderSql = new StringBuilder("SELECT ");
		builderSql.append(sequence).append(".NEXTVAL FROM DUAL");
		final String value = getValueFromSQL(builderSql.toString());
		if (value == null) {
			throw new SQLException("Can't get the next sequence from " + sequence);
		}
		return Long.parseLong(value);
	}

	/**
	 * Resolves to the varargs overload with no bind values, so the result is column 1 of the first
	 * row.
	 */
	public String getValueFromSQL(final String sql) throws SQLException {
		Connection connection = null;
		try {
			connection = getConnection();
			return getValueFromSQL(connection, sql);
		} catch (final SQLException e) {
			throw e;
		} finally {
			closeResources(connection, null, null);
		}

	}

	public String getValueFromSQL(final String sql, final String atributos) throws SQLException {
		Connection connection = null;
		try {
			connection = getConnection();
			return getValueFromSQL(connection, sql, atributos);
		} finally {
			closeResources(connection, null, null);
		}
	}

	/**
	 * Sums the Number values of colunaSomar across all rows and skips null, missing and
	 * non-numeric values: values 1, NULL and 2.5 give 3.5, and no rows gives 0.0. The key must
	 * match the column label as the metadata reports it.
	 */
	public Double getSomaValores(final String sql, final String colunaSomar) throws SQLException {
		final List<Map<String, Object>> resultSql = getListMapFromSQL(sql);
		Double somaValores = 0d;
		for (final Map<String, Object> colMaps : resultSql) {
			final Object valueFromMap = colMaps.get(colunaSomar);
			if (valueFromMap instanceof Number) {
				final Number valueNumber = (Number) valueFromMap;
				somaValores = somaValores + valueNumber.doubleValue();
			}
		}
		return somaValores;
	}

	/**
	 * Runs DELETE FROM on each table in array order over the caller's connection; the first
	 * failing table stops the loop with the earlier deletes already run.
	 */
	public void emptyTables(final Connection connection, final String[] tableNames) throws SQLException {
		for (int idx = 0; idx < tableNames.length; idx++) {
			executeSQL(connection, "DELETE FROM " + tableNames[idx]);
		}
	}

	public void emptyTables(final String[] tableNames) throws SQLException {
		Connection conn = null;
		try {
			conn = getConnection();
			emptyTables(conn, tableNames);
		} catch (final SQLException e) {
			throw e;
		} finally {
			closeResources(conn, null, null);
		}

	}

	/**
	 * Lists the current schema's tables whose names start with the prefix and deletes all rows
	 * from each one. The USER_TABLES query runs on a separate connection opened by
	 * getResultFromSQL.
	 */
	public void emptyTablesWithPrefix(final String prefix) throws SQLException {
		Connection conn = null;
		try {
			conn = getConnection();

			// Limpo apenas as tabelas com o prefixo informado
			final List<String> allTables = getResultFromSQL("SELECT TABLE_NAME FROM USER_TABLES WHERE TABLE_NAME LIKE '" + prefix.toUpperCase() + "%'");

			final List<String> connTables = new ArrayList<>();
			for (int i = 0; i < allTables.size(); i++) {
				final String tableName = allTables.get(i);

				// LIKE treats "_" and "%" in the prefix as wildcards, so each name is checked
				// again here against the prefix exactly as passed.
				if (tableName.length() >= prefix.length()) {
					if (tableName.substring(0, prefix.length()).equals(prefix)) {
						connTables.add(tableName);
					}
				}
			}

			final String[] tableNames = connTables.toArray(new String[connTables.size()]);
			emptyTables(conn, tableNames);
		} finally {
			closeResources(conn, null, null);
		}
	}

	/**
	 * Opens its own connection and returns the column's maximum as a long, or 0.
	 */
	public long getMaxValueFromColumn(final String table, final String columnName) throws SQLException {
		Connection conn = null;
		try {
			conn = getConnection();
			return getMaxValueFromColumn(conn, table, columnName);
		} finally {
			closeResources(conn, null, null);
		}
	}

	/**
	 * MAX over an empty table returns NULL, so Long.parseLong(null) throws NumberFormatException
	 * and the method returns 0; a non-integer maximum such as "3.5" also gives 0.
	 */
	public long getMaxValueFromColumn(final Connection connection, final String table, final String columnName) throws SQLException {
		final String sqlSelMax = "SELECT MAX(" + columnName + ") FROM " + table;

		try {
			return Long.parseLong(getValueFromSQL(connection, sqlSelMax));
		} catch (final NumberFormatException e) {
			// Ocorrerá esta exceção se não houver nenhum valor na tabela
		}

		return 0;
	}

	/**
	 * Resets each sequence to one past the current maximum of its column, all over one shared
	 * connection.
	 */
	public void updateSequences(final SequenceInfo... seqInfos) throws SQLException {
		Connection conn = null;
		try {
			conn = getConnection();

			for (int i = 0; i < seqInfos.length; i++) {
				try {
					// A maximum of 41 leads to "START WITH 42", and an empty table to "START WITH
					// 1".
					final long defaultStart = getMaxValueFromColumn(conn, seqInfos[i].getTableName(), seqInfos[i].getColumnName());
					executeSQL(conn, "DROP SEQUENCE " + seqInfos[i].getSequenceName());
					executeSQL(conn, "CREATE SEQUENCE " + seqInfos[i].getSequenceName() + " START WITH " + (defaultStart + 1));
				} catch (final Exception e) {
					// Failures are logged per sequence and the loop moves on. If DROP succeeded
					// and CREATE failed, that sequence no longer exists.
					logger.warn(e.getMessage());
				}
			}
		} finally {
			closeResources(conn, null, null);
		}

	}


	/**
	 * Stores cryptStr(novaSenha) as the user's password in ca_usuario. An SQLException is logged
	 * and the method returns false.
	 */
	public boolean updateSenhaUsuario(final int idUsuario, final String novaSenha) {
		Connection connection = null;
		PreparedStatement psStatement = null;
		try {
			final String cripy = cryptStr(novaSenha);
			connection = getConnection();
			psStatement = connection.prepareStatement("update ca_usuario cu set cu.senha=? where cu.id_usuario=?");
			psStatement.setString(1, cripy);
			psStatement.setInt(2, idUsuario);
			return psStatement.execute();
		} catch (final SQLException e) {
			logger.warn(e.getMessage());
			return false;
		} finally {
			closeResources(connection, psStatement, null);

		}

	}

	/**
	 * Replaces the source used by every later getConnection call; already open connections are
	 * unaffected.
	 */
	public void setDataSource(final DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public DataSource getDataSource() {
		return this.dataSource;
	}

}
