/*
 * Maps every column-label getter and updater of the result set onto its column-index twin. Each
 * label method is final and does the same two steps: findColumn turns the label into an index,
 * then the abstract index overload with the same remaining arguments does the work. A subclass
 * therefore supplies only findColumn, the index methods and getErrorFactory, and cannot give a
 * label method different behaviour. The class also implements the wrapper checks, which throw an
 * error built from the subclass's connection context when they are given a class that is not an
 * interface.
 */
package app.jdbc;

import jdbcapi.ConnectionContext;
import jdbcapi.ExtendedResultSet;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

/**
 * Implements the methods of ResultSet that take a column label by delegating
 * to the corresponding methods that take a column index.
 */
abstract class ColumnNameResultSet implements ExtendedResultSet {
    
    /**
     * The label is resolved afresh on every call and nothing is cached here, so reading three
     * columns by name costs three findColumn lookups. Any exception from findColumn escapes before
     * the index getter runs.
     */
    @Override
    public final Array getArray(String columnLabel) {
        return getArray(findColumn(columnLabel));
    }

    /**
     * Each label wrapper has the same throws clause as its index overload, so an SQLException from
     * either step reaches the caller unchanged and is never wrapped.
     */
    @Override
    public final InputStream getAsciiStream(String columnLabel) throws SQLException {
        return getAsciiStream(findColumn(columnLabel));
    }

    @Override
    public final BigDecimal getBigDecimal(String columnLabel) throws SQLException {
        return getBigDecimal(findColumn(columnLabel));
    }

    /**
     * The stream comes straight from the index method; this class adds no buffering and takes no
     * part in closing it.
     */
    @Override
    public final InputStream getBinaryStream(String columnLabel) throws SQLException {
        return getBinaryStream(findColumn(columnLabel));
    }

    @Override
    public final Blob getBlob(String columnLabel) {
        return getBlob(findColumn(columnLabel));
    }

    @Override
    public final boolean getBoolean(String columnLabel) throws SQLException {
        return getBoolean(findColumn(columnLabel));
    }
    
    @Override
    public final byte getByte(String columnLabel) throws SQLException {
        return getByte(findColumn(columnLabel));
    }

    @Override
    public final byte[] getBytes(String columnLabel) {
        return getBytes(findColumn(columnLabel));
    }

    @Override
    public final Reader getCharacterStream(String columnLabel) throws SQLException {
        return getCharacterStream(findColumn(columnLabel));
    }

    @Override
    public final Clob getClob(String columnLabel) {
        return getClob(findColumn(columnLabel));
    }

    /**
     * The one-argument date, time and timestamp getters go to the index overloads without a
     * calendar; the calendar forms further down reach separate abstract methods.
     */
    @Override
    public final Date getDate(String columnLabel) throws SQLException {
        return getDate(findColumn(columnLabel));
    }
    
    @Override
    public final double getDouble(String columnLabel) throws SQLException {
        return getDouble(findColumn(columnLabel));
    }

    @Override
    public final float getFloat(String columnLabel) throws SQLException {
        return getFloat(findColumn(columnLabel));
    }

    @Override
    public final int getInt(String columnLabel) throws SQLException {
        return getInt(findColumn(columnLabel));
    }

    @Override
    public final long getLong(String columnLabel) {
        return getLong(findColumn(columnLabel));
    }

    @Override
    public final Reader getNCharacterStream(String columnLabel) throws SQLException {
        return getNCharacterStream(findColumn(columnLabel));
    }

    @Override
    public final NClob getNClob(String columnLabel) {
        return getNClob(findColumn(columnLabel));
    }

    @Override
    public final String getNString(String columnLabel) throws SQLException {
        return getNString(findColumn(columnLabel));
    }

    /**
     * The map-free overload is kept apart from the one taking a type map, so a subclass can treat
     * them differently.
     */
    @Override
    public final Object getObject(String columnLabel) {
        return getObject(findColumn(columnLabel));
    }

    @Override
    public final Ref getRef(String columnLabel) {
        return getRef(findColumn(columnLabel));
    }

    @Override
    public final RowId getRowId(String columnLabel) {
        return getRowId(findColumn(columnLabel));
    }

    @Override
    public final SQLXML getSQLXML(String columnLabel) {
        return getSQLXML(findColumn(columnLabel));
    }

    @Override
    public final short getShort(String columnLabel) {
        return getShort(findColumn(columnLabel));
    }

    @Override
    public final String getString(String columnLabel) throws SQLException {
        return getString(findColumn(columnLabel));
    }
    
    @Override
    public final Time getTime(String columnLabel) throws SQLException {
        return getTime(findColumn(columnLabel));
    }

    @Override
    public final Timestamp getTimestamp(String columnLabel) throws SQLException {
        return getTimestamp(findColumn(columnLabel));
    }

    @Override
    public final URL getURL(String columnLabel) {
        return getURL(findColumn(columnLabel));
    }

    @Override
    public final InputStream getUnicodeStream(String columnLabel) {
        return getUnicodeStream(findColumn(columnLabel));
    }
    
    /**
     * A non-interface argument always ends in badInterface's exception rather than a false result.
     * For example, ExtendedResultSet.class gives true because this object implements it, a Class
     * of some unrelated interface gives false, and String.class throws.
     */
    @Override
    public final boolean isWrapperFor(Class<?> iface) {
        if (!iface.isInterface()) {
            badInterface();
        }
        return iface.isInstance(this);
    }

    /**
     * Only this object itself can be returned, and it is cast to the requested interface. A class
     * argument, or an interface this object does not implement, throws through badInterface
     * instead of returning null.
     */
    @Override
    public final <T> T unwrap(Class<T> iface) {
        if (iface.isInterface() && iface.isInstance(this)) {
            return iface.cast(this);
        }
        badInterface();
        // badInterface is declared void, so the language cannot tell that it never returns
        // normally, and a return statement is still required to end the method.
        return null; // unreachable 
    }
    
    /**
     * Always completes by throwing and never returns normally; both wrapper methods rely on that.
     */
    private void badInterface() {
        // The error is built from the context that getErrorFactory returns, so what the exception
        // carries depends on the subclass's connection context.
        Throwable e = SqlErrors.create(getErrorFactory(), 177, null, null);
        // Records the current call stack into the throwable, so its trace runs through
        // badInterface and the wrapper method that called it.
        e.fillInStackTrace();
        // The explicit RuntimeException type argument makes the compiler see rethrow as throwing
        // only an unchecked type, so this method needs no throws clause even when the throwable is
        // a checked SQLException. The leading throw only satisfies the compiler; rethrow itself
        // throws first.
        throw ColumnNameResultSet.<RuntimeException>rethrow(e);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic types are erased at run time, so this cast is never checked and the original
        // throwable, checked or not, is thrown as is. The declared RuntimeException return type
        // exists only so callers can write throw in front of the call.
        throw (T) thrown;
    }
    
    /**
     * Used here only by badInterface to build its exception; the subclass decides which connection
     * context supplies error details.
     */
    protected abstract ConnectionContext getErrorFactory();
        
    /**
     * The updaters pass their values on untouched, null included; whether null or an empty array
     * is accepted is up to the index method.
     */
    @Override
    public final void updateArray(String columnLabel, Array array) {
        updateArray(findColumn(columnLabel), array);
    }

    @Override
    public final void updateAsciiStream(String columnLabel, InputStream stream) {
        updateAsciiStream(findColumn(columnLabel), stream);
    }

    @Override
    public final void updateBigDecimal(String columnLabel, BigDecimal decimal) {
        updateBigDecimal(findColumn(columnLabel), decimal);
    }

    @Override
    public final void updateBinaryStream(String columnLabel, InputStream stream) {
        updateBinaryStream(findColumn(columnLabel), stream);
    }

    /**
     * Because updateBlob is overloaded for both Blob and InputStream, a call with a bare null
     * literal does not compile; the caller must cast null to one of the two types. updateClob and
     * updateNClob have the same pairing with Reader.
     */
    @Override
    public final void updateBlob(String columnLabel, Blob blob) {
        updateBlob(findColumn(columnLabel), blob);
    }
    
    @Override
    public final void updateBoolean(String columnLabel, boolean value) {
        updateBoolean(findColumn(columnLabel), value);
    }
    
    @Override
    public final void updateByte(String columnLabel, byte value) {
        updateByte(findColumn(columnLabel), value);
    }

    @Override
    public final void updateBytes(String columnLabel, byte[] value) {
        updateBytes(findColumn(columnLabel), value);
    }

    @Override
    public final void updateCharacterStream(String columnLabel, Reader reader) {
        updateCharacterStream(findColumn(columnLabel), reader);
    }

    @Override
    public final void updateClob(String columnLabel, Clob clob) {
        updateClob(findColumn(columnLabel), clob);
    }
    
    @Override
    public final void updateDate(String columnLabel, Date date) {
        updateDate(findColumn(columnLabel), date);
    }
    
    @Override
    public final void updateDouble(String columnLabel, double value) {
        updateDouble(findColumn(columnLabel), value);
    }

    @Override
    public final void updateFloat(String columnLabel, float value) {
        updateFloat(findColumn(columnLabel), value);
    }

    @Override
    public final void updateInt(String columnLabel, int value) {
        updateInt(findColumn(columnLabel), value);
    }

    @Override
    public final void updateLong(String columnLabel, long value) {
        updateLong(findColumn(columnLabel), value);
    }

    @Override
    public final void updateNCharacterStream(String columnLabel, Reader reader) {
        updateNCharacterStream(findColumn(columnLabel), reader);
    }

    @Override
    public final void updateNClob(String columnLabel, NClob clob) {
        updateNClob(findColumn(columnLabel), clob);
    }

    @Override
    public final void updateNString(String columnLabel, String value) {
        updateNString(findColumn(columnLabel), value);
    }

    /**
     * Resolves the label only; how the column is set to SQL NULL is left to the index overload.
     */
    @Override
    public final void updateNull(String columnLabel) {
        updateNull(findColumn(columnLabel));
    }

    @Override
    public final void updateObject(String columnLabel, Object value) {
        updateObject(findColumn(columnLabel), value);
    }

    @Override
    public final void updateRef(String columnLabel, Ref ref) {
        updateRef(findColumn(columnLabel), ref);
    }

    @Override
    public final void updateRowId(String columnLabel, RowId rowId) {
        updateRowId(findColumn(columnLabel), rowId);
    }

    @Override
    public final void updateSQLXML(String columnLabel, SQLXML sqlxml) {
        updateSQLXML(findColumn(columnLabel), sqlxml);
    }

    @Override
    public final void updateShort(String columnLabel, short value) {
        updateShort(findColumn(columnLabel), value);
    }

    @Override
    public final void updateString(String columnLabel, String value) {
        updateString(findColumn(columnLabel), value);
    }
    
    @Override
    public final void updateTime(String columnLabel, Time time) {
        updateTime(findColumn(columnLabel), time);
    }
    
    @Override
    public final void updateTimestamp(String columnLabel, Timestamp timestamp) {
        updateTimestamp(findColumn(columnLabel), timestamp);
    }

    /**
     * The scale goes through unchanged; rounding and any range check on it happen only in the
     * index method.
     */
    @Override
    public final BigDecimal getBigDecimal(String columnLabel, int scale) throws SQLException {
        return getBigDecimal(findColumn(columnLabel), scale);
    }
    
    /**
     * The calendar is passed on without use here, and null handling is up to the index overload.
     */
    @Override
    public final Date getDate(String columnLabel, Calendar calendar) throws SQLException {
        return getDate(findColumn(columnLabel), calendar);
    }
    
    /**
     * The type map goes to the index overload unchanged; this class never reads or copies it.
     */
    @Override
    public final Object getObject(String columnLabel, Map <String,Class<?>> map) {
        return getObject(findColumn(columnLabel), map);
    }
    
    @Override
    public final Time getTime(String columnLabel, Calendar calendar) throws SQLException {
        return getTime(findColumn(columnLabel), calendar);
    }
    
    @Override
    public final Timestamp getTimestamp(String columnLabel, Calendar calendar) throws SQLException {
        return getTimestamp(findColumn(columnLabel), calendar);
    }

    /**
     * The int-length and long-length stream updaters are separate overloads that each map to the
     * index method with the same length type. An int length is never widened here, so a subclass
     * has to implement both forms.
     */
    @Override
    public final void updateAsciiStream(String columnLabel, InputStream stream, int length) {
        updateAsciiStream(findColumn(columnLabel), stream, length);
    }

    @Override
    public final void updateBinaryStream(String columnLabel, InputStream stream, int length) {
        updateBinaryStream(findColumn(columnLabel), stream, length);
    }
    
    /**
     * Which stream or object overload runs depends on the static types of the caller's arguments
     * at compile time, not on the objects passed at run time.
     */
    @Override
    public final void updateBlob(String columnLabel, InputStream stream) {
        updateBlob(findColumn(columnLabel), stream);
    }

    @Override
    public final void updateCharacterStream(String columnLabel, Reader reader, int length) {
        updateCharacterStream(findColumn(columnLabel), reader, length);
    }

    @Override
    public final void updateClob(String columnLabel, Reader reader) {
        updateClob(findColumn(columnLabel), reader);
    }

    @Override
    public final void updateNCharacterStream(String columnLabel, Reader reader, long length) {
        updateNCharacterStream(findColumn(columnLabel), reader, length);
    }

    @Override
    public final void updateNClob(String columnLabel, Reader reader) {
        updateNClob(findColumn(columnLabel), reader);
    }

    /**
     * The scale travels with the value to the three-argument index overload; the two-argument form
     * further up reaches a different abstract method.
     */
    @Override
    public final void updateObject(String columnLabel, Object value, int scale) {
        updateObject(findColumn(columnLabel), value, scale);
    }

    /**
     * The long-length variants mirror the int-length ones above.
     */
    @Override
    public final void updateAsciiStream(String columnLabel, InputStream stream, long length) {
        updateAsciiStream(findColumn(columnLabel), stream, length);
    }

    @Override
    public final void updateBinaryStream(String columnLabel, InputStream stream, long length) {
        updateBinaryStream(findColumn(columnLabel), stream, length);
    }

    @Override
    public final void updateBlob(String columnLabel, InputStream stream, long length) {
        updateBlob(findColumn(columnLabel), stream, length);
    }

    @Override
    public final void updateCharacterStream(String columnLabel, Reader reader, long length) {
        updateCharacterStream(findColumn(columnLabel), reader, length);
    }

    @Override
    public final void updateClob(String columnLabel, Reader reader, long length) {
        updateClob(findColumn(columnLabel), reader, length);
    }

    @Override
    public final void updateNClob(String columnLabel, Reader reader, long length) {
        updateNClob(findColumn(columnLabel), reader, length);
    }

    /**
     * Every label method in this class goes through this one method. Its result is passed
     * unchanged as the column index, so it must use the same numbering as the index methods, which
     * by JDBC convention start at 1. What happens on an unknown or duplicate label is decided
     * entirely by the subclass.
     */
    @Override
    public abstract int findColumn(String columnLabel);

    /**
     * From here on are the index-based methods that a concrete result set must implement; each
     * label method above is a thin call into one of them.
     */
    @Override
    public abstract Array getArray(int columnIndex);

    @Override
    public abstract InputStream getAsciiStream(int columnIndex) throws SQLException;

    @Override
    public abstract BigDecimal getBigDecimal(int columnIndex) throws SQLException;

    /**
     * Reached only through the label overload that takes a scale, or called directly by index.
     */
    @Override
    public abstract BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException;

    @Override
    public abstract InputStream getBinaryStream(int columnIndex) throws SQLException;

    @Override
    public abstract Blob getBlob(int columnIndex);

    @Override
    public abstract boolean getBoolean(int columnIndex) throws SQLException;

    @Override
    public abstract byte getByte(int columnIndex) throws SQLException;

    @Override
    public abstract byte[] getBytes(int columnIndex);

    @Override
    public abstract Reader getCharacterStream(int columnIndex) throws SQLException;

    @Override
    public abstract Clob getClob(int columnIndex);

    @Override
    public abstract Date getDate(int columnIndex) throws SQLException;

    /**
     * Serves the calendar form of the label date getter; the time and timestamp calendar forms
     * below work the same way.
     */
    @Override
    public abstract Date getDate(int columnIndex, Calendar calendar) throws SQLException;

    @Override
    public abstract double getDouble(int columnIndex) throws SQLException;

    @Override
    public abstract float getFloat(int columnIndex) throws SQLException;

    @Override
    public abstract int getInt(int columnIndex) throws SQLException;

    @Override
    public abstract long getLong(int columnIndex);

    @Override
    public abstract Reader getNCharacterStream(int columnIndex) throws SQLException;

    @Override
    public abstract NClob getNClob(int columnIndex);

    @Override
    public abstract String getNString(int columnIndex) throws SQLException;

    @Override
    public abstract Object getObject(int columnIndex);

    /**
     * The map variant is kept apart from the plain getObject, so the two need not behave alike.
     */
    @Override
    public abstract Object getObject(int columnIndex, Map<String, Class<?>> map);

    @Override
    public abstract Ref getRef(int columnIndex);

    @Override
    public abstract RowId getRowId(int columnIndex);

    @Override
    public abstract SQLXML getSQLXML(int columnIndex);

    @Override
    public abstract short getShort(int columnIndex);

    @Override
    public abstract String getString(int columnIndex) throws SQLException;

    @Override
    public abstract Time getTime(int columnIndex) throws SQLException;

    @Override
    public abstract Time getTime(int columnIndex, Calendar calendar) throws SQLException;

    @Override
    public abstract Timestamp getTimestamp(int columnIndex) throws SQLException;

    @Override
    public abstract Timestamp getTimestamp(int columnIndex, Calendar calendar) throws SQLException;

    @Override
    public abstract URL getURL(int columnIndex);

    /**
     * A subclass must implement this even though it is reached by name only through
     * getUnicodeStream(String).
     */
    @Override
    public abstract InputStream getUnicodeStream(int columnIndex);

    /**
     * The index updaters below are the only place where column values are actually changed; the
     * label updaters add nothing but the lookup.
     */
    @Override
    public abstract void updateArray(int columnIndex, Array array);

    @Override
    public abstract void updateAsciiStream(int columnIndex, InputStream stream);

    /**
     * The int-length and long-length overloads of each stream updater are separate abstract
     * methods, and neither is forwarded to the other.
     */
    @Override
    public abstract void updateAsciiStream(int columnIndex, InputStream stream, int length);

    @Override
    public abstract void updateAsciiStream(int columnIndex, InputStream stream, long length);

    @Override
    public abstract void updateBigDecimal(int columnIndex, BigDecimal decimal);

    @Override
    public abstract void updateBinaryStream(int columnIndex, InputStream stream);

    @Override
    public abstract void updateBinaryStream(int columnIndex, InputStream stream, int length);

    @Override
    public abstract void updateBinaryStream(int columnIndex, InputStream stream, long length);

    /**
     * The stream, stream-with-length and Blob forms are three separate methods, matching the three
     * label overloads above.
     */
    @Override
    public abstract void updateBlob(int columnIndex, InputStream stream);

    @Override
    public abstract void updateBlob(int columnIndex, InputStream stream, long length);

    @Override
    public abstract void updateBlob(int columnIndex, Blob blob);

    @Override
    public abstract void updateBoolean(int columnIndex, boolean value);

    @Override
    public abstract void updateByte(int columnIndex, byte value);

    @Override
    public abstract void updateBytes(int columnIndex, byte[] value);

    @Override
    public abstract void updateCharacterStream(int columnIndex, Reader reader);

    @Override
    public abstract void updateCharacterStream(int columnIndex, Reader reader, int length);

    @Override
    public abstract void updateCharacterStream(int columnIndex, Reader reader, long length);

    @Override
    public abstract void updateClob(int columnIndex, Reader reader);

    @Override
    public abstract void updateClob(int columnIndex, Reader reader, long length);

    @Override
    public abstract void updateClob(int columnIndex, Clob clob);

    @Override
    public abstract void updateDate(int columnIndex, Date date);

    @Override
    public abstract void updateDouble(int columnIndex, double value);

    @Override
    public abstract void updateFloat(int columnIndex, float value);

    @Override
    public abstract void updateInt(int columnIndex, int value);

    @Override
    public abstract void updateLong(int columnIndex, long value);

    @Override
    public abstract void updateNCharacterStream(int columnIndex, Reader reader);

    @Override
    public abstract void updateNCharacterStream(int columnIndex, Reader reader, long length);

    @Override
    public abstract void updateNClob(int columnIndex, Reader reader);

    @Override
    public abstract void updateNClob(int columnIndex, Reader reader, long length);

    @Override
    public abstract void updateNClob(int columnIndex, NClob clob);

    @Override
    public abstract void updateNString(int columnIndex, String value);

    /**
     * The target of updateNull(String); no value argument is involved.
     */
    @Override
    public abstract void updateNull(int columnIndex);

    @Override
    public abstract void updateObject(int columnIndex, Object value);

    /**
     * Receives the scale that the three-argument label updater passes along unchanged.
     */
    @Override
    public abstract void updateObject(int columnIndex, Object value, int scale);

    @Override
    public abstract void updateRef(int columnIndex, Ref ref);

    @Override
    public abstract void updateRowId(int columnIndex, RowId rowId);

    @Override
    public abstract void updateSQLXML(int columnIndex, SQLXML sqlxml);

    @Override
    public abstract void updateShort(int columnIndex, short value);

    @Override
    public abstract void updateString(int columnIndex, String value);

    @Override
    public abstract void updateTime(int columnIndex, Time time);

    /**
     * This is the last abstract index method; a concrete subclass that leaves any of these
     * unimplemented must itself stay abstract.
     */
    @Override
    public abstract void updateTimestamp(int columnIndex, Timestamp timestamp);
}
