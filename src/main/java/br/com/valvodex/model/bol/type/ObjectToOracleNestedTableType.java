/*
 * Hibernate custom type that maps a property to a single Oracle object (STRUCT) column.
 * setParameterValues must run first: it loads the Java class named by the class parameter and
 * records the database object type from dbObjectName. On read, nullSafeGet creates a new instance
 * of that class and fills it from the STRUCT attributes; on write, nullSafeSet takes the
 * instance's values as an object array and builds a STRUCT of the named database type. The
 * configured class must be a DadosAdicionais with a usable no-argument constructor, since both
 * directions cast to it and create it reflectively.
 */
package br.com.valvodex.model.bol.type;

import br.com.valvodex.model.bol.DadosAdicionais;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Struct;
import java.sql.Types;
import java.util.Properties;

import oracle.jdbc.OracleConnection;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.usertype.ParameterizedType;
import org.hibernate.usertype.UserType;

public class ObjectToOracleNestedTableType implements UserType, ParameterizedType {

    /**
     * Both fields stay null until setParameterValues runs; returnedClass and both read and write
     * paths depend on them.
     */
    private Class<?> clazz;
    private String dbObjectName;

    private static final int SQL_TYPE = Types.STRUCT;

    /*
     * (non-Javadoc)
     * 
     * @see org.hibernate.usertype.UserType#sqlTypes()
     */
    public int[] sqlTypes() {
        int[] types = { SQL_TYPE };
        return types;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.hibernate.usertype.UserType#returnedClass()
     */
    public Class<?> returnedClass() {
        return this.clazz;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.hibernate.usertype.UserType#equals(java.lang.Object, java.lang.Object)
     */
    public boolean equals(Object compoundUserType, Object obj) throws HibernateException {
        // Returns false when either side is null, including when both are null.
        if (compoundUserType != null && obj != null) {
            return compoundUserType.equals(obj);
        } else {
            return false;
        }
    }

    /*
     * (non-Javadoc)
     * @see org.hibernate.usertype.UserType#hashCode(java.lang.Object)
     */
    public int hashCode(Object obj) throws HibernateException {
        return obj.hashCode();
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.hibernate.usertype.UserType#disassemble(java.lang.Object)
     */
    public Serializable disassemble(Object value) throws HibernateException {
        return (Serializable) value;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.hibernate.usertype.ParameterizedType#setParameterValues(java.util.Properties)
     */
    public void setParameterValues(Properties parameters) {
        try {
            // A class name that cannot be loaded becomes an IllegalArgumentException without the
            // original exception as cause.
            this.clazz = Class.forName(parameters.getProperty("class"));
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Class not found.");
        }
        this.dbObjectName = parameters.getProperty("dbObjectName");
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * org.hibernate.usertype.UserType#nullSafeGet(java.sql.ResultSet, java.lang.String[],
     * org.hibernate.engine.spi.SharedSessionContractImplementor, java.lang.Object)
     */
    public Object nullSafeGet(ResultSet rs, String[] names, SharedSessionContractImplementor session, Object owner)
                    throws HibernateException, SQLException {
        // A NULL column still produces a fresh, unfilled instance rather than null, so the
        // property is never null after loading.
        Struct value = (Struct) rs.getObject(names[0]);
        DadosAdicionais obj;
        try {
            // Any reflective failure, or a class that is not a DadosAdicionais, is rethrown as an
            // unchecked RuntimeException wrapping the original.
            obj = (DadosAdicionais) this.clazz.newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        if (value != null) {
            obj.atribuirValoresApartirDeArrayDeObjetos(value.getAttributes());
        }
        return obj;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.hibernate.usertype.UserType#nullSafeSet(java.sql.PreparedStatement, java.lang.Object, int,
     * org.hibernate.engine.spi.SharedSessionContractImplementor)
     */
    public void nullSafeSet(PreparedStatement st, Object value, int index, SharedSessionContractImplementor session)
                    throws HibernateException, SQLException {
        DadosAdicionais obj;
        try {
            // A null property is written as a STRUCT built from a newly created default instance,
            // so this type never binds SQL NULL.
            obj = (DadosAdicionais) ((value == null) ? this.clazz.newInstance() : value);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Connection conn = st.getConnection();
        // When the statement's connection wraps an Oracle connection, the inner one is used for
        // the descriptor and STRUCT; otherwise the connection is used as is.
        if (conn.isWrapperFor(OracleConnection.class)) {
            conn = conn.unwrap(OracleConnection.class);
        }
        // The descriptor reads the attribute layout of the database type named dbObjectName, and
        // the array from obterValoresComoArrayDeObjetos is matched to those attributes by
        // position.
        StructDescriptor descriptor = StructDescriptor.createDescriptor(this.dbObjectName, conn);
        STRUCT fk = new STRUCT(descriptor, conn, obj.obterValoresComoArrayDeObjetos());
        st.setObject(index, fk, SQL_TYPE);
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
        // Declared immutable, so deepCopy, assemble and replace pass the same reference through
        // instead of copying it.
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
