package br.com.solsaza.dao;

import br.com.solsaza.util.StringUtil;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class implements the functionality to simplify the work with SQL statements, 
 * by managing the preparation and atribution of parameters to begins the SQL statement
 *         
 */
public class JDBCQuery {    
    private static final String ALPHABETH = "abcdefghijklmnopqrstuvxyzABCDEFGHIJKLMNOPQRSTUVXYZ";    
    private static final int PROPERTY_NOT_FOUND = -1;
    private static final Logger logger = LoggerFactory.getLogger(JDBCQuery.class.getName());
    private static final HashMap<Class, Object> primitiveDefaults = new HashMap<Class, Object>();
    private static final HashMap<Class, Object> sqlTypes = new HashMap<Class, Object>();        
    private static final StringUtil stringUtil = StringUtil.getInstance();
    private String sqlJDBC;    
    private ArrayList<JDBCQueryParam> params = new ArrayList<JDBCQueryParam>();    
    private Map<String, String> mapping = new HashMap<String, String>();

    /**
     * Static block to get the default value for a primitive 
     */
    static {
        primitiveDefaults.put(int.class, 0);
        primitiveDefaults.put(short.class, (short) 0);
        primitiveDefaults.put(byte.class, (byte) 0);
        primitiveDefaults.put(float.class, 0.0f);
        primitiveDefaults.put(double.class, 0.0);
        primitiveDefaults.put(long.class, 0l);
        primitiveDefaults.put(boolean.class, false);
        primitiveDefaults.put(char.class, (char) 0);
                
        //java.sql.Types codes of the supported parameter classes
        sqlTypes.put(Integer.class, 4);        
        sqlTypes.put(Short.class, 5);
        sqlTypes.put(Byte.class, -6);
        sqlTypes.put(Float.class, 6);
        sqlTypes.put(Double.class, 8);
        sqlTypes.put(Long.class, -5);        
        sqlTypes.put(Boolean.class, 16);
        sqlTypes.put(Date.class, 91);
        sqlTypes.put(Timestamp.class, 93);        
        sqlTypes.put(String.class, 12);        
        sqlTypes.put(Character.class, 1);
        sqlTypes.put(Blob.class, 2004);
        sqlTypes.put(Time.class, 92);        
        sqlTypes.put(Clob.class, 2005);   
    }

    /** 
     * Set the SQL statement with parameters separated by a caracter defined in parameter
     * 
     * @param sqlString SQL statement with parameters to query 
     * @param separator character that indicates the SQL statement parameters
     * @throws JDBCQueryException
     */
    public void setSQL(String sqlString, char separator) throws JDBCQueryException {
        if (sqlString != null && !sqlString.equals("")) {
            // Clearing drops any values bound for the previous statement, so parameters must be
            // set again after every setSQL call.
            params.clear();
            // A separator at position 0 is never treated as a parameter, because both this check
            // and the loop require parPos > 0.
            int parPos = sqlString.indexOf(separator, 0);
            if (parPos > 0) {
                int lastParPos = 0;
                int count = 0;
                StringBuilder sb = new StringBuilder();
                // Each pass replaces one ":name" token with "?" and records it in order. For
                // example, "select * from t where a = :Id and b = :nm" becomes "select * from t
                // where a = ? and b = ?", with params "id" at index 0 and "nm" at index 1.
                while (parPos > 0 && parPos < sqlString.length()) {
                    int start = parPos + 1;
                    int end = parPos;
                    // The name ends at the first space, comma, parenthesis, percent sign or line
                    // break, or at the end of the string. Any other character, including '=', '.'
                    // or ';', becomes part of the name.
                    while ((end < sqlString.length()) && 
                           (sqlString.charAt(end) != ' ') &&
                           (sqlString.charAt(end) != ',') && 
                           (sqlString.charAt(end) != '(') &&
                           (sqlString.charAt(end) != ')') &&
                           (sqlString.charAt(end) != '%') &&
                           (sqlString.charAt(end) != '\n') &&
                           (sqlString.charAt(end) != '\r'))
                    {
                        end++;
                    }     
                    // Names are lowercased so that lookups in setParamByNameAsObject are case
                    // insensitive.
                    String name = sqlString.substring(start, end).toLowerCase();
                    JDBCQueryParam param = new JDBCQueryParam();
                    param.setName(name);
                    param.setType(Types.NULL);
                    // The index is the zero-based position of the "?" in sqlJDBC.
                    // getStatementParams places values at this position and setStatementParams
                    // binds them at index + 1.
                    param.setIndex(count);
                    params.add(param);
                    sb.append(sqlString.substring(lastParPos, parPos));
                    sb.append("?");
                    // The search resumes after the name, so the separator inside a name already
                    // consumed is not read again.
                    parPos = sqlString.indexOf(separator, end);
                    lastParPos = end;
                    count++;
                }
                // The text after the last parameter is appended unchanged.
                this.sqlJDBC = sb.append(sqlString.substring(lastParPos)).toString();
            } else {
                // When there are no parameters the statement is used as given, and params stays
                // empty after the clear.
                this.sqlJDBC = sqlString;
            }
        } else {
            throw new JDBCQueryException("Empty SQL statement");            
        }
    }     
    
    /** 
    * Set the SQL statement with the parameters separated by ":"
    * 
    * @param sqlString SQL statement with parameters to query
    * @throws JDBCQueryException
    */    
    public void setSQL(String sqlString) throws JDBCQueryException {
        if (sqlString != null && !sqlString.equals("")) {
            params.clear();
            int parPos = sqlString.indexOf(':', 0);
            if (parPos > 0) {
                int lastParPos = 0;
                int count = 0;
                StringBuilder sb = new StringBuilder();
                while (parPos > 0 && parPos < sqlString.length()) {
                    // Names must start with a letter from ALPHABETH, so a separator followed by a
                    // digit, space or symbol is rejected instead of producing an empty or odd
                    // name.
                    if (ALPHABETH.indexOf(sqlString.charAt(parPos + 1)) < 0)
                    	throw new JDBCQueryException("The first character of parameter name need be alphabetic");
                    int start = parPos + 1;
                    int end = parPos;
                    while ((end < sqlString.length()) && 
                           (sqlString.charAt(end) != ' ') &&
                           (sqlString.charAt(end) != ',') &&
                           (sqlString.charAt(end) != '(') &&
                           (sqlString.charAt(end) != ')') &&
                           (sqlString.charAt(end) != '%') &&
                           (sqlString.charAt(end) != '\n') &&
                           (sqlString.charAt(end) != '\r'))
                    {
                        end++;
                    }
                    String name = sqlString.substring(start, end).toLowerCase();
                    JDBCQueryParam param = new JDBCQueryParam();
                    param.setName(name);
                    param.setType(Types.NULL);
                    param.setIndex(count);
                    params.add(param);
                    sb.append(sqlString.substring(lastParPos, parPos));
                    sb.append("?");
                    parPos = sqlString.indexOf(':', end);
                    lastParPos = end;
                    count++;
                }
                this.sqlJDBC = sb.append(sqlString.substring(lastParPos)).toString();
            } else {
                this.sqlJDBC = sqlString;
            }
        } else {
            throw new JDBCQueryException("Empty SQL statement");
        }
    }

    /**
     * Sets every parameter with a matching name, so a name that appears twice in the SQL receives
     * the same value at both positions. It returns the last match and throws if nothing matches.
     */
    private JDBCQueryParam setParamByNameAsObject(String name, Object value, int type) throws JDBCQueryException {
        if (name == null || name.equals("")) {
            JDBCQueryException jex = new JDBCQueryException("the name of parameter is required");            
            logger.error(jex.getMessage(), jex);
            throw jex;
        }
        String lowerName = name.toLowerCase();
        JDBCQueryParam param = null;
        for (JDBCQueryParam p : params) {
            if (p.getName().equalsIgnoreCase(lowerName)) {
                param = p;
                p.setValue(value);
                p.setType(type);
            }
        }
        if (param == null) {
            throw new JDBCQueryException("parameter " + name + " not found");
        }
        return param;
    }
    
    /**
     * Defines the value of a parameter indicated by name and specified as String
     * @param name
     * @param value
     * @throws JDBCQueryException
     */
    public void setParamByName(String name, String value) throws JDBCQueryException {
        setParamByNameAsObject(name, value, Types.VARCHAR);        
    } 
    
    /**
     * Defines the value of a parameter indicated by name and specified as integer
     * @param name
     * @param value
     * @throws JDBCQueryException
     */
    public void setParamByName(String name, int value) throws JDBCQueryException {                  
        setParamByNameAsObject(name, value, Types.INTEGER);
    }    
    
    /**
     * Defines the value of a parameter indicated by name and specified as long
     * @param name
     * @param value
     * @throws JDBCQueryException
     */
    public void setParamByName(String name, long value) throws JDBCQueryException {
        setParamByNameAsObject(name, value, Types.BIGINT);
    }
    
    /**
     * Defines the value of a parameter indicated by name and specified as char
     * @param name
     * @param value
     * @throws JDBCQueryException
     */
    public void setParamByName(String name, char value) throws JDBCQueryException {
        setParamByNameAsObject(name, value, Types.CHAR);
    }
    
    /**
     * Defines the value of a parameter indicated by name and specified as boolean
     * @param name
     * @param value
     * @throws JDBCQueryException
     */
    public void setParamByName(String name, boolean value) throws JDBCQueryException {
        setParamByNameAsObject(name, value, Types.BOOLEAN);
    }
    
    /**
     * Defines the value of a parameter indicated by name and specified as short
     * @param name
     * @param value
     * @throws JDBCQueryException
     */
    public void setParamByName(String name, short value) throws JDBCQueryException {
        setParamByNameAsObject(name, value, Types.SMALLINT);
    }
    
    /**
     * Defines the value of a parameter indicated by name and specified as byte
     * @param name
     * @param value
     * @throws JDBCQueryException
     */
    public void setParamByName(String name, byte value) throws JDBCQueryException {
        // Byte values are bound with the SMALLINT type code, the same as short.
        setParamByNameAsObject(name, value, Types.SMALLINT);
    }
    
    /**
     * Defines the value of a parameter indicated by name and specified as float
     * @param name
     * @param value
     * @throws JDBCQueryException
     */
    public void setParamByName(String name, float value) throws JDBCQueryException {
        setParamByNameAsObject(name, value, Types.FLOAT);
    }
    
    /**
     * Defines the value of a parameter indicated by name and specified as double
     * @param name
     * @param value
     * @throws JDBCQueryException
     */
    public void setParamByName(String name, double value) throws JDBCQueryException {
        setParamByNameAsObject(name, new Double(value), Types.DOUBLE);
    }
    
    /**
     * Defines the value of a parameter indicated by name and specified as Integer*
     * @param name
     * @param value
     * @throws JDBCQueryException
     */
    public void setParamByName(String name, Integer value) throws JDBCQueryException {
        setParamByNameAsObject(name, value, Types.INTEGER);
    }    
  
    /**
     * Defines the value of a parameter indicated by name and specified as Long*
     * @param name
     * @param value
     * @throws JDBCQueryException
     */
    public void setParamByName(String name, Long value) throws JDBCQueryException {
        setParamByNameAsObject(name, value, Types.BIGINT);
    }
    
    /**
     * Defines the value of a parameter indicated by name and specified as Character*
     * @param name
     * @param value
     * @throws JDBCQueryException
     */
    public void setParamByName(String name, Character value) throws JDBCQueryException {
        setParamByNameAsObject(name, value, Types.CHAR);
    }
    
    /**
     * Defines the value of a parameter indicated by name and specified as Boolean*
     * @param name
     * @param value
     * @throws JDBCQueryException
     */
    public void setParamByName(String name, Boolean value) throws JDBCQueryException {
        setParamByNameAsObject(name, value, Types.BOOLEAN);
    }
    
    /**
     * Defines the value of a parameter indicated by name and specified as Short*
     * @param name
     * @param value
     * @throws JDBCQueryException
     */
    public void setParamByName(String name, Short value) throws JDBCQueryException {
        setParamByNameAsObject(name, value, Types.SMALLINT);
    }

    /**
     * Defines the value of a parameter indicated by name and specified as Byte*
     * @param name
     * @param value
     * @throws JDBCQueryException
     */
    public void setParamByName(String name, Byte value) throws JDBCQueryException {
        setParamByNameAsObject(name, value, Types.SMALLINT);
    }

    /**
     * Defines the value of a parameter indicated by name and specified as Float*
     * @param name
     * @param value
     * @throws JDBCQueryException
     */
    public void setParamByName(String name, Float value) throws JDBCQueryException {
        setParamByNameAsObject(name, value, Types.FLOAT);
    }
    
    /**
     * Defines the value of a parameter indicated by name and specified as Double*
     * @param name
     * @param value
     * @throws JDBCQueryException
     */
    public void setParamByName(String name, Double value) throws JDBCQueryException {
        setParamByNameAsObject(name, value, Types.DOUBLE);
    }
    
    /**
     * Defines the value of a parameter indicated by name and specified as java.sql.Date*
     * @param name
     * @param value
     * @throws JDBCQueryException
     */
    public void setParamByName(String name, Date value) throws JDBCQueryException {
        setParamByNameAsObject(name, value, Types.DATE);
    }    
    
    /**
     * Defines the value of a parameter indicated by name and specified as java.util.Date*
     * @param name
     * @param value
     * @throws JDBCQueryException
     */
    public void setParamByName(String name, java.util.Date value) throws JDBCQueryException {
        if(value != null){
            // Only the millisecond instant is kept. Any time zone information is not carried into
            // the Timestamp.
            Timestamp date = new Timestamp(value.getTime());        
            setParamByNameAsObject(name, date, Types.TIMESTAMP);
        } else {
            setParamByNameAsObject(name, null, Types.TIMESTAMP);
        }
    }    
    
    /**
     * Defines the value of a parameter indicated by name and specified as java.util.Calendar*
     * @param name
     * @param value
     * @throws JDBCQueryException
     */
    public void setParamByName(String name, Calendar value) throws JDBCQueryException {
        if(value != null){
            // The Calendar's time zone is dropped and only its instant in milliseconds is bound.
            Timestamp date = new Timestamp(value.getTimeInMillis());
            setParamByNameAsObject(name, date, Types.TIMESTAMP);
        } else {
            setParamByNameAsObject(name, null, Types.TIMESTAMP);
        }
    } 
    
    /**
     * Defines the value of a parameter indicated by name and specified as java.sql.Timestamp*
     * @param name
     * @param value
     * @throws JDBCQueryException
     */
    public void setParamByName(String name, Timestamp value) throws JDBCQueryException {
        setParamByNameAsObject(name, value, Types.TIMESTAMP);
    }   

    /**
     * Defines the value of a parameter indicated by name and specified as an unknown object*
     * @param name
     * @param value
     * @throws JDBCQueryException
     */
	public void setParamByName(String name, Object value) throws JDBCQueryException {
		if(value == null)
			throw new JDBCQueryException("Object parameter null is not supported!");
		
		// The value is wrapped in an array because verifyJDBCCompatibilityTypes may replace it. A
		// java.util.Date is turned into a Timestamp, so the type lookup below uses the converted
		// class.
		Object[] val = new Object[1];
		val[0] = value;
		
		verifyJDBCCompatibilityTypes(val);
		// After verification the class is a key of sqlTypes, so jdbcType is its java.sql.Types
		// code.
		Integer jdbcType = (Integer) sqlTypes.get(val[0].getClass());

		setParamByNameAsObject(name, val[0], jdbcType);
	}
    
    private PropertyDescriptor[] getPropertyDescriptors(Class<?> c) throws JDBCQueryException {
        PropertyDescriptor[] propDescriptors;
        BeanInfo b;
        try {
            b = Introspector.getBeanInfo(c);
        } catch (IntrospectionException ex) {
            logger.error(ex.getMessage(), ex);
            throw new JDBCQueryException(ex.getMessage());
        }
        propDescriptors = b.getPropertyDescriptors();
        return propDescriptors;
    }

    /**
     * Returns an array indexed by 1-based column number, so slot 0 is unused. Each slot holds the
     * index of the matching property descriptor, or PROPERTY_NOT_FOUND.
     */
    private int[] mapColumnsToProperties(ResultSetMetaData rsmd, PropertyDescriptor[] props) throws JDBCQueryException {
        try {
            int cols = rsmd.getColumnCount();
            int columnToProperty[] = new int[cols + 1];
            for (int col = 1; col <= cols; col++) {
                String columnName = rsmd.getColumnName(col);
                if (mapping != null) {
                    // A mapping entry keyed by the column name replaces that name before matching.
                    // Entries added from annotations use uppercased keys, so they only match
                    // columns the driver reports in upper case.
                    String cpAux = (String) mapping.get(columnName);
                    if (cpAux != null && !cpAux.equals("")) {
                        columnName = cpAux;
                    }
                }
                for (int i = 0; i < props.length; i++) {                    
                    // Matching against bean property names ignores case. The first property that
                    // matches wins.
                    if (columnName.equalsIgnoreCase(props[i].getName())) {
                        columnToProperty[col] = i;
                        break;
                    } else {
                        columnToProperty[col] = PROPERTY_NOT_FOUND;
                    }
                }
            }
            return columnToProperty;
        } catch (SQLException ex) {
            throw new JDBCQueryException(ex);
        }
    }    
    
    private <T> T toBean(
    		ResultSet rs, 
            Class<T> type, 
            PropertyDescriptor[] props, 
            ResultSetMetaData rsmd, 
            int[] columnToProperty) throws JDBCQueryException 
    {
        try {
            return createBean(rs, type, props, columnToProperty, rsmd.getColumnCount());
        }
        catch (SQLException ex) {
            logger.error(ex.getMessage(), ex);
            throw new JDBCQueryException(ex);
        }
    }    
    
    private <T> T toBean(ResultSet rs, Class<T> type) throws JDBCQueryException {        
        try {
            PropertyDescriptor[] props = this.getPropertyDescriptors(type);
            ResultSetMetaData rsmd = rs.getMetaData();
            int[] columnToProperty = this.mapColumnsToProperties(rsmd, props);
            return createBean(rs, type, props, columnToProperty, rsmd.getColumnCount());
        } catch (SQLException ex) {  
            logger.error(ex.getMessage(), ex);
            throw new JDBCQueryException(ex);
        }
    }
    
    private <T> T createBean(
    		ResultSet rs, 
            Class<T> type, 
            PropertyDescriptor[] props, 
            int[] columnToProperty, 
            int columnCount) throws JDBCQueryException 
    {
    	// Builds one bean from the current row only. It requires a public no-argument constructor,
    	// and columns without a matching property are skipped.
    	try {
    		T bean = type.newInstance();	
    		for (int i = 1; i <= columnCount; i++) {		
    			if (columnToProperty[i] == PROPERTY_NOT_FOUND)
    				continue;
    			Object o = rs.getObject(i);		
    			PropertyDescriptor prop = props[columnToProperty[i]];
    			Class<?> ptype = prop.getPropertyType();
    			// A SQL NULL cannot be passed to a primitive setter through reflection, so the
    			// zero or false default from primitiveDefaults is used instead.
    			if (ptype != null && o == null && ptype.isPrimitive()) 
    				o = primitiveDefaults.get(ptype);
    			callSetter(bean, prop, o);
    		}		
    		return bean;
    	} catch (InstantiationException e) {
    		logger.error(e.getMessage(), e);
    		throw new JDBCQueryException("Cannot create " + type.getName() + ": " + e.getMessage());
    	} catch (IllegalAccessException e) {
    		logger.error(e.getMessage(), e);
    		throw new JDBCQueryException("Cannot create " + type.getName() + ": " + e.getMessage());
    	} catch (SQLException e) {
    		logger.error(e.getMessage(), e);
    		throw new JDBCQueryException("Cannot create " + type.getName() + ": " + e.getMessage());
    	}
    }

	/**
	 * Null is always accepted here, and primitive parameter types accept their wrapper classes
	 * because isInstance is false for primitives.
	 */
	private boolean isCompatibleType(Object value, Class<?> type) {
		// Do object check only for non-primitives
		if (value != null && !(type.isInstance(value))) {
			if (type.equals(int.class) && Integer.class.isInstance(value))
				return true;
			else if (type.equals(long.class) && Long.class.isInstance(value))
				return true;
			else if (type.equals(double.class) && Double.class.isInstance(value))
				return true;
			else if (type.equals(float.class) && Float.class.isInstance(value))
				return true;
			else if (type.equals(short.class) && Short.class.isInstance(value))
				return true;
			else if (type.equals(byte.class) && Byte.class.isInstance(value))
				return true;
			else if (type.equals(boolean.class) && Boolean.class.isInstance(value))
				return true;
			else
				return false;
		}
		return true;
	}  
    
    /**
     * Properties without a write method are ignored. The value is first converted for a few common
     * mismatches between driver types and bean types.
     */
    private void callSetter(
    		Object target, 
            PropertyDescriptor prop, 
            Object value) throws JDBCQueryException 
    {
    	// A new formatter is created on each call because SimpleDateFormat is not thread safe.
    	SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Method setter = prop.getWriteMethod();
        
        if (setter == null) 
        	return;

        Class<?> type = setter.getParameterTypes()[0];
        
        if (value != null) {
			// Numeric conversions go through toString. A BigDecimal of "42" becomes int 42, and a
			// Long becomes an int.
			if (type.equals(int.class) && (value instanceof BigDecimal || value instanceof BigInteger || value instanceof Long))
				value = Integer.valueOf(value.toString());
			else if (type.equals(long.class) && (value instanceof BigDecimal || value instanceof BigInteger || value instanceof Integer))
				value = Long.valueOf(value.toString());
			else if (type.equals(String.class) && value instanceof java.util.Date)
				value = sdf.format(value);
			else if (type.equals(double.class) && (value instanceof BigDecimal || value instanceof BigInteger || value instanceof Integer || value instanceof Long || value instanceof Float))
				value = Double.valueOf(value.toString());
			else if ((type.equals(GregorianCalendar.class) || type.equals(Calendar.class)) && value instanceof java.util.Date) {
				java.util.Date date = (java.util.Date)value;
				GregorianCalendar gc = new GregorianCalendar();
				gc.setTime(date);
				value = gc;
			}
        }
        
        try {        	
			// A value that is still incompatible is logged at info level and the property is left
			// unset. The row is not rejected.
			if (isCompatibleType(value, type)) {
				setter.invoke(target, new Object[] { value });
			} else {
				logger.info("property " + prop.getName() + " with compatibility problems\n" +    
						"Bean type: " + type.getName() + "\n" + "ResultSet type" + value.getClass().getName());
			}
        } catch (IllegalArgumentException e) {
            throw new JDBCQueryException(
                "Cannot set " + prop.getName() + ": " + e.getMessage(), e);
        } catch (IllegalAccessException e) {
            throw new JDBCQueryException(
                "Cannot set " + prop.getName() + ": " + e.getMessage(), e);
        } catch (InvocationTargetException e) {
            throw new JDBCQueryException(
                "Cannot set " + prop.getName() + ": " + e.getMessage(), e);
        }
    }    
    
    /**
     * Rewrites the array in place. Every java.util.Date subclass, including java.sql.Date and
     * Time, is replaced by a Timestamp with the same milliseconds. Null entries are skipped and
     * left for setNull. Any other class that is not a key of sqlTypes is rejected.
     */
    private void verifyJDBCCompatibilityTypes(Object properties[]) throws JDBCQueryException {        
        for (int i = 0; i < properties.length; i++) {
            Object value = properties[i];
            if (value == null)
                continue;
            
            if (value instanceof java.util.Date) {                
                java.util.Date date = (java.util.Date) value;
                properties[i] = new Timestamp(date.getTime());                
            }
            
            Class<?> type = properties[i].getClass();
            if (!sqlTypes.containsKey(type)) {
                throw new JDBCQueryException("Parameter " + properties[i].getClass().getName() + " not supported!");
            }
        }
    }
    
    /**
     * Sets the value of PreparedStatement including the JDBCQueryParam type 
     * @param ps PreparedStatement to receive the values of parameters
     * @param properties to set the PreparedStatement
     * @throws JDBCQueryException
     */
    public void setStatementParams(PreparedStatement ps, Object properties[]) throws JDBCQueryException {        
        // A null array binds nothing, which suits statements without placeholders.
        if (properties != null) {
            try {                
                verifyJDBCCompatibilityTypes(properties);
                for (int i = 0; i < properties.length; i++) {
                    Object value = properties[i];
                    if (value != null) {                    
                        // JDBC parameter indexes are 1-based, hence i + 1.
                        ps.setObject(i + 1, value);
                    } else {                        
                        // A null value is bound with the type recorded by setParamByName, or
                        // Types.NULL if the parameter was never set. This lookup assumes
                        // properties lines up with the params list built by setSQL, so an array
                        // longer than params fails here on a null entry.
                        ps.setNull(i + 1, params.get(i).getType());
                    }
                }
            } catch (SQLException ex) {
                throw new JDBCQueryException(ex);                
            }
        }
    }
    
    /**
     * Close failures are logged and swallowed so that a finally block never replaces the original
     * exception.
     */
    protected void closeResultSet(ResultSet rs) {
        if (rs != null) {
            try {
                rs.close();
            } catch (SQLException ex) {
                logger.error(ex.getMessage(), ex);
            }
        }
    }

    protected void closeStatement(Statement s) {
        if (s != null) {
            try {
                s.close();
            } catch (SQLException ex) {
                logger.error(ex.getMessage(), ex);
            }
        }
    }

    protected void closeStatement(PreparedStatement ps) {
        if (ps != null) {
            try {
                ps.close();
            } catch (SQLException ex) {
                logger.error(ex.getMessage(), ex);
            }
        }
    }   
    
    /**
     * Return an Object according one query SQL
     *  
     * @param connection Connection to use to query
     * @param sql SQL statement
     * @param type Return type of Object
     * @param mapping Map<String, String> to indicate the mapping of String to Database Columns
     * @return Object to query
     * @throws JDBCQueryException
     */
    public Object findFirst(
    		Connection connection,            
            String sql, 
            Class<?> type,             
            Map<String, String> mapping) throws JDBCQueryException 
    {
        // A non-null caller map replaces the stored mapping for this and later queries on this
        // instance.
        if (mapping != null) this.mapping = mapping;
    	
    	readMappingAnnotation(type, mapping);
        // With no parameters, setStatementParams binds nothing, so the SQL must not contain
        // placeholders.
        return findFirst(connection, sql, null, type, mapping);
    }
    
    /**
     * Return an Object according one query SQL
     *  
     * @param connection Connection to use to query
     * @param sql SQL statement
     * @param properties values of the statement parameters
     * @param type Return type of Object
     * @param mapping Map<String, String> to indicate the mapping of String to Database Columns
     * @return Object to query
     * @throws JDBCQueryException
     */
    public Object findFirst(
    		Connection connection, 
            String sql, 
            Object[] properties, 
            Class<?> type,             
            Map<String, String> mapping) throws JDBCQueryException 
    {    	
        if (mapping != null) this.mapping = mapping;
    	
    	readMappingAnnotation(type, mapping);

    	ResultSet rs = null;
        PreparedStatement ps = null;
        
        try {
            ps = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);            
            this.setStatementParams(ps, properties);            
            rs = ps.executeQuery();            
            // Only the first row is read. Further rows are ignored and null means no row was
            // found.
            if (rs.next()) {
                return this.toBean(rs, type);
            } 
            
            return null;
            
        } catch (SQLException e) {
            throw new JDBCQueryException(e);
            
        } finally {
            // The result set is closed before its statement, and closing happens on both return
            // and exception.
            this.closeResultSet(rs);
            this.closeStatement(ps);
        }
    }
    
    /**
     * Indicates the source annotation to define the mapping of properties in the search query
     *  
     * @param type class with annotations 
     * @param mapping2 map with mapping that prevails over annotation specified
     */
    private void readMappingAnnotation(Class<?> type, Map<String, String> mapping2) {
    	// This creates a map only when the field is null. The field may already hold a caller's
    	// map, and new entries are put into that map.
    	if (mapping == null) this.mapping = new HashMap<String, String>();
    	
    	for (Field field: type.getDeclaredFields()) {
    		ColumnMapping annotationField = (ColumnMapping) field.getAnnotation(ColumnMapping.class);

    		if (annotationField != null) {
    			String dbFieldToMap = annotationField.name();
    			if (dbFieldToMap != null) {
    				dbFieldToMap = dbFieldToMap.toUpperCase();
    				// Annotation names are uppercased, and an explicit entry in mapping2 under the
    				// same key takes precedence over the annotation.
    				if (mapping2 == null || (mapping2 != null && !mapping2.containsKey(dbFieldToMap)))
        				this.mapping.put(dbFieldToMap, field.getName());    				
    			}    			
    		}
    	}		
	}

	/**
     * Return the first Object in ResultSet according one query SQL 
     * defined by method setSQL(String)
     *  
     * @param connection Connection to use to query
     * @param type Return type of Object
     * @param mapping Map<String, String> to indicate the mapping of String to Database Columns
     * @return Object to query
     * @throws JDBCQueryException
     */
    public Object findFirst(
    		Connection connection, 
    		Class<?> type, 
    		Map<String, String> mapping) throws JDBCQueryException 
    {
        Object[] values = this.getStatementParams();
        // A null mapping is replaced by an empty map, so annotations are not overridden by any
        // caller entries.
        if (mapping == null) mapping = new HashMap<String, String>();
        
        readMappingAnnotation(type, mapping);
        
        // This runs the statement prepared by setSQL, with values collected from setParamByName.
        return findFirst(connection, this.sqlJDBC, values, type, mapping);
    }

    /**
     * Execute the SQL statement to return the first ResultSet according one query SQL
     *  
     * @param connection Connection to use to query
     * @param sql SQL statement
     * @param properties values of the statement parameters
     * @return Map with the values of the first row, empty if there is none
     * @throws JDBCQueryException
     */
    public Map<String, Object> findFirst(
    		Connection connection, 
            String sql, 
            Object[] properties) throws JDBCQueryException 
    {
    	// An empty map, not null, is returned when the query has no rows.
    	Map<String, Object> map = new HashMap<String, Object>();
        ResultSet rs = null;
        PreparedStatement ps = null;
        
        try {
            ps = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);            
            this.setStatementParams(ps, properties);            
            rs = ps.executeQuery();
            ResultSetMetaData rsmd = rs.getMetaData();
            
            if (rs.next()) {
                toMap(rs, rsmd, map);
            } 
            
            return map;
            
        } catch (SQLException e) {
            throw new JDBCQueryException(e);
            
        } finally {
            this.closeResultSet(rs);
            this.closeStatement(ps);
        }
    }

    public Map<String, Object> findFirst(Connection connection) throws JDBCQueryException {
        Object[] properties = this.getStatementParams();
        return findFirst(connection, this.sqlJDBC, properties);
    }

    public Map<String, Object> findFirst(Connection connection, String sql) throws JDBCQueryException {
        return findFirst(connection, sql, null);
    }
    
    /**
     * Put the ResultSet into a Map<String, Object> where the map key is
     * the result set column label and the map value is the result set column value
     * @param rs ResultSet to burning
     * @param rsmd Metadata of Result Set Column Label
     * @param map Map that receives the values of ResultSet
     * @throws SQLException
     */
	public void toMap(
			ResultSet rs, 
			ResultSetMetaData rsmd, 
			Map<String, Object> map) throws SQLException 
	{
		// Keys are column labels, so SQL aliases become the map keys. A repeated label keeps only
		// the last column's value.
		for (int z=1; z<=rsmd.getColumnCount(); z++) {            	
            Object obj = rs.getObject(rsmd.getColumnLabel(z));            
            // DATE columns are read as Timestamp so that any time part the driver keeps is
            // preserved.
            if (rsmd.getColumnType(z) == Types.DATE) {
            	obj = rs.getTimestamp(rsmd.getColumnLabel(z));
            } else if (rsmd.getColumnType(z) == Types.CLOB) {
            	// CLOB columns are read as an ASCII stream and turned into a String, so non-ASCII
            	// characters depend on the driver's conversion.
            	InputStream in = rs.getAsciiStream(rsmd.getColumnLabel(z));
            	obj = stringUtil.streamToString(in);
            }
				
            map.put(rsmd.getColumnLabel(z), obj);
        }					
	}

	/**
     * Return a list of Objects according to SQL query
     *  
     * @param connection Connection to use to query
     * @param sql SQL statement
     * @param properties values of the statement parameters
     * @param type Return type of Objects
     * @return List<T> with objects, empty if there is none
     * @throws JDBCQueryException
     */
    public <T> List<T> findAll(            
            Connection connection, 
            String sql, 
            Object[] properties, 
            Class<T> type) throws JDBCQueryException 
    {
        List<T> beans = new ArrayList<T>();
        ResultSet rs = null;        
        PreparedStatement ps = null;
        
        try {
            ps = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            this.setStatementParams(ps, properties);
            rs = ps.executeQuery();                        
            // Annotations are read without caller overrides. Column mapping and property
            // descriptors are computed once and reused for every row.
            readMappingAnnotation(type, null);
            
            PropertyDescriptor[] props = this.getPropertyDescriptors(type);
            ResultSetMetaData rsmd = rs.getMetaData();
            
            int[] columnToProperty = this.mapColumnsToProperties(rsmd, props);
            
            while(rs.next()) {				
				T bean = toBean(rs, type, props, rsmd, columnToProperty);
				if (bean==null)
					throw new JDBCQueryException("Can´t create the bean");
				beans.add(bean);
            }            
            return beans;
            
        } catch (SQLException ex) {
            throw new JDBCQueryException(ex);
            
        } finally {
            this.closeResultSet(rs);
            this.closeStatement(ps);
        }
    }    

    /**
     * Return a list of Objects according to SQL query previously defined through the method setSQL(String)
     *  
     * @param connection Connection to use to query
     * @param type Return type of Objects
     * @return List<T> with objects, empty if there is none
     * @throws JDBCQueryException
     */
    public <T> List<T> findAll(
    		Connection connection, 
    		Class<T> type) throws JDBCQueryException 
    {
        Object[] properties = this.getStatementParams();
        // The stored mapping takes precedence over annotations of the same column name.
        readMappingAnnotation(type, this.mapping);
        
        return findAll(connection, this.sqlJDBC, properties, type);
    }
    
    /**
     * Return a list of Objects according to SQL query
     *  
     * @param connection Connection to use to query
     * @param sql SQL statement
     * @param type Return type of Objects
     * @return List<T> with objects, empty if there is none
     * @throws JDBCQueryException
     */
    public <T> List<T> findAll(
    		Connection connection, 
    		String sql, 
    		Class<T> type) throws JDBCQueryException 
    {
        return findAll(connection, sql, null, type);
    }
    
    /**
     * Return a list of Maps with result of SQL query
     *  
     * @param connection Connection to use to query
     * @param sql SQL statement
     * @param properties values of the statement parameters
     * @return List<Map<String, Object>> list of Maps with values of ResultSet, empty if there is none
     * @throws JDBCQueryException
     */
    public List<Map<String, Object>> findAll(
    		Connection connection, 
            String sql, 
            Object[] properties) throws JDBCQueryException 
    {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        
        ResultSet rs = null;        
        PreparedStatement ps = null;
        
        try {
            ps = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            this.setStatementParams(ps, properties);
            rs = ps.executeQuery();                        
            
            ResultSetMetaData rsmd = rs.getMetaData();
            
            while (rs.next()) {
    			Map<String, Object> row = new HashMap<String, Object>();  
    			toMap(rs, rsmd, row);
				list.add(row);
            }
            
            return list;
            
        } catch (SQLException ex) {
            throw new JDBCQueryException(ex);
            
        } finally {
            this.closeResultSet(rs);
            this.closeStatement(ps);
        }
    }    

    /**
     * Return a list of Maps with result of SQL query previously defined through the method setSQL(String)
     *  
     * @param connection Connection to use to query
     * @return List<Map<String, Object>> list of Maps with values of ResultSet, empty if there is none
     * @throws JDBCQueryException
     */
    public List<Map<String, Object>> findAll(
    		Connection connection) throws JDBCQueryException 
    {
        Object[] properties = this.getStatementParams();
        return findAll(connection, this.sqlJDBC, properties);
    }
    
    /**
     * Return a list of Maps with result of SQL query
     *  
     * @param connection Connection to use to query
     * @param sql SQL statement
     * @return List<Map<String, Object>> list of Maps with values of ResultSet, empty if there is none
     * @throws JDBCQueryException
     */
    public List<Map<String, Object>> findAll(
    		Connection connection, 
    		String sql) throws JDBCQueryException 
    {
        // The cast picks the Map-returning overload, since null alone would be ambiguous with
        // findAll(Connection, String, Class).
        return findAll(connection, sql, (Object[]) null);
    }
    
    /**
     * Executes the SQL according passed
     *  
     * @param connection Connection to use to query
     * @param sql SQL statement
     * @param properties values of the statement parameters
     * @return int Number of rows affected
     * @throws JDBCQueryException
     */
    public int executeSQL(
    		Connection connection, 
            String sql, 
            Object[] properties) throws JDBCQueryException 
    {
        PreparedStatement ps = null;
        
        try {
            // A default statement is used here, without the forward-only, read-only flags the
            // queries use, since executeUpdate returns no result set.
            ps = connection.prepareStatement(sql);
            this.setStatementParams(ps, properties);
            return ps.executeUpdate();
        } catch (SQLException ex) {
            logger.error(ex.getMessage(), ex);
            throw new JDBCQueryException(ex);
        } finally {
            this.closeStatement(ps);
        }
    }
    
    /**
     * Executes the SQL passed 
     *  
     * @param connection Connection to use to query
     * @param sql SQL statement
     * @return int Number of rows affected
     * @throws JDBCQueryException
     */
    public int executeSQL(
    		Connection connection, 
            String sql) throws JDBCQueryException 
    {
        return executeSQL(connection, sql, null);
    }

    /**
     * Returns the parameters previously defined in the SQL statement
     *  
     * @return Object[] parameters for statement
     * @throws JDBCQueryException
     */
    public Object[] getStatementParams() throws JDBCQueryException {        
        // Parameters that were never set keep a null value in their slot and are later bound
        // through setNull.
        Object[] newProperties = new Object[this.params.size()];
        
        for (JDBCQueryParam p : this.params) {
            if (p.getType() == Types.NULL && p.getIndex() < 0) {
                throw new JDBCQueryException("the parameter " + p.getName() + " not is setted");
            }
            // Values are placed by recorded index rather than by list order, so the array matches
            // the "?" order in sqlJDBC.
            newProperties[p.getIndex()] = p.getValue();
        }        
        return newProperties;
    }
    
    /**
     * Executes the SQL according passed 
     *  
     * @param connection Connection to use to query
     * @return int Number of rows affected
     * @throws JDBCQueryException
     */
    public int executeSQL(
    		Connection connection) throws JDBCQueryException 
    {    
        Object[] properties = this.getStatementParams();
        return executeSQL(connection, this.sqlJDBC, properties);
    }
       
    /**
     * Returns the first column of first row of ResultSet according one SQL statement  
     *  
     * @param connection Connection to use to query
     * @return String value of the first column, or null if there is no row
     * @throws JDBCQueryException
     */
    public String findFirstColumn(
    		Connection connection) throws JDBCQueryException 
    {
        Object[] properties = this.getStatementParams();        
        ResultSet rs = null;
        PreparedStatement ps = null;
        
        try {
            ps = connection.prepareStatement(this.sqlJDBC, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            this.setStatementParams(ps, properties);
            rs = ps.executeQuery();
            if (rs.next()) {
                // The first column is read as a String through the driver's conversion, whatever
                // its SQL type.
                return rs.getString(1);
            } else {
                return null;
            }
        } catch (SQLException ex) {
            logger.error(ex.getMessage(), ex);
            throw new JDBCQueryException(ex);
        } finally {
            this.closeResultSet(rs);
            this.closeStatement(ps);
        }
    }

    /**
     * Returns the mapping between the attributes and database columns names 
     *  
     * @return Map<String, String> mapping between the attributes and database columns names
     */
    public Map<String, String> getMapping() {
        return mapping;
    }

    /**
     * Used for mapping between the attribute name of class and column name of database 
     * 
     * @param mapping Map<String, String> to translate attribute names of class and columns
     * names of database 
     */
    public void setMapping(Map<String, String> mapping) {
        // The map is stored as given, and later readMappingAnnotation calls add annotation entries
        // to it.
        this.mapping = mapping;
    }
    

}
