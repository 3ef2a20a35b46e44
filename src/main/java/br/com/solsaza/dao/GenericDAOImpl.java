/*
 * Maps plain Java objects to database tables through reflection and Spring JDBC templates,
 * building INSERT, UPDATE, DELETE and SELECT statements at run time. The first use of a class
 * resolves its table, from @Table or by probing candidate names, and reads the table's column
 * names with an empty query. Each field is then tied to a column by @Column, by a name match with
 * or without underscores, or by the shared name mappings, and the result is cached per class.
 * Writes turn an object into a RowMapping of column to value and then into named-parameter SQL;
 * reads turn each row back into a new instance through PojoRowMapper and getCompatibleValue. Key
 * columns come from @Id or from a column named ID_ plus the table name, and key values can be
 * drawn from sequences before an insert.
 */
package br.com.solsaza.dao;

import br.com.solsaza.util.Function;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementCallback;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.SqlParameterValue;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.support.SqlLobValue;
import org.springframework.jdbc.support.lob.DefaultLobHandler;
import org.springframework.util.ReflectionUtils;
import org.springframework.util.StringUtils;

public class GenericDAOImpl implements GenericDAO {	
	/**
	 * Error code that getCompatibleValue tolerates when reading a column: a failure with this code
	 * is logged at debug level and the field is left unset, while any other code is rethrown.
	 */
	private static final int INVALID_COLUMN_NAME_ERROR = 17006; 
	
	private final Logger logger = LoggerFactory.getLogger(GenericDAOImpl.class);
	/**
	 * Read by getResultList(Class, boolean) when useCache is true; a class with no entry falls
	 * through to a fresh query.
	 */
	private final Map<Class<?>, List<?>> cache = new ConcurrentHashMap<Class<?>, List<?>>();
	/**
	 * Per-class metadata, filled lazily by getMetaData; the SQL-based getResultList also reads it
	 * and falls back to an empty PojoMetaData for a class not seen yet.
	 */
	private final Map<Class<?>, PojoMetaData> pojosMapping = new ConcurrentHashMap<Class<?>, PojoMetaData>();
	private final Map<String, PojoMetaData> tablesMapping = new ConcurrentHashMap<String, PojoMetaData>();
	private final Map<String, String> globalMappings = new ConcurrentHashMap<String, String>();
	
	private final JdbcTemplate jdbcTemplate;
	private final NamedParameterJdbcTemplate namedTemplate;
	
	/**
	 * putAll copies the entries, so later changes to the caller's map do not reach this instance;
	 * addMappings is the way to add more. Both templates share the one data source: jdbcTemplate
	 * binds positional ? markers, namedTemplate binds :name markers.
	 */
	public GenericDAOImpl(DataSource dataSource, Map<String, String> mappings) {
		super();
		
		globalMappings.putAll(mappings);
		
		jdbcTemplate = new JdbcTemplate(dataSource);
		namedTemplate = new NamedParameterJdbcTemplate(dataSource);
	}

	public GenericDAOImpl(DataSource dataSource) {
		this(dataSource, new ConcurrentHashMap<String, String>());
	}
	
	/**
	 * Builds two candidates from the simple class name: one with an underscore wherever an
	 * upper-case letter follows a lower-case one, and one plain. For example, OrderItem gives
	 * ORDER_ITEM and ORDERITEM; HTTPLog gives HTTPLOG twice, and the set keeps one copy. The first
	 * candidate that can be queried wins, and HashSet iteration order decides which is tried
	 * first.
	 */
	private String tryDiscoverTableName(final Class<?> type){
		// Candidates: the class name in upper snake case and in plain upper case. If none exists, throw exception
		Set<String> candidates = new HashSet<String>();
		
		String name = type.getSimpleName();
		StringBuilder tmp = new StringBuilder();
		
		tmp.append(name.charAt(0));
		for (int i=1; i<name.length(); i++){
			if (((name.charAt(i) >= 'A') && (name.charAt(i) <= 'Z')) && ((name.charAt(i-1) >= 'a') && (name.charAt(i-1) <= 'z'))) 
				tmp.append("_");
			tmp.append(name.charAt(i));
		}
		candidates.add(tmp.toString().toUpperCase());
		candidates.add(name.toUpperCase());
		
		for (String tableName : candidates){
			try{ 
				// WHERE 1 = 2 returns no rows, so the query only checks that the table can be
				// read; any failure moves on to the next candidate.
				jdbcTemplate.queryForRowSet("SELECT 1 FROM " + tableName + " WHERE 1 = 2"); 
				return tableName;
			} catch (Throwable e) { /* Do Nothing (lets ignore this mistake) */ }
		}
		
		throw new RuntimeException("Table name for class \"" + type.getName() + "\" does not exists");
	}
	
	/**
	 * Returns true on the first entry whose key is one of the table's columns and whose value
	 * equals the field name ignoring case. indexOf compares with equals, so the key must be
	 * spelled exactly as the database reports the column name.
	 */
	private boolean processGlobalMappings(ColumnMetaData columnMetaData, String fieldName, List<String> columns) {		
		for (Map.Entry<String, String> entry : globalMappings.entrySet()) {
			if (columns.indexOf(entry.getKey()) > -1 && entry.getValue().equalsIgnoreCase(fieldName)){
				columnMetaData.pojoFieldName = fieldName;
				columnMetaData.tableColumnName = entry.getKey();
				return true;
			}
		}
		return false;
	}
	
	private <T> void loadColumnMetaData(final PojoMetaData pojoMetaData, final List<String> columns, Field field) {
		final Transient transient1   = field.getAnnotation(Transient.class);
		final ColumnMetaData columnMetaData = new ColumnMetaData();
		final Column column          = field.getAnnotation(Column.class);
		
		columnMetaData.isTransient   = Modifier.isTransient(field.getModifiers()) || transient1 != null;
		
		boolean           hasMetadataConfig = false;
		
		if (column != null){
			columnMetaData.pojoFieldName = field.getName();
			columnMetaData.tableColumnName = column.name() != null ? column.name() : field.getName();
			hasMetadataConfig = true;
		} else {
			// Stops at the first matching column.
			for (int i=0; !hasMetadataConfig && (i<columns.size()); i++){
				// The second test drops underscores from the column name: column ORDER_DATE
				// becomes ORDERDATE, which equals field orderDate ignoring case.
				if (field.getName().equalsIgnoreCase(columns.get(i)) || field.getName().equalsIgnoreCase(StringUtils.replace(columns.get(i), "_", ""))){
					columnMetaData.pojoFieldName = field.getName();
					columnMetaData.tableColumnName = columns.get(i);
					hasMetadataConfig = true;
				}
			}
			
			if (!hasMetadataConfig){
				hasMetadataConfig = processGlobalMappings(columnMetaData, field.getName(), columns);
			}
		}
		
		if (hasMetadataConfig){
			final SequenceGenerator sequenceGenerator = field.getAnnotation(SequenceGenerator.class);
			final Id id                  = field.getAnnotation(Id.class);
			
			// A non-blank sequenceName attribute is used; otherwise the generator's name is taken
			// as the sequence name.
			if (sequenceGenerator != null)
				columnMetaData.sequenceName  = sequenceGenerator.sequenceName() != null && sequenceGenerator.sequenceName().trim().length() > 0  ? sequenceGenerator.sequenceName() : sequenceGenerator.name();
			
			// Only @Id sets the key here; checkPrimaryKey may still mark a key by naming
			// convention after all fields are loaded.
			columnMetaData.key               = id != null;
			
			// columnsMap is keyed by the Java field name, while columns keeps discovery order,
			// which later fixes the order of key values.
			pojoMetaData.addColumn(field.getName(), columnMetaData);
		}
	}
	
	private RowMapping getRowMapping(final Object pojo){
		return getRowMapping(pojo, false);
	}
	
	/**
	 * Reads every field except serialVersionUID into a column-to-value map. With executeSequence,
	 * a sequence-backed field whose value is null or prints as "0" receives the next sequence
	 * value, written back into the object itself. Dates are converted to Timestamps, byte arrays
	 * are wrapped as BLOB parameters, and only numbers, strings, dates and SqlParameterValue reach
	 * the map. Booleans, Characters and other types are left out, as are null values.
	 */
	private RowMapping getRowMapping(final Object pojo, final boolean executeSequence){
		final PojoMetaData pojoMetaData = getMetaData(pojo.getClass());
		final RowMapping rm = new RowMapping(pojoMetaData);
		
		ReflectionUtils.doWithFields(pojo.getClass(), new ReflectionUtils.FieldCallback() {
			public void doWith(Field field) throws IllegalArgumentException, IllegalAccessException {
				boolean isAccessible = field.isAccessible();
				field.setAccessible(true);
				Object value = field.get(pojo);
				
				if (field.getName() != null && !"serialVersionUID".equals(field.getName())){
					// An int or Long key of 0 prints "0" and qualifies for a sequence value; a
					// Double of 0.0 prints "0.0" and does not.
					if (executeSequence && (value == null || "0".equals(value.toString()))){
						final ColumnMetaData columnMetaData = pojoMetaData.columnsMap.get(field.getName());
		
						if (columnMetaData != null && columnMetaData.sequenceName != null){
							// One database round trip per sequence-backed field.
							Long nextval = jdbcTemplate.queryForObject("SELECT " + columnMetaData.sequenceName + ".NEXTVAL FROM DUAL", Long.class);
							
							Class<?> clazz = field.getType();
							if (clazz.equals(char.class) || clazz.equals(Character.class))
								field.set(pojo, nextval.toString());
							else if (clazz.equals(byte.class) || clazz.equals(Byte.class))
								field.set(pojo, nextval.byteValue());
							else if (clazz.equals(short.class) || clazz.equals(Short.class))
								field.set(pojo, nextval.shortValue());
							else if (clazz.equals(int.class) || clazz.equals(Integer.class))
								field.set(pojo, nextval.intValue());
							else if (clazz.equals(long.class) || clazz.equals(Long.class))
								field.set(pojo, nextval.longValue());							
							else if (clazz.equals(float.class) || clazz.equals(Float.class))
								field.set(pojo, nextval.floatValue());
							else if (clazz.equals(double.class) || clazz.equals(Double.class))
								field.set(pojo, nextval.doubleValue());
							
							// Re-reading the field gives the boxed value in the field's own type,
							// and that value is what goes into the map.
							value = field.get(pojo);
						}
					} else if (value != null) {
						if (field.getType().equals(java.util.Date.class) || field.getType().equals(java.sql.Date.class) || field.getType().equals(Timestamp.class)){
							java.util.Date date = (java.util.Date)value;
							Calendar calendar = new GregorianCalendar();
							calendar.setTime(date);
							// Drops milliseconds: 10:15:30.789 becomes 10:15:30.000. setTime
							// changes the object's own Date, so the caller sees the truncated
							// value too, not only the bound Timestamp.
							calendar.set(Calendar.MILLISECOND, 0);
							date.setTime(calendar.getTime().getTime());
							value = new Timestamp(date.getTime());
						} else if (field.getType().equals(byte[].class)){
							// DefaultLobHandler streams the bytes; Types.BLOB tells the template
							// how to bind them.
							SqlLobValue lobValue = new SqlLobValue((byte[])value, new DefaultLobHandler());
							value = new SqlParameterValue(Types.BLOB, lobValue);
						}
					}
					
					// A field with no mapped column gets a null key from columnsMap;
					// makeInsertStatement and makeUpdateStatement skip null keys.
					if (value != null && (value instanceof Number || value.getClass().equals(String.class) || value.getClass().equals(Timestamp.class) || value.getClass().equals(java.sql.Date.class) || value.getClass().equals(java.util.Date.class) || value.getClass().equals(SqlParameterValue.class)) )
						rm.values.put(pojoMetaData.columnsMap.get(field.getName()), value);
					
					field.setAccessible(isAccessible);
				}
			}
		});		
		
		return rm;
	}
	
	/**
	 * Reuses the cached metadata, but rebuilds it whenever its column list is empty. A class whose
	 * fields match no column is therefore resolved again, with new table queries, on every call.
	 * After the fields are matched, key detection runs and the result is stored both by table name
	 * and by class.
	 */
	private PojoMetaData getMetaData(final Class<?> type){
		final PojoMetaData metaData;
		
		if (pojosMapping.containsKey(type))
			metaData = pojosMapping.get(type);
		else
			metaData = new PojoMetaData();
		
		if (metaData.columns.size() == 0){
			final Table t        = type.getAnnotation(Table.class);
			metaData.tableName   = t != null && t.name() != null ? t.name() : tryDiscoverTableName(type);
			final PojoMetaData pojoMetaData = metaData;
			
			// The empty SELECT * yields only result metadata; its column names are what fields are
			// matched against.
			final List<String> columns = Arrays.asList(jdbcTemplate.queryForRowSet("SELECT * FROM " + metaData.tableName + " WHERE 1 = 2").getMetaData().getColumnNames());
		
			ReflectionUtils.doWithFields(type, new ReflectionUtils.FieldCallback() {
				public void doWith(Field field) throws IllegalArgumentException, IllegalAccessException {
					if (field.getName() != null){
						loadColumnMetaData(pojoMetaData, columns, field);
					}
				}
			});
			
			checkPrimaryKey(metaData);
			tablesMapping.put(metaData.tableName, metaData);
			pojosMapping.put(type, metaData);
		}
	
		return metaData;
	}
	
	private void checkPrimaryKey(PojoMetaData metaData) {
		boolean found = false;
		
		for (int i=0; !found && (i<metaData.columns.size()); i++){
			found = metaData.columns.get(i).key;
		}
		
		if (!found){
			final String primaryKeyColumnName = "ID_" + metaData.tableName;
			for (int i=0; !found && (i<metaData.columns.size()); i++){
				if (metaData.columns.get(i).tableColumnName.equalsIgnoreCase(primaryKeyColumnName)){
					metaData.columns.get(i).key = true;
					tryLoadSequence(metaData.columns.get(i));
					found = true;
				}
			}
		}
	}

	/**
	 * Looks for a sequence named SQ_ plus the key column name; for example, column ID_CUSTOMER
	 * gives SQ_ID_CUSTOMER. LIKE without wildcards matches the upper-cased name as a whole.
	 */
	private void tryLoadSequence(ColumnMetaData columnMetaData) {
		String sequenceName = "SQ_" + columnMetaData.tableColumnName;
		
		try{
			// USER_OBJECTS only lists the current schema's objects. If no row comes back,
			// queryForObject throws EmptyResultDataAccessException and no sequence is set.
			int result = jdbcTemplate.queryForObject("SELECT 1 FROM USER_OBJECTS O WHERE O.OBJECT_NAME LIKE '" + sequenceName.toUpperCase() + "'", Integer.class);
			if (result == 1)
				columnMetaData.sequenceName = sequenceName;
		} catch(EmptyResultDataAccessException e){
			columnMetaData.sequenceName = null;
		}
	}

	/**
	 * The SET list holds the non-key columns and the WHERE list holds the key columns, each bound
	 * under its own column name. Fields that are null or of an unsupported type are absent from
	 * the mapping, so those columns keep their stored values rather than being set to NULL.
	 */
	private <T> String makeUpdateStatement(T pojo, Map<String, Object> parameters){	
		final RowMapping rowMapper              = getRowMapping(pojo);
		final List<ColumnMetaData> keyColumns   = getKeyColumns(rowMapper.pojoMetaData);	
		final StringBuilder statement           = new StringBuilder("UPDATE ").append(rowMapper.pojoMetaData.tableName).append(" SET ");
		
		String andStr = "";
		String commaStr = "";
		int numColumnKeys = 0;
		
		for (ColumnMetaData columnMetaData : rowMapper.values.keySet()){
			if (columnMetaData == null || columnMetaData.isTransient)
				continue;
				
			if (!columnMetaData.key){
				statement.append(commaStr).append(columnMetaData.tableColumnName)
					   .append(" = :").append(columnMetaData.tableColumnName);
			
				commaStr = ", ";
			} else {
				numColumnKeys++;
			}
			
			parameters.put(columnMetaData.tableColumnName, rowMapper.values.get(columnMetaData));
		}
		
		// Every key must hold a value. With keys ID_A and ID_B but only ID_A set, numColumnKeys is
		// 1 against 2, and the update is refused.
		if (numColumnKeys != keyColumns.size())
			throw new RuntimeException("The key fields of this POJO does not match with your MetaData");
		
		statement.append(" WHERE ");		
		for (ColumnMetaData columnMetaData : keyColumns){
			statement.append(andStr).append(columnMetaData.tableColumnName).append(" = :").append(columnMetaData.tableColumnName);
			andStr = " AND ";
		}

		return statement.toString();
	}

	/**
	 * Keeps the order of metadata.columns; that order is the order in which remove and find(Class,
	 * Object...) expect key values.
	 */
	private List<ColumnMetaData> getKeyColumns(PojoMetaData metaData) {
		final List<ColumnMetaData> keyColumns = new ArrayList<GenericDAOImpl.ColumnMetaData>();
		for (ColumnMetaData columnMetaData : metaData.columns){
			if (columnMetaData.key)
				keyColumns.add(columnMetaData);
		}
		return keyColumns;
	}

	@Override
	public <T> T insert(T pojo){
		if (pojo != null)
			internalInsert(getRowMapping(pojo, true));
		
		return pojo;
	}
	
	private void internalInsert(final RowMapping rowMapping){
		final Map<String, Object> parameters    = new HashMap<String, Object>();
		final String sql                        = makeInsertStatement(rowMapping, parameters);	
		
		namedTemplate.update(sql, parameters);
	}
	
	/**
	 * Only columns with a mapped non-null value appear, so the omitted ones take the table's
	 * defaults. Bind names and parameter keys are both upper-cased so that they match. Column
	 * order follows HashMap iteration, for example INSERT INTO CUSTOMER (NAME, ID_CUSTOMER) VALUES
	 * (:NAME, :ID_CUSTOMER).
	 */
	private <T> String makeInsertStatement(RowMapping rowMapping, Map<String, Object> bindParams){
		final StringBuilder names = new StringBuilder();
		final StringBuilder bindNames = new StringBuilder();
		String sep = "";
		
		for (ColumnMetaData columnMetaData : rowMapping.values.keySet()){
			if (columnMetaData != null && !columnMetaData.isTransient){
				names.append(sep);
				bindNames.append(sep);
				
				names.append(columnMetaData.tableColumnName);
				bindNames.append(":").append(columnMetaData.tableColumnName.toUpperCase());
				
				bindParams.put(columnMetaData.tableColumnName.toUpperCase(), rowMapping.values.get(columnMetaData));
				
				sep = ", ";		
			}
		}
		
		return new StringBuilder("INSERT INTO ").append(rowMapping.pojoMetaData.tableName)
			.append(" (").append(names).append(") VALUES ").append(" (").append(bindNames).append(")").toString();
	}
	
	/**
	 * Looks at the value's runtime class, so an Integer yields NUMERIC. All boxed numbers map to
	 * NUMERIC, and any class not listed falls back to VARCHAR.
	 */
	protected int getSqlType(Object value) {
		if (value == null)
			throw new RuntimeException("The value can't be null");

		Class<?> type = value.getClass();
		
		if (type.equals(char.class) || type.equals(Character.class)){
			return Types.CHAR;
		} else if (type.equals(byte.class) || type.equals(Byte.class)){
			return Types.NUMERIC;
		} else if (type.equals(short.class) || type.equals(Short.class)){
			return Types.NUMERIC;
		} else if (type.equals(int.class) || type.equals(Integer.class)){
			return Types.NUMERIC;
		} else if (type.equals(long.class) || type.equals(Long.class)){
			return Types.NUMERIC;
		} else if (type.equals(float.class) || type.equals(Float.class)){
			return Types.NUMERIC;
		} else if (type.equals(double.class) || type.equals(Double.class)){
			return Types.NUMERIC;
		} else if (type.equals(java.lang.String.class)){
			return Types.VARCHAR;
		} else if (type.equals(java.sql.Date.class)){
			return Types.DATE;
		} else if (type.equals(java.util.Date.class) || type.equals(java.sql.Timestamp.class)){ 
			return Types.TIMESTAMP;
		} else if (type.equals(SqlLobValue.class)){
			return Types.BLOB;
		} else {
			return Types.VARCHAR;
		}		
	}

	@Override
	public <T> int update(T pojo){		
		Map<String, Object> parameters = new HashMap<String, Object>();
		String sql                     = makeUpdateStatement(pojo, parameters);
		
		return namedTemplate.update(sql, parameters);
	}

	@Override
	public int execute(String procedure) {
		return execute(procedure, new HashMap<String, Object>());
	}
	
	@Override
	public int execute(String procedure, Map<String, Object> params) {
		return namedTemplate.execute(procedure, params, new PreparedStatementCallback<Integer>() {
			public Integer doInPreparedStatement(PreparedStatement ps) throws SQLException, DataAccessException {
				return ps.executeUpdate();
			} 
		});
	}

	/**
	 * Chooses update only when every key column holds a value. No sequence runs here, so an insert
	 * chosen this way carries no generated key. A primitive int key left at 0 still counts as
	 * filled, so it leads to update.
	 */
	public void saveOrUpdate(Object pojo) {
		RowMapping rowMapping = getRowMapping(pojo);
		
		if (primaryKeyIsFilled(rowMapping))
			update(pojo);
		else
			internalInsert(rowMapping);
	}

	/**
	 * Returns true for a class with no key columns, since there is nothing to check.
	 */
	private boolean primaryKeyIsFilled(RowMapping rowMapping) {
		
		for (ColumnMetaData columnMetaData : rowMapping.pojoMetaData.columns) {
			if (columnMetaData.key && rowMapping.values.get(columnMetaData) == null) return false; 
		}
		
		return true;
	}

	@Override
	public void remove(Class<?> type, Object ... id) {
		final PojoMetaData metaData = getMetaData(type);
		final List<ColumnMetaData> keyColumns = getKeyColumns(metaData);
		
		if (id == null || id.length != keyColumns.size())
			throw new RuntimeException("Invalid Key");
		
		final StringBuilder sql = new StringBuilder("DELETE FROM ").append(metaData.tableName).append(" WHERE ");
		Map<String, Object> params = new HashMap<String, Object>();
		
		String s = "";
		
		for (int i=0; i<id.length; i++){					
			String column = keyColumns.get(i).tableColumnName;
			
			params.put(column, id[i]);
			sql.append(s).append(column).append(" = :").append(column);
			
			s = " AND ";
		}
		
		try{
			namedTemplate.update(sql.toString(), params);
		} catch (Exception e){
			e.getMessage();
		}
	}

	@Override
	public void removeAll(Class<?> type) {
		final PojoMetaData metaData = getMetaData(type);

		final StringBuilder sql = new StringBuilder("DELETE FROM ").append(metaData.tableName);
		
		jdbcTemplate.execute(sql.toString());
	}
	
	/**
	 * Reads the raw object first, then re-reads the column with the getter that fits the target
	 * type. The method returns null for SQL NULL, for a tolerated missing column and for any type
	 * not listed, and mapRow then leaves the field at its default.
	 */
	private Object getCompatibleValue(Class<?> type, ResultSet rs, String column) throws SQLException{
		Object value = null;	
		Object objVal = null;
		
		try{
			objVal = rs.getObject(column);
		} catch(SQLException e){
			final String extraInfo = e.getMessage() + ": column \"" + column + "\". ";
			// The new exception carries the column name in its message.
			if (e.getErrorCode() != INVALID_COLUMN_NAME_ERROR)
				throw new SQLException(extraInfo);
			else
				logger.debug(extraInfo + "Make sure it's about a 'Transient' field or you really don't need that.");
		}
		
		// Typed getters such as getInt return 0 for SQL NULL, so testing getObject first keeps a
		// NULL column null instead of turning it into 0.
		if (objVal == null)
			value = null;
		else if (type.equals(boolean.class) || type.equals(Boolean.class))
			value = rs.getBoolean(column);
		else if (type.equals(char.class) || type.equals(Character.class))
			value = rs.getString(column).charAt(0);
		else if (type.equals(byte.class) || type.equals(Byte.class))
			value = rs.getByte(column);
		else if (type.equals(short.class) || type.equals(Short.class))
			value = rs.getShort(column);
		else if (type.equals(int.class) || type.equals(Integer.class))
			value = rs.getInt(column);
		else if (type.equals(long.class) || type.equals(Long.class))
			value = rs.getLong(column);
		else if (type.equals(float.class) || type.equals(Float.class))
			value = rs.getFloat(column);
		else if (type.equals(double.class) || type.equals(Double.class))
			value = rs.getDouble(column);
		else if (type.equals(BigDecimal.class))
			value = rs.getBigDecimal(column);
		else if (type.equals(String.class))
			value = rs.getString(column);
		else if (type.equals(java.sql.Date.class))
			value = rs.getDate(column);
		else if (type.equals(Timestamp.class))
			value = rs.getTimestamp(column);
		else if (type.equals(java.util.Date.class)){
			value = new Date(rs.getTimestamp(column).getTime());
		} else if (type.equals(java.util.Calendar.class)){
			GregorianCalendar calendar = new GregorianCalendar();
			value = calendar;
			calendar.setTime(new Date(rs.getTimestamp(column).getTime()));
		} else if (type.equals(byte[].class)){
			value = rs.getBytes(column);
		}
		
		return value;
	}

	@Override
	public <T> T find(Class<T> type, Object ... id) {
		final PojoMetaData metaData = getMetaData(type);
		final List<ColumnMetaData> keyColumns = getKeyColumns(metaData);

		final StringBuilder sql = new StringBuilder("SELECT * FROM ").append(metaData.tableName).append(" WHERE ");
		
		String andStr = "";
		for (ColumnMetaData columnMetaData : keyColumns){
			sql.append(andStr).append(columnMetaData.tableColumnName).append(" = ? ");
			andStr = " AND ";
		}
		
		return jdbcTemplate.queryForObject(sql.toString(), id, new PojoRowMapper<T>(type, metaData));
	}
	
	@Override
	public <T> T find(Class<T> type, T pojo) {
		final PojoMetaData metaData = getMetaData(type);
		final StringBuilder sql = new StringBuilder("SELECT * FROM ").append(metaData.tableName).append(" WHERE ");

		List<Object> parameters = new ArrayList<Object>();
		
		String andStr = "";
		for (Map.Entry<ColumnMetaData, Object> entry : getRowMapping(pojo).values.entrySet()){
			sql.append(andStr).append(entry.getKey().tableColumnName).append(" = ?");
			parameters.add(entry.getValue());
			andStr = " AND ";
		}
		
		return jdbcTemplate.queryForObject(sql.toString(), parameters.toArray(new Object[] {}), new PojoRowMapper<T>(type, metaData));
	}
	
	@Override
	public <T> List<T> getResultList(Class<T> type, T pojo) {
		final PojoMetaData metaData = getMetaData(type);
		final StringBuilder sql = new StringBuilder("SELECT * FROM ").append(metaData.tableName).append(" WHERE ");

		List<Object> parameters = new ArrayList<Object>();
		
		String andStr = "";
		for (Map.Entry<ColumnMetaData, Object> entry : getRowMapping(pojo).values.entrySet()){
			sql.append(andStr).append(entry.getKey().tableColumnName).append(" = ?");
			parameters.add(entry.getValue());
			andStr = " AND ";
		}
		
		return jdbcTemplate.query(sql.toString(), parameters.toArray(new Object[] {}), new PojoRowMapper<T>(type, metaData));
	}
	
	
	@SuppressWarnings("unchecked")
	@Override
	public <T> List<T> getResultList(Class<T> type, boolean useCache) {
		final List<T> cachedList = useCache ? (List<T>) cache.get(type) : null;
		
		if (cachedList == null){
			final PojoMetaData metaData = getMetaData(type);
			final String sql = "SELECT * FROM " + metaData.tableName;
			final List<T> result = jdbcTemplate.query(sql, new PojoRowMapper<T>(type, metaData));
			
			return result;
		}
		
		return cachedList;
	}
	
	@Override
	public <T> List<T> getResultList(Class<T> type) {
		return getResultList(type, false);
	}

	@Override
	public <T> List<T> getResultList(final Function<ResultSet, T> decorator, String sql, Map<String, Object> parameters) {
		final List<T> result = new ArrayList<T>();
		
		namedTemplate.query(sql, parameters, new RowCallbackHandler() {			
			public void processRow(ResultSet rs) throws SQLException {
				result.add(decorator.apply(rs));	
			}
		});
		
		return result;
	}
	
	@Override
	public <T> T getFirst(final Class<T> type, T pojo) {
		final PojoMetaData metaData = getMetaData(type);
		final StringBuilder sql = new StringBuilder("SELECT * FROM ").append(metaData.tableName).append(" WHERE ");

		List<Object> parameters = new ArrayList<Object>();
		
		String andStr = "";
		for (Map.Entry<ColumnMetaData, Object> entry : getRowMapping(pojo).values.entrySet()){
			sql.append(andStr).append(entry.getKey().tableColumnName).append(" = ?");
			parameters.add(entry.getValue());
			andStr = " AND ";
		}
		
		final List<T> result = new ArrayList<T>();
		try{
			jdbcTemplate.query(sql.toString(), parameters.toArray(new Object[] {}), new RowCallbackHandler() {			
				public void processRow(ResultSet rs) throws SQLException {
					result.add(new PojoRowMapper<T>(type, metaData).mapRow(rs, 0));	
					
					throw new BreakLoopException();
				}
			});
		} catch(BreakLoopException e){
			/* do nothing */
		} catch (Throwable e) {
			// Any other failure, including Spring data-access errors, is rethrown wrapped in a
			// plain RuntimeException.
			throw new RuntimeException(e);			
		}

		return result.get(0);

	}

	@Override
	public <T> T getFirst(final Function<ResultSet, T> decorator, String sql, Map<String, Object> parameters) {
		final List<T> result = new ArrayList<T>();

		try{
			namedTemplate.query(sql, parameters, new RowCallbackHandler() {			
				public void processRow(ResultSet rs) throws SQLException {
					result.add(decorator.apply(rs));
					
					throw new BreakLoopException();
				}
			});
		} catch(BreakLoopException e){
			/* do nothing */
		} catch (Throwable e) {
			throw new RuntimeException(e);			
		}

		return result.get(0);
	}

	@Override
	public <T> T getColumnValue(final Class<T> type, String sql, Map<String, Object> parameters) {
		return namedTemplate.queryForObject(sql, parameters, new RowMapper<T>(){
			public T mapRow(ResultSet rs, int rowNum)
					throws SQLException {
				
				ResultSetMetaData metaData = rs.getMetaData();
				
				return (T) getCompatibleValue(type, rs, metaData.getColumnLabel(1));
			}
			
		});
	}
	
	/**
	 * Matches the class's fields against the columns of an arbitrary query using the same rules as
	 * for tables; it sets no table name and detects no key.
	 */
	private <T> void loadQueryMetaData(final Class<T> type, final PojoMetaData metaData, ResultSet rs) throws SQLException {
		final List<String> columns = new ArrayList<String>();
		
		ResultSetMetaData rsMetaData = rs.getMetaData();
		for (int i=1; i<=rsMetaData.getColumnCount(); i++){
			columns.add(rsMetaData.getColumnName(i));
		}
		
		ReflectionUtils.doWithFields(type, new ReflectionUtils.FieldCallback() {
			public void doWith(Field field) throws IllegalArgumentException, IllegalAccessException {
				loadColumnMetaData(metaData, columns, field);
			}
		});
	}
	
	/**
	 * Unchecked so that it can travel through Spring's callback methods, which only declare
	 * SQLException.
	 */
	private final class BreakLoopException extends RuntimeException {
	}

	/**
	 * Uses the class's table metadata when it exists. Otherwise an empty PojoMetaData is filled
	 * from the first row's columns and reused for the remaining rows. That metadata is not put in
	 * pojosMapping, so the next call builds it again.
	 */
	private <T> List<T> getResultList(final Class<T> type, String sql, Map<String, Object> parameters, final boolean breakFirst){
		final List<T> result = new ArrayList<T>();
		final PojoMetaData metaData = pojosMapping.containsKey(type) ? pojosMapping.get(type) : new PojoMetaData();
		final RowMapper<T> rowMapper = new PojoRowMapper<T>(type, metaData);
		
		namedTemplate.query(sql, parameters, new RowCallbackHandler() {			
			public void processRow(ResultSet rs) throws SQLException {
				try{	
					if (metaData.columnsMap.size() == 0)
						loadQueryMetaData(type, metaData, rs);
					
					result.add(rowMapper.mapRow(rs, 0));
					
					if (breakFirst)
						throw new BreakLoopException();
					
				} catch(BreakLoopException e){
					/* do nothing */
				} catch (Throwable e) {
					// Mapping errors are wrapped so that they leave processRow as unchecked
					// exceptions.
					throw new RuntimeException(e);			
				}
			}
		});
		
		return result;
	}
	
	@Override
	public <T> List<T> getResultList(Class<T> type, String sql, Map<String, Object> parameters) {
		return getResultList(type, sql, parameters, false);
	}

	@Override
	public <T> List<T> getResultList(Class<T> type, String sql) {
		return getResultList(type, sql, new HashMap<String, Object>(), false);
	}
	
	@Override
	public <T> T getFirst(Class<T> type, String sql, Map<String, Object> parameters) {
		// requiredSingleResult throws unless the list holds exactly one element.
		return DataAccessUtils.requiredSingleResult(getResultList(type, sql, parameters, false));
	}	

	@Override
	public void addMappings(Map<String, String> mappings) {
		globalMappings.putAll(mappings);
	}
	
	/**
	 * Builds each instance through its no-argument constructor and fills every mapped field. A
	 * null value leaves the field at its default, and each field's accessibility flag is restored
	 * after it is set. Any failure is rethrown as a RuntimeException that keeps the cause.
	 */
	class PojoRowMapper<T> implements RowMapper<T> {
		private final Class<T> type;
		private final PojoMetaData metaData;

		public PojoRowMapper(Class<T> type, PojoMetaData metaData) {
			this.type = type;
			this.metaData = metaData;
		}
		
		@Override
		public T mapRow(ResultSet rs, int rowNum) throws SQLException {
			try{
				Object pojo = type.newInstance();
				for (ColumnMetaData columnMetaData : metaData.columns){
					Field field = type.getDeclaredField(columnMetaData.pojoFieldName);
					boolean isAccessible = field.isAccessible();
					field.setAccessible(true);
					Object value = getCompatibleValue(field.getType(), rs, columnMetaData.tableColumnName);
					
					if (value != null)
						field.set(pojo, value);
					
					field.setAccessible(isAccessible);
				}

				return type.cast(pojo);
			} catch (Exception e){
				throw new RuntimeException(e.getMessage(), e);
			}
		}
	}

	/**
	 * columns and columnsMap hold the same ColumnMetaData objects: the list gives order, and the
	 * map gives lookup by field name.
	 */
	private class PojoMetaData {		
		public String tableName;
		private final List<ColumnMetaData> columns = new ArrayList<ColumnMetaData>();
		private final Map<String, ColumnMetaData> columnsMap = new HashMap<String, ColumnMetaData>();
		
		public void addColumn(String fieldName, ColumnMetaData columnMetaData) {
			columnsMap.put(fieldName, columnMetaData);
			columns.add(columnMetaData);
		}
	}
	
	/**
	 * Has no equals or hashCode, so as a HashMap key it is compared by identity. This works
	 * because each column has exactly one instance, held by its PojoMetaData.
	 */
	private class ColumnMetaData {
		public String pojoFieldName;
		public String tableColumnName;
		public String sequenceName;
		
		public boolean key;
		public boolean isTransient;
	}
		
	/**
	 * values holds only columns whose field was non-null and of a supported type; a missing column
	 * means null or unsupported.
	 */
	private class RowMapping {
		public final Map<ColumnMetaData, Object>  values = new HashMap<GenericDAOImpl.ColumnMetaData, Object>();
		public final PojoMetaData pojoMetaData;
		
		public RowMapping(PojoMetaData pojoMetaData){
			this.pojoMetaData = pojoMetaData;
		}
	}

	@Override
	public <K, T> Map<K, T> getResultMap(final Class<K> keyType, final Class<T> type) {
		final PojoMetaData metaData = getMetaData(type);
		final String sql = "SELECT * FROM " + metaData.tableName;
		
		return getResultMap(keyType, type, sql);
	}
	
	@Override
	public <K, T> Map<K, T> getResultMap(final Class<K> keyType, final Class<T> type, String sql) {
		final PojoMetaData metaData = getMetaData(type);
		
		return jdbcTemplate.execute(sql, new PreparedStatementCallback<Map<K,T>>(){
			@Override
			public Map<K,T> doInPreparedStatement(PreparedStatement ps) throws SQLException, DataAccessException {
				final Map<K,T> result = new TreeMap<K,T>();

				boolean hasData;
				ResultSet rs = ps.executeQuery();
				
				hasData = rs.next();
				
				if (hasData){ //collect the key columns present in the result set
					final List<ColumnMetaData> keys = new ArrayList<ColumnMetaData>();
					final ResultSetMetaData rsMetaData = rs.getMetaData();

					// Each result column is matched against the first metadata column with the
					// same name ignoring case, and only key columns are collected.
					for (int i=1, count=rsMetaData.getColumnCount(); i<=count; i++){
						String columnName = rsMetaData.getColumnName(i);
						
						for (ColumnMetaData columnMetaData : metaData.columns){
							if (columnMetaData.tableColumnName.equalsIgnoreCase(columnName)){
								if (columnMetaData.key)
									keys.add(columnMetaData);
								break;
							}
						}
					}
					
					while(hasData){
						try{
							// With one key column, its value is converted straight to keyType, for
							// example an ID_CUSTOMER column to Long. With several, a keyType
							// instance is built from them.
							K key = keys.size() == 1 ? (K)getCompatibleValue(keyType, rs, keys.get(0).tableColumnName) : getPopulatedInstance(keyType, keys, rs);
							
							result.put(key, new PojoRowMapper<T>(type, metaData).mapRow(rs, 0));
						} catch (Throwable e) {
							logger.warn(e.getMessage(), e);
							throw new RuntimeException(e.getMessage(), e);
						}
						
						hasData = rs.next();
					}
				}
				
				return result;
			}
			
			// Looks up each key field by the entity's field name on the key class. Entity keys
			// idOrder and idItem therefore need fields with those exact names on keyType, which
			// also needs a no-argument constructor.
			private <T> T getPopulatedInstance(Class<T> type, Collection<ColumnMetaData> columms, ResultSet rs) throws NoSuchFieldException, SQLException, IllegalAccessException, InstantiationException {
				T instance = type.newInstance();

				for (ColumnMetaData columnMetaData : columms){
					Field field = type.getDeclaredField(columnMetaData.pojoFieldName);
					Object value = getCompatibleValue(field.getType(), rs, columnMetaData.tableColumnName);
	
					if (value != null){
						field.setAccessible(true);
						field.set(instance, value);
					}
				}
				
				return instance;
			}

		});
	}

}
