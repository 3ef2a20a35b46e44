/*
 * Hibernate custom type that stores a Boolean property in one CHAR column as one of two flag
 * strings. setParameterValues chooses the pair from the flagLanguage parameter; every read path
 * (nullSafeGet, fromXMLString) goes through toBoolean and every write path (nullSafeSet,
 * objectToSQLString, toXMLString) through toChar, so both directions use the same pair. Null stays
 * null in both directions and is bound as SQL NULL. Since Boolean is immutable, the copy and cache
 * methods pass values through unchanged.
 */
package br.com.valvodex.model.bol.type;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Properties;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.usertype.EnhancedUserType;
import org.hibernate.usertype.ParameterizedType;

public class CharToBooleanType implements EnhancedUserType, ParameterizedType {

    /**
     * These defaults equal the pt_BR setting, so the type maps S/N even if setParameterValues is
     * never called.
     */
    private String yesFlag = "S";
    private String noFlag = "N";

    /*
     * (non-Javadoc)
     * 
     * @see org.hibernate.usertype.UserType#sqlTypes()
     */
    public int[] sqlTypes() {
        int[] types = { Types.CHAR };
        return types;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.hibernate.usertype.UserType#returnedClass()
     */
    public Class<?> returnedClass() {
        return Boolean.class;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.hibernate.usertype.UserType#equals(java.lang.Object, java.lang.Object)
     */
    public boolean equals(Object x, Object y) throws HibernateException {
        // Two nulls are equal; a null and a non-null are not, because Boolean.equals(null) is
        // false.
        if (x != null) {
            return x.equals(y);
        } else if (y != null) {
            return y.equals(x);
        } else {
            return true;
        }
    }

    /*
     * (non-Javadoc)
     * @see org.hibernate.usertype.UserType#hashCode(java.lang.Object)
     */
    public int hashCode(Object obj) throws HibernateException {
        return obj.hashCode();
    }

    private String toChar(Boolean booleano) {
        if (booleano == null) {
            return null;
        } else if (booleano) {
            return this.yesFlag;
        } else {
            return this.noFlag;
        }
    }

    /**
     * Only an exact, case-sensitive match with yesFlag gives TRUE; any other non-null text, such
     * as "N", "s" or "X", reads as FALSE.
     */
    private Boolean toBoolean(String string) {
        if (string == null) {
            return null;
        } else if (string.equals(this.yesFlag)) {
            return Boolean.TRUE;
        } else {
            return Boolean.FALSE;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.hibernate.usertype.UserType#disassemble(java.lang.Object)
     */
    public Serializable disassemble(Object value) throws HibernateException {
        // Boolean is both Serializable and immutable, so the value itself serves as its cached
        // form and assemble can return it as is.
        return (Boolean) value;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.hibernate.usertype.EnhancedUserType#objectToSQLString(java.lang.Object)
     */
    public String objectToSQLString(Object value) {
        return toChar((Boolean) value);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.hibernate.usertype.EnhancedUserType#fromXMLString(java.lang.String)
     */
    public Object fromXMLString(String xmlValue) {
        return toBoolean(xmlValue);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.hibernate.usertype.EnhancedUserType#toXMLString(java.lang.Object)
     */
    public String toXMLString(Object value) {
        return toChar((Boolean) value);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.hibernate.usertype.ParameterizedType#setParameterValues(java.util.Properties)
     */
    public void setParameterValues(Properties parameters) {
        // pt_BR gives S/N and en_US gives Y/N, so the no flag is "N" in both; any other value
        // throws IllegalArgumentException while the type is being configured.
        String language = parameters.getProperty("flagLanguage");
        if (language.equals("pt_BR")) {
            this.yesFlag = "S";
            this.noFlag = "N";
        } else if (language.equals("en_US")) {
            this.yesFlag = "Y";
            this.noFlag = "N";
        } else {
            throw new IllegalArgumentException("Invalid parameter. Use 'pt_BR' or 'en_US'.");
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.hibernate.usertype.UserType#nullSafeGet(java.sql.ResultSet, java.lang.String[],
     * org.hibernate.engine.spi.SharedSessionContractImplementor, java.lang.Object)
     */
    public Object nullSafeGet(ResultSet rs, String[] names, SharedSessionContractImplementor session, Object owner)
                    throws HibernateException, SQLException {
        // Only the first column name is read, matching the single CHAR column declared by
        // sqlTypes.
        String value = rs.getString(names[0]);
        return toBoolean(value);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.hibernate.usertype.UserType#nullSafeSet(java.sql.PreparedStatement, java.lang.Object, int,
     * org.hibernate.engine.spi.SharedSessionContractImplementor)
     */
    public void nullSafeSet(PreparedStatement st, Object value, int index, SharedSessionContractImplementor session)
                    throws HibernateException, SQLException {
        Boolean value2 = (Boolean) value;
        // Null is bound as a typed CHAR NULL; otherwise the flag text is bound, so TRUE under
        // en_US is written as "Y".
        if (value2 == null) {
            st.setNull(index, Types.CHAR);
        } else {
            st.setObject(index, toChar(value2));
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.hibernate.usertype.UserType#assemble(java.io.Serializable, java.lang.Object)
     */
    public Object assemble(Serializable cached, Object owner) throws HibernateException {
        return cached;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.hibernate.usertype.UserType#deepCopy(java.lang.Object)
     */
    public Object deepCopy(Object value) throws HibernateException {
        return value;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.hibernate.usertype.UserType#isMutable()
     */
    public boolean isMutable() {
        // Reporting the value as immutable is what allows deepCopy and replace to hand back their
        // input instead of a copy.
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.hibernate.usertype.UserType#replace(java.lang.Object, java.lang.Object, java.lang.Object)
     */
    public Object replace(Object original, Object target, Object owner) throws HibernateException {
        return original;
    }

}
