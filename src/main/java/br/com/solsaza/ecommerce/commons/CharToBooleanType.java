/*
 * Hibernate user type that stores a Boolean property in a single CHAR column as a yes flag or a no
 * flag. setParameterValues chooses the flags from the flagLanguage mapping parameter. nullSafeGet
 * then reads the column through toBoolean, and nullSafeSet writes it through toChar. The type
 * declares itself immutable, so deepCopy, assemble, disassemble and replace hand values through
 * unchanged.
 */
package br.com.solsaza.ecommerce.commons;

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
     * These are the pt_BR flags and stay in effect until setParameterValues runs, and noFlag is
     * "N" in both supported languages.
     */
    private String yesFlag = "S";
    private String noFlag = "N";

    @Override
    public int[] sqlTypes() {
        return new int[] { Types.CHAR };
    }

    @SuppressWarnings({ "rawtypes" })
    @Override
    public Class returnedClass() {
        return Boolean.class;
    }

    @Override
    public boolean equals(Object x, Object y) throws HibernateException {
        if (x == null || y == null)
            return false;
        return x.equals(y);
    }

    @Override
    public int hashCode(Object x) throws HibernateException {
        // A null value makes this throw NullPointerException.
        return x.hashCode();
    }

    private String toChar(Boolean b) {
        return b == null ? null : b ? yesFlag : noFlag;
    }

    private Boolean toBoolean(String s) {
        // The match is exact and case-sensitive, so with pt_BR "S" gives TRUE while "N", "s" and
        // "x" all give FALSE.
        return s == null ? null : s.equals(yesFlag) ? Boolean.TRUE : Boolean.FALSE;
    }

    @Override
    public Serializable disassemble(Object value) throws HibernateException {
        // A Boolean is already Serializable and immutable, so its cached form is the value itself.
        return (Boolean) value;
    }

    @Override
    public String objectToSQLString(Object value) {
        return toChar((Boolean) value);
    }

    @Override
    public String toXMLString(Object value) {
        return toChar((Boolean) value);
    }

    @Override
    public Object fromXMLString(String xml) {
        return toBoolean(xml);
    }

    @Override
    public void setParameterValues(Properties parameters) {
        // If flagLanguage is absent, param is null and the equals call throws
        // NullPointerException, while any other unknown value reaches the IllegalArgumentException
        // branch.
        String param = parameters.getProperty("flagLanguage");
        if (param.equals("pt_BR")) {
            this.yesFlag = "S";
            this.noFlag = "N";
        } else if (param.equals("en_US")) {
            this.yesFlag = "Y";
            this.noFlag = "N";
        } else {
            throw new IllegalArgumentException("Invalid parameter. Use 'pt_BR' or 'en_US'.");
        }
    }

    @Override
    public Object nullSafeGet(ResultSet rs, String[] names, SharedSessionContractImplementor session, Object owner) throws HibernateException, SQLException {
        // Only the first column name is read, and an SQL NULL arrives as null and maps back to
        // null.
        return toBoolean(rs.getString(names[0]));
    }

    @Override
    public void nullSafeSet(PreparedStatement stmt, Object value, int index, SharedSessionContractImplementor session) throws HibernateException, SQLException {
        if (value == null) {
            stmt.setNull(index, Types.CHAR);
        } else {
            // With en_US, for example, TRUE is bound as "Y" and FALSE as "N".
            stmt.setObject(index, toChar((Boolean) value));
        }
    }

    @Override
    public Object assemble(Serializable cached, Object owner) throws HibernateException {
        return cached;
    }

    @Override
    public Object deepCopy(Object value) throws HibernateException {
        return value;
    }

    @Override
    public boolean isMutable() {
        return false;
    }

    @Override
    public Object replace(Object original, Object target, Object owner) throws HibernateException {
        return original;
    }
}
