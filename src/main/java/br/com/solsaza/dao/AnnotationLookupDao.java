/*
 * Loads objects over JDBC by reading JPA annotations on their classes: @Table gives the table, @Id
 * with @Column the key column, and each @Column field is filled from the result column of that
 * name. Queries go through getResultSet, which keeps one PreparedStatement per distinct SQL text
 * in mapPrepared and binds every parameter as a string. populateSingleObject fills one row; when
 * populateManyToOne is set, it also runs a follow-up query per @ManyToOne field, recursing into
 * the related class. close releases the cached statements and then the connection.
 */
package br.com.solsaza.dao;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AnnotationLookupDao {

   private static final Logger LOG = LoggerFactory.getLogger(AnnotationLookupDao.class);

	private boolean populateManyToOne;

	public boolean isPopulateManyToOne() {
		return populateManyToOne;
	}

	public void setPopulateManyToOne(boolean populateManyToOne) {
		this.populateManyToOne = populateManyToOne;
	}

	/**
	 * Keyed by exact SQL text; a statement is prepared once and later calls with the same text
	 * rebind and re-execute it.
	 */
	private Map<String, PreparedStatement> mapPrepared = new HashMap<String, PreparedStatement>();

	private Connection conn;

	private DataSource dataSource;

	public AnnotationLookupDao(Connection conn) {
		this.conn = conn;
	}
	
	/**
	 * Loads the driver class by name and opens the connection that getConnection returns, since no
	 * DataSource is set.
	 */
	public AnnotationLookupDao(String driverClass, String uri, String user, String pass) throws DAOException {
		super();
		try {
			if(conn==null) {
				Class.forName(driverClass);
				this.conn = DriverManager.getConnection(uri, user, pass);
			}
		} catch (ClassNotFoundException e) {
		   LOG.error(e.getMessage(), e);
			throw new DAOException(e);
		} catch (SQLException e) {
		   LOG.error(e.getMessage(), e);
			throw new DAOException(e);
		}
	}
	
	/**
	 * Keeps the DataSource so getConnection can draw connections from it, and opens one right
	 * away; an SQLException becomes DAOException.
	 */
	public AnnotationLookupDao(DataSource dataSource) throws DAOException {
		super();
		if(conn==null) {
			try {
				this.dataSource = dataSource;
				this.conn = dataSource.getConnection();
			} catch (SQLException e) {
	         LOG.error(e.getMessage(), e);
				throw new DAOException(e);
			}
		}
	}

	/**
	 * With a DataSource, each call fetches a new connection and stores it in conn; otherwise the
	 * connection given at construction is returned.
	 */
	private Connection getConnection() throws DAOException {
		if(dataSource!=null) {
			try {
				this.conn = dataSource.getConnection();
			} catch (SQLException e) {
				LOG.error(e.getMessage());
				throw new DAOException(e);
			}
		}
		return conn;
	}
	
	/**
	 * Prefixes a non-blank schema, so schema "fin" and name "taxa" give "fin.taxa"; otherwise the
	 * name alone is used.
	 */
	private String getTableName(Table tableAnnotation) {
		String ret = tableAnnotation.name();
		if(tableAnnotation.schema()!=null && !"".equalsIgnoreCase(tableAnnotation.schema().trim())) {
			ret = tableAnnotation.schema()+"."+tableAnnotation.name();
		}
		return ret;
	}

	@SuppressWarnings("unchecked")
	public <T> T findSingleObject(Class<T> objClass, String pk) throws DAOException {
		try {
			T obj = null;
			Table tableAnnotation = objClass.getAnnotation(Table.class);
			//Discovering the column name from pk 
			Column pkColumnAnnotation = null;
			for (Field objField: objClass.getDeclaredFields()) {
				Id idAnnotation = objField.getAnnotation(Id.class);
				if(idAnnotation!=null) {
					pkColumnAnnotation = objField.getAnnotation(Column.class);
					break;
				}
			}
			//Getting from the db
			if(pkColumnAnnotation!=null) {
				ResultSet rs = getResultSet("select "+getTableName(tableAnnotation)+".* from "+getTableName(tableAnnotation)+" where "+pkColumnAnnotation.name()+"=?",pk);
				obj = objClass.newInstance();
				obj = (T) populateSingleObject(obj,rs);
			} else {
				throw new DAOException("Column from pk can't be found");
			}
			return obj;
		} catch (InstantiationException ex) {
			System.err.println(ex);
			throw new DAOException(ex);
		} catch (IllegalArgumentException ex) {
			System.err.println(ex);
			throw new DAOException(ex);
		} catch (IllegalAccessException ex) {
			System.err.println(ex);
			throw new DAOException(ex);
		}
	}

	protected <T> T populateSingleObject(T obj, ResultSet rs) throws DAOException {
		return populateSingleObject(obj,rs,true);
	}

	/**
	 * Runs caller SQL with positional string parameters and maps the first row onto obj, returning
	 * null when there is none.
	 */
	public <T> T findSingleObject(T obj, String sql, String...params) throws DAOException {
		ResultSet rs = getResultSet(sql, params);
		return populateSingleObject(obj, rs, true);
	}

	/**
	 * Parameters bind in order to placeholders 1, 2, and so on; a null params array binds nothing.
	 */
	private ResultSet getResultSet(String sql, String... params)
			throws DAOException {
		ResultSet rs;
		try {
			if (!mapPrepared.containsKey(sql)) {
				mapPrepared.put(sql, getConnection().prepareStatement(sql));
			}
			PreparedStatement pS = mapPrepared.get(sql);
			if (params != null) {
				int i = 0;
				for (String param : params) {
					pS.setString(++i, param);
				}
			}

			rs = pS.executeQuery();
		} catch (SQLException e) {
			throw new DAOException(e);
		}
		return rs;
	}

	/**
	 * Fills only Integer, String, Long and java.util.Date fields, leaving other types unchanged;
	 * as with JDBC getInt and getLong, SQL NULL yields 0 in Integer and Long fields.
	 */
	private <T> void setField(Field objField, T obj, ResultSet rs, String nameColumns) throws IllegalArgumentException, IllegalAccessException, SQLException {
			if (objField.getType().equals(Integer.class)) {
				objField.set(obj, rs.getInt(nameColumns));
			}
			if (objField.getType().equals(String.class)) {
				objField.set(obj, rs.getString(nameColumns));
			}
			if (objField.getType().equals(Long.class)) {
				objField.set(obj, rs.getLong(nameColumns));
			}
			if (objField.getType().equals(Date.class)) {
				objField.set(obj, rs.getDate(nameColumns));
			}
	}

	/**
	 * With next true, advances the cursor once and returns null when no row is left; with next
	 * false, reads the row the cursor already points at, as populateListObject needs while
	 * iterating.
	 */
	protected <T> T populateSingleObject(T obj, ResultSet rs, boolean next) throws DAOException {
		try {
			if (!next || rs.next()) {
				for (Field objField : obj.getClass().getDeclaredFields()) {
					Column columnAnnotation = objField.getAnnotation(Column.class);
					ManyToOne manyToOneAnnotation = objField.getAnnotation(ManyToOne.class);
					if (columnAnnotation != null) {
						String nameColumns = columnAnnotation.name();
						// Access is opened only for the write so private fields can be set, then
						// closed again.
						objField.setAccessible(true);
						setField(objField, obj, rs, nameColumns);
						objField.setAccessible(false);
					}
					//Check related entities
					if (manyToOneAnnotation != null && populateManyToOne) {
						objField.setAccessible(true);
						JoinColumn joinColumn = objField.getAnnotation(JoinColumn.class);
						String refColumn = joinColumn.name();
						// The lookup column in the related table is referencedColumnName when
						// non-blank, else the join column name; the key value itself is always
						// read from the join column of this row.
						if(joinColumn.referencedColumnName() != null && !"".equals(joinColumn.referencedColumnName().trim())) {
							refColumn = joinColumn.referencedColumnName();
						}
						Class<?> manyToOneClass = objField.getType();
						String fKValue = rs.getString(joinColumn.name());
						Table tableAnnotation = manyToOneClass.getAnnotation(Table.class);
						String tableName = getTableName(tableAnnotation); 
						ResultSet manyToOneRS = getResultSet("select "+tableName+".* from "+tableName+" where "+refColumn+"=?",fKValue);
						//Setting to the field object
	                  objField.set(obj, populateSingleObject(manyToOneClass.newInstance(), manyToOneRS, true));
						objField.setAccessible(false);
					}
				}
			} else {
				obj = null;
			}
		} catch (SQLException e) {
	      // SQL errors are only logged, so the object filled so far is still returned.
	      LOG.error(e.getMessage(), e);
		} catch (DAOException ex) {
			throw ex;
		} catch (IllegalArgumentException e) {
			throw new DAOException(e);
		} catch (IllegalAccessException e) {
			throw new DAOException(e);
		} catch (InstantiationException e) {
			throw new DAOException(e);
		}
		return obj;
	}

	/**
	 * Closes every cached statement and empties the cache, then closes the connection returned by
	 * getConnection.
	 */
	public void close() throws DAOException{
		try {
			for (PreparedStatement pS: mapPrepared.values()) {
				pS.close();
			}
			mapPrepared.clear();
			getConnection().close();
		} catch (SQLException e) {
			throw new DAOException(e);
		}
	}

	/**
	 * Creates one instance per remaining row through populateSingleObject with next false,
	 * appending to the given list or to a new one when list is null; any exception is logged and
	 * the rows gathered so far are returned.
	 */
	protected <T> List<T> populateListObject(List<T> list, ResultSet rs, Class<T> classObj)
			throws InstantiationException, IllegalAccessException, IllegalArgumentException, SQLException {
		try {
			list = list != null ? list : new ArrayList<T>();
			while (rs.next()) {
				T obj = classObj.newInstance();
				obj = populateSingleObject(obj, rs, false);
				list.add(obj);
			}
		} catch (Exception e) {
	      LOG.error(e.getMessage(), e);
		}
		return list;
	}

	/**
	 * Failures are wrapped in DAOException around the underlying cause when there is one.
	 */
	public <T> List<T> findListObject(List<T> list, String sql, Class<T> classObj, String... params) throws DAOException {
		try {
			ResultSet rs = getResultSet(sql, params);
			list = populateListObject(list, rs, classObj);
			return list;
		} catch (Exception e) {
	      LOG.error(e.getMessage(), e);
			throw new DAOException((e.getCause()!=null)? e.getCause() : e);
		}
	}

	/**
	 * Returns the largest fieldName value in table as a string under the alias max, or null when
	 * no row comes back; both names go into the SQL text unchanged.
	 */
	public String getMaxId(String table, String fieldName) throws DAOException {
		try {
			ResultSet rs = getResultSet("Select max(" + fieldName + ") max from " + table, (String[]) null);
			if (rs.next()) {
				return rs.getString("max");
			}
			return null;
		} catch (Exception e) {
	      LOG.error(e.getMessage(), e);
			throw new DAOException((e.getCause()!=null)? e.getCause() : e);
		}
	}

}
