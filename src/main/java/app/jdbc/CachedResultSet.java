/*
 * Presents a result set that, under the connection's monitor, turns each request into either a
 * small piece of state or a driver error. The errors are built by SqlErrors.create and raised
 * unchecked through rethrow. The column getters share one guard: a finished result set fails with
 * the code-11 error, a positive index first requires a cursor, and every remaining path fails with
 * the code-3 error, so none returns a column value. State is shared through conn (both the lock
 * and the error context), the cursor statement, the closed and afterLast flags, and the inherited
 * finished and failed flags. close runs finishFetch before it sets closed; after close, the
 * position and metadata queries report the code-10 error.
 */
package app.jdbc;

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
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;
import java.util.Objects;

import app.common.ConnectionContext;
import oracle.sql.ARRAY;
import oracle.sql.BLOB;
import oracle.sql.REF;
import oracle.sql.ROWID;
import oracle.sql.h1_2;
import oracle.sql.k0_2;
import oracle.sql.l_2;

class CachedResultSet extends BaseResultSet {

    /**
     * The monitor that every synchronized block here locks, and the first argument of every
     * SqlErrors.create call. getLock hands out the same object, so code that locks it excludes
     * this class's synchronized methods.
     */
    BaseConnection conn;

    /**
     * The statement whose fields drive the methods that do answer: getFetchSize reads state,
     * getStatement reads warnings, getMetaData and wasNull read dirty, and isPastEnd and
     * finishFetch read closed and fetchSize. The constructor leaves it null and nothing in this
     * class assigns it, so package code must set it before those methods run, or they end in
     * NullPointerException.
     */
    BaseStatement cursor;

    /**
     * Set only by close. Once it is true, getMetaData, getRow, isAfterLast, isBeforeFirst,
     * isFirst, isLast, next and wasNull fail with the code-10 error instead of reading the cursor.
     */
    boolean closed;

    /**
     * Latched by finishFetch when the cursor is closed with a fetchSize of 0. isPastEnd then
     * treats the end as reached, even if the cursor's fields change later.
     */
    boolean afterLast;

    /**
     * Starts open, not failed and with no cursor. finished keeps whatever the base class gave it,
     * since in this class only finishFetch sets it.
     */
    CachedResultSet(BaseConnection connection) {
        super();
        cursor = null;
        conn = connection;
        failed = false;
        closed = false;
        afterLast = false;
    }

    /**
     * Runs the shared column guard. Trace with the cursor set and finished false: i = 3 passes the
     * positive test and the null check, skips the inner block and lands on the code-3 error, and i
     * = 0 goes straight there. With finished true, any i gives the code-11 error. No input reaches
     * a return, so callers always get an exception.
     */
    @Override
    public final h1_2 fetchDatum(int i) {
        // Holding conn's monitor orders this check against close, which sets finished through
        // finishFetch while it holds the same lock.
        synchronized (conn) {
            // Tested before the index, so a finished result set reports code 11 even for an index
            // that would otherwise give code 3, such as i = 0.
            if (finished) {
                Throwable throwable = SqlErrors.create(conn, 11, null,
                                                       null);
                // fillInStackTrace re-records the stack here, so the trace starts at this getter
                // rather than inside SqlErrors.create. rethrow then lets the error leave a method
                // that declares no checked exceptions.
                throw rethrow(throwable.fillInStackTrace());
            }
            // JDBC numbers columns from 1, so only a positive index gets the cursor check; 0 and
            // negative indexes fall straight through to the code-3 error.
            if (i > 0) {
                // Copies the field into a local once, so every read below sees the same statement
                // object.
                BaseStatement cursor = this.cursor;
                // A positive index with no cursor fails here with NullPointerException rather than
                // with the code-3 error below.
                Objects.requireNonNull(cursor);
                // unreachable: the index is positive here
                if (i <= 0) {
                    if (cursor.rowCount >= 0) {
                        cursor.index = i;
                        Objects.requireNonNull(this.cursor);
                        throw null;
                    }
                    Throwable throwable = SqlErrors.create(conn, 14, null,
                                                           null);
                    throw rethrow(throwable.fillInStackTrace());
                }
            }
            // Reached by every call that gets past the finished check, whatever the index. The
            // arguments to create are the same code-3 values in every column getter of this class.
            Throwable throwable = SqlErrors.create(conn, 3, null,
                                                   null);
            throw rethrow(throwable.fillInStackTrace());
        }
    }

    /**
     * Runs finishFetch, checks the cursor, and only then marks the result set closed. Each step
     * can end the call before closed is set.
     */
    @Override
    public final void close() {
        synchronized (conn) {
            // Must run before closed is set. Once finished is true it returns at once, so finished
            // is always true after a close that returned normally.
            finishFetch();
            // A close on a result set whose cursor was never set fails here with
            // NullPointerException and leaves closed false.
            Objects.requireNonNull(cursor);
            if (failed) {
                throw null;
            }
            // Reached only on the path where failed is false. From here on, the state queries
            // answer with the code-10 error.
            closed = true;
            return;
        }
    }

    /**
     * Array-typed form of the column guard, called by getArray. getArray(1) on an open result set
     * with a cursor set ends in the code-3 error raised from here.
     */
    public final ARRAY fetchArray(int i) {
        synchronized (conn) {
            // Same first step as every column getter: a result set finished by close or
            // finishFetch fails with code 11 before the index is read.
            if (finished) {
                Throwable throwable = SqlErrors.create(conn, 11, null,
                                                       null);
                throw rethrow(throwable.fillInStackTrace());
            }
            if (i > 0) {
                BaseStatement cursor = this.cursor;
                Objects.requireNonNull(cursor);
                // unreachable: the index is positive here
                if (i <= 0) {
                    if (cursor.rowCount >= 0) {
                        cursor.index = i;
                        Objects.requireNonNull(this.cursor);
                        throw null;
                    }
                    Throwable throwable = SqlErrors.create(conn, 14, null,
                                                           null);
                    throw rethrow(throwable.fillInStackTrace());
                }
            }
            Throwable throwable = SqlErrors.create(conn, 3, null,
                                                   null);
            throw rethrow(throwable.fillInStackTrace());
        }
    }

    /**
     * Blob-typed form of the guard, called by getBlob. It checks finished, then the cursor for a
     * positive index, then fails with code 3.
     */
    public final BLOB fetchBlob(int i) {
        synchronized (conn) {
            if (finished) {
                Throwable throwable = SqlErrors.create(conn, 11, null,
                                                       null);
                throw rethrow(throwable.fillInStackTrace());
            }
            if (i > 0) {
                BaseStatement cursor = this.cursor;
                Objects.requireNonNull(cursor);
                // unreachable: the index is positive here
                if (i <= 0) {
                    if (cursor.rowCount >= 0) {
                        cursor.index = i;
                        Objects.requireNonNull(this.cursor);
                        throw null;
                    }
                    Throwable throwable = SqlErrors.create(conn, 14, null,
                                                           null);
                    throw rethrow(throwable.fillInStackTrace());
                }
            }
            Throwable throwable = SqlErrors.create(conn, 3, null,
                                                   null);
            throw rethrow(throwable.fillInStackTrace());
        }
    }

    /**
     * Java monitors are reentrant, so fetchArray locking conn again inside this block does not
     * stall the calling thread. fetchArray's own lock matters only when it is called directly.
     */
    @Override
    public final Array getArray(int i) {
        synchronized (conn) {
            return fetchArray(i);
        }
    }

    /**
     * Same guard as fetchDatum. getAsciiStream(2) with finished false and a cursor set fails with
     * code 3, so no stream is ever handed out.
     */
    @Override
    public final InputStream getAsciiStream(int i) {
        synchronized (conn) {
            if (finished) {
                Throwable throwable = SqlErrors.create(conn, 11, null,
                                                       null);
                throw rethrow(throwable.fillInStackTrace());
            }
            if (i > 0) {
                BaseStatement cursor = this.cursor;
                Objects.requireNonNull(cursor);
                // unreachable: the index is positive here
                if (i <= 0) {
                    if (cursor.rowCount >= 0) {
                        cursor.index = i;
                        Objects.requireNonNull(this.cursor);
                        throw null;
                    }
                    Throwable throwable = SqlErrors.create(conn, 14, null,
                                                           null);
                    throw rethrow(throwable.fillInStackTrace());
                }
            }
            Throwable throwable = SqlErrors.create(conn, 3, null,
                                                   null);
            throw rethrow(throwable.fillInStackTrace());
        }
    }

    /**
     * Negative indexes never touch the cursor: getBigDecimal(-1) skips the positive branch and
     * fails with code 3 even when cursor is null.
     */
    @Override
    public final BigDecimal getBigDecimal(int i) {
        synchronized (conn) {
            if (finished) {
                Throwable throwable = SqlErrors.create(conn, 11, null,
                                                       null);
                throw rethrow(throwable.fillInStackTrace());
            }
            if (i > 0) {
                BaseStatement cursor = this.cursor;
                Objects.requireNonNull(cursor);
                // unreachable: the index is positive here
                if (i <= 0) {
                    if (cursor.rowCount >= 0) {
                        cursor.index = i;
                        Objects.requireNonNull(this.cursor);
                        throw null;
                    }
                    Throwable throwable = SqlErrors.create(conn, 14, null,
                                                           null);
                    throw rethrow(throwable.fillInStackTrace());
                }
            }
            Throwable throwable = SqlErrors.create(conn, 3, null,
                                                   null);
            throw rethrow(throwable.fillInStackTrace());
        }
    }

    /**
     * The two-argument form runs the same guard on i. A finished result set fails with code 11 for
     * any i, and an unfinished one with code 3 for i = 0.
     */
    @Override
    public final BigDecimal getBigDecimal(int i, int j) {
        synchronized (conn) {
            if (finished) {
                Throwable throwable = SqlErrors.create(conn, 11, null,
                                                       null);
                throw rethrow(throwable.fillInStackTrace());
            }
            if (i > 0) {
                BaseStatement cursor = this.cursor;
                Objects.requireNonNull(cursor);
                // unreachable: the index is positive here
                if (i <= 0) {
                    if (cursor.rowCount >= 0) {
                        cursor.index = i;
                        Objects.requireNonNull(this.cursor);
                        throw null;
                    }
                    Throwable throwable = SqlErrors.create(conn, 14, null,
                                                           null);
                    throw rethrow(throwable.fillInStackTrace());
                }
            }
            Throwable throwable = SqlErrors.create(conn, 3, null,
                                                   null);
            throw rethrow(throwable.fillInStackTrace());
        }
    }

    /**
     * After a close that returned normally, finished is true, so this fails with code 11 even
     * though closed itself is never tested here.
     */
    @Override
    public final InputStream getBinaryStream(int i) {
        synchronized (conn) {
            if (finished) {
                Throwable throwable = SqlErrors.create(conn, 11, null,
                                                       null);
                throw rethrow(throwable.fillInStackTrace());
            }
            if (i > 0) {
                BaseStatement cursor = this.cursor;
                Objects.requireNonNull(cursor);
                // unreachable: the index is positive here
                if (i <= 0) {
                    if (cursor.rowCount >= 0) {
                        cursor.index = i;
                        Objects.requireNonNull(this.cursor);
                        throw null;
                    }
                    Throwable throwable = SqlErrors.create(conn, 14, null,
                                                           null);
                    throw rethrow(throwable.fillInStackTrace());
                }
            }
            Throwable throwable = SqlErrors.create(conn, 3, null,
                                                   null);
            throw rethrow(throwable.fillInStackTrace());
        }
    }

    /**
     * Delegates to fetchBlob under the same lock, so it raises exactly the errors fetchBlob raises
     * for the same state and index.
     */
    @Override
    public final Blob getBlob(int i) {
        synchronized (conn) {
            return fetchBlob(i);
        }
    }

    /**
     * Never yields true or false. For i = 1 with a cursor set the call ends in the code-3 error,
     * and with finished true it ends in code 11.
     */
    @Override
    public final boolean getBoolean(int i) {
        synchronized (conn) {
            if (finished) {
                Throwable throwable = SqlErrors.create(conn, 11, null,
                                                       null);
                throw rethrow(throwable.fillInStackTrace());
            }
            if (i > 0) {
                BaseStatement cursor = this.cursor;
                Objects.requireNonNull(cursor);
                // unreachable: the index is positive here
                if (i <= 0) {
                    if (cursor.rowCount >= 0) {
                        cursor.index = i;
                        Objects.requireNonNull(this.cursor);
                        throw null;
                    }
                    Throwable throwable = SqlErrors.create(conn, 14, null,
                                                           null);
                    throw rethrow(throwable.fillInStackTrace());
                }
            }
            Throwable throwable = SqlErrors.create(conn, 3, null,
                                                   null);
            throw rethrow(throwable.fillInStackTrace());
        }
    }

    /**
     * The index is compared only with zero, never with a column count, so getByte(1000) takes the
     * same path as getByte(1) and fails with code 3.
     */
    @Override
    public final byte getByte(int i) {
        synchronized (conn) {
            if (finished) {
                Throwable throwable = SqlErrors.create(conn, 11, null,
                                                       null);
                throw rethrow(throwable.fillInStackTrace());
            }
            if (i > 0) {
                BaseStatement cursor = this.cursor;
                Objects.requireNonNull(cursor);
                // unreachable: the index is positive here
                if (i <= 0) {
                    if (cursor.rowCount >= 0) {
                        cursor.index = i;
                        Objects.requireNonNull(this.cursor);
                        throw null;
                    }
                    Throwable throwable = SqlErrors.create(conn, 14, null,
                                                           null);
                    throw rethrow(throwable.fillInStackTrace());
                }
            }
            Throwable throwable = SqlErrors.create(conn, 3, null,
                                                   null);
            throw rethrow(throwable.fillInStackTrace());
        }
    }

    /**
     * Unlike getRow or isLast, this checks finished rather than closed, so the error depends on
     * whether finishFetch has run, not on whether close set closed.
     */
    @Override
    public final byte[] getBytes(int i) {
        synchronized (conn) {
            if (finished) {
                Throwable throwable = SqlErrors.create(conn, 11, null,
                                                       null);
                throw rethrow(throwable.fillInStackTrace());
            }
            if (i > 0) {
                BaseStatement cursor = this.cursor;
                Objects.requireNonNull(cursor);
                // unreachable: the index is positive here
                if (i <= 0) {
                    if (cursor.rowCount >= 0) {
                        cursor.index = i;
                        Objects.requireNonNull(this.cursor);
                        throw null;
                    }
                    Throwable throwable = SqlErrors.create(conn, 14, null,
                                                           null);
                    throw rethrow(throwable.fillInStackTrace());
                }
            }
            Throwable throwable = SqlErrors.create(conn, 3, null,
                                                   null);
            throw rethrow(throwable.fillInStackTrace());
        }
    }

    /**
     * With cursor null and i = 4, the call fails with NullPointerException from requireNonNull
     * instead of a driver error. With i = 0 it still gets code 3.
     */
    @Override
    public final Reader getCharacterStream(int i) {
        synchronized (conn) {
            if (finished) {
                Throwable throwable = SqlErrors.create(conn, 11, null,
                                                       null);
                throw rethrow(throwable.fillInStackTrace());
            }
            if (i > 0) {
                BaseStatement cursor = this.cursor;
                Objects.requireNonNull(cursor);
                // unreachable: the index is positive here
                if (i <= 0) {
                    if (cursor.rowCount >= 0) {
                        cursor.index = i;
                        Objects.requireNonNull(this.cursor);
                        throw null;
                    }
                    Throwable throwable = SqlErrors.create(conn, 14, null,
                                                           null);
                    throw rethrow(throwable.fillInStackTrace());
                }
            }
            Throwable throwable = SqlErrors.create(conn, 3, null,
                                                   null);
            throw rethrow(throwable.fillInStackTrace());
        }
    }

    /**
     * Delegates to fetchClob, so getClob(i) and fetchClob(i) give the same error for the same
     * state.
     */
    @Override
    public final Clob getClob(int i) {
        synchronized (conn) {
            return fetchClob(i);
        }
    }

    /**
     * Fails with code 23 on every call, before any test of closed, finished or the cursor. It
     * passes its own name to SqlErrors.create, as getMetaData, isLast, next and wasNull do, while
     * the column getters pass null.
     */
    @Override
    public final String getCursorName() {
        synchronized (conn) {
            Throwable throwable = SqlErrors.create(conn, 23,
                                                   "getCursorName", null);
            throw rethrow(throwable.fillInStackTrace());
        }
    }

    /**
     * Same guard. getDate(1) on an unfinished result set with a cursor set ends with code 3.
     */
    @Override
    public final Date getDate(int i) {
        synchronized (conn) {
            if (finished) {
                Throwable throwable = SqlErrors.create(conn, 11, null,
                                                       null);
                throw rethrow(throwable.fillInStackTrace());
            }
            if (i > 0) {
                BaseStatement cursor = this.cursor;
                Objects.requireNonNull(cursor);
                // unreachable: the index is positive here
                if (i <= 0) {
                    if (cursor.rowCount >= 0) {
                        cursor.index = i;
                        Objects.requireNonNull(this.cursor);
                        throw null;
                    }
                    Throwable throwable = SqlErrors.create(conn, 14, null,
                                                           null);
                    throw rethrow(throwable.fillInStackTrace());
                }
            }
            Throwable throwable = SqlErrors.create(conn, 3, null,
                                                   null);
            throw rethrow(throwable.fillInStackTrace());
        }
    }

    /**
     * The calendar form follows the same three steps as getDate(int); finished true gives code 11
     * whatever i is.
     */
    @Override
    public final Date getDate(int i, Calendar calendar) {
        synchronized (conn) {
            if (finished) {
                Throwable throwable = SqlErrors.create(conn, 11, null,
                                                       null);
                throw rethrow(throwable.fillInStackTrace());
            }
            if (i > 0) {
                BaseStatement cursor = this.cursor;
                Objects.requireNonNull(cursor);
                // unreachable: the index is positive here
                if (i <= 0) {
                    if (cursor.rowCount >= 0) {
                        cursor.index = i;
                        Objects.requireNonNull(this.cursor);
                        throw null;
                    }
                    Throwable throwable = SqlErrors.create(conn, 14, null,
                                                           null);
                    throw rethrow(throwable.fillInStackTrace());
                }
            }
            Throwable throwable = SqlErrors.create(conn, 3, null,
                                                   null);
            throw rethrow(throwable.fillInStackTrace());
        }
    }

    /**
     * Same guard. getDouble(0) fails with code 3 whether or not a cursor is set, because a zero
     * index never reaches requireNonNull.
     */
    @Override
    public final double getDouble(int i) {
        synchronized (conn) {
            if (finished) {
                Throwable throwable = SqlErrors.create(conn, 11, null,
                                                       null);
                throw rethrow(throwable.fillInStackTrace());
            }
            if (i > 0) {
                BaseStatement cursor = this.cursor;
                Objects.requireNonNull(cursor);
                // unreachable: the index is positive here
                if (i <= 0) {
                    if (cursor.rowCount >= 0) {
                        cursor.index = i;
                        Objects.requireNonNull(this.cursor);
                        throw null;
                    }
                    Throwable throwable = SqlErrors.create(conn, 14, null,
                                                           null);
                    throw rethrow(throwable.fillInStackTrace());
                }
            }
            Throwable throwable = SqlErrors.create(conn, 3, null,
                                                   null);
            throw rethrow(throwable.fillInStackTrace());
        }
    }

    /**
     * Returns the cursor's state field without taking conn's monitor and without a closed check,
     * so it still answers after close. A null cursor gives NullPointerException.
     */
    @Override
    public final int getFetchSize() {
        return cursor.state;
    }

    /**
     * Same guard. getFloat(-5) and getFloat(0) share the code-3 path, and getFloat(5) differs only
     * in first requiring a cursor.
     */
    @Override
    public final float getFloat(int i) {
        synchronized (conn) {
            if (finished) {
                Throwable throwable = SqlErrors.create(conn, 11, null,
                                                       null);
                throw rethrow(throwable.fillInStackTrace());
            }
            if (i > 0) {
                BaseStatement cursor = this.cursor;
                Objects.requireNonNull(cursor);
                // unreachable: the index is positive here
                if (i <= 0) {
                    if (cursor.rowCount >= 0) {
                        cursor.index = i;
                        Objects.requireNonNull(this.cursor);
                        throw null;
                    }
                    Throwable throwable = SqlErrors.create(conn, 14, null,
                                                           null);
                    throw rethrow(throwable.fillInStackTrace());
                }
            }
            Throwable throwable = SqlErrors.create(conn, 3, null,
                                                   null);
            throw rethrow(throwable.fillInStackTrace());
        }
    }

    /**
     * The lock is held while SqlErrors.create runs, so building the error is ordered with other
     * synchronized work on conn.
     */
    @Override
    public final int getInt(int i) {
        synchronized (conn) {
            if (finished) {
                Throwable throwable = SqlErrors.create(conn, 11, null,
                                                       null);
                throw rethrow(throwable.fillInStackTrace());
            }
            if (i > 0) {
                BaseStatement cursor = this.cursor;
                Objects.requireNonNull(cursor);
                // unreachable: the index is positive here
                if (i <= 0) {
                    if (cursor.rowCount >= 0) {
                        cursor.index = i;
                        Objects.requireNonNull(this.cursor);
                        throw null;
                    }
                    Throwable throwable = SqlErrors.create(conn, 14, null,
                                                           null);
                    throw rethrow(throwable.fillInStackTrace());
                }
            }
            Throwable throwable = SqlErrors.create(conn, 3, null,
                                                   null);
            throw rethrow(throwable.fillInStackTrace());
        }
    }

    /**
     * Same as getInt: a positive index on an unfinished result set with a cursor set always ends
     * in code 3.
     */
    @Override
    public final long getLong(int i) {
        synchronized (conn) {
            if (finished) {
                Throwable throwable = SqlErrors.create(conn, 11, null,
                                                       null);
                throw rethrow(throwable.fillInStackTrace());
            }
            if (i > 0) {
                BaseStatement cursor = this.cursor;
                Objects.requireNonNull(cursor);
                // unreachable: the index is positive here
                if (i <= 0) {
                    if (cursor.rowCount >= 0) {
                        cursor.index = i;
                        Objects.requireNonNull(this.cursor);
                        throw null;
                    }
                    Throwable throwable = SqlErrors.create(conn, 14, null,
                                                           null);
                    throw rethrow(throwable.fillInStackTrace());
                }
            }
            Throwable throwable = SqlErrors.create(conn, 3, null,
                                                   null);
            throw rethrow(throwable.fillInStackTrace());
        }
    }

    /**
     * Picks one of three errors: code 10 when closed, otherwise code 9 when cursor.dirty is true
     * and code 144 when it is false. For example, an open result set with a clean cursor gets 144.
     */
    @Override
    public final ResultSetMetaData getMetaData() {
        synchronized (conn) {
            // Tested first, so a closed result set reports code 10 without reading the cursor,
            // even when cursor is null.
            if (closed) {
                Throwable throwable = SqlErrors.create(conn, 10,
                                                       "getMetaData", null);
                throw rethrow(throwable.fillInStackTrace());
            }
            // Reads cursor with no null check, so an open result set with no cursor fails here
            // with NullPointerException.
            if (!cursor.dirty) {
                Throwable throwable1 = SqlErrors.create(conn, 144,
                                                        "getMetaData", null);
                throw rethrow(throwable1.fillInStackTrace());
            } else {
                Throwable throwable2 = SqlErrors.create(conn, 9,
                                                        "getMetaData", null);
                throw rethrow(throwable2.fillInStackTrace());
            }
        }
    }

    /**
     * Same guard. getNCharacterStream(3) after finished is set fails with code 11 and leaves the
     * cursor unread.
     */
    @Override
    public final Reader getNCharacterStream(int i) {
        synchronized (conn) {
            if (finished) {
                Throwable throwable = SqlErrors.create(conn, 11, null,
                                                       null);
                throw rethrow(throwable.fillInStackTrace());
            }
            if (i > 0) {
                BaseStatement cursor = this.cursor;
                Objects.requireNonNull(cursor);
                // unreachable: the index is positive here
                if (i <= 0) {
                    if (cursor.rowCount >= 0) {
                        cursor.index = i;
                        Objects.requireNonNull(this.cursor);
                        throw null;
                    }
                    Throwable throwable = SqlErrors.create(conn, 14, null,
                                                           null);
                    throw rethrow(throwable.fillInStackTrace());
                }
            }
            Throwable throwable = SqlErrors.create(conn, 3, null,
                                                   null);
            throw rethrow(throwable.fillInStackTrace());
        }
    }

    /**
     * Runs the column guard inline rather than through fetchClob, yet fails with the same codes
     * that getClob does for the same state.
     */
    @Override
    public final NClob getNClob(int i) {
        synchronized (conn) {
            if (finished) {
                Throwable throwable = SqlErrors.create(conn, 11, null,
                                                       null);
                throw rethrow(throwable.fillInStackTrace());
            }
            if (i > 0) {
                BaseStatement cursor = this.cursor;
                Objects.requireNonNull(cursor);
                // unreachable: the index is positive here
                if (i <= 0) {
                    if (cursor.rowCount >= 0) {
                        cursor.index = i;
                        Objects.requireNonNull(this.cursor);
                        throw null;
                    }
                    Throwable throwable = SqlErrors.create(conn, 14, null,
                                                           null);
                    throw rethrow(throwable.fillInStackTrace());
                }
            }
            Throwable throwable = SqlErrors.create(conn, 3, null,
                                                   null);
            throw rethrow(throwable.fillInStackTrace());
        }
    }

    /**
     * Same guard. getNString(1) with finished false and cursor null fails with
     * NullPointerException, and with a cursor set fails with code 3.
     */
    @Override
    public final String getNString(int i) {
        synchronized (conn) {
            if (finished) {
                Throwable throwable = SqlErrors.create(conn, 11, null,
                                                       null);
                throw rethrow(throwable.fillInStackTrace());
            }
            if (i > 0) {
                BaseStatement cursor = this.cursor;
                Objects.requireNonNull(cursor);
                // unreachable: the index is positive here
                if (i <= 0) {
                    if (cursor.rowCount >= 0) {
                        cursor.index = i;
                        Objects.requireNonNull(this.cursor);
                        throw null;
                    }
                    Throwable throwable = SqlErrors.create(conn, 14, null,
                                                           null);
                    throw rethrow(throwable.fillInStackTrace());
                }
            }
            Throwable throwable = SqlErrors.create(conn, 3, null,
                                                   null);
            throw rethrow(throwable.fillInStackTrace());
        }
    }

    /**
     * Same guard keyed on i. getObject(1, map) with finished false and a cursor set ends in code
     * 3.
     */
    @Override
    public final Object getObject(int i, Map map) {
        synchronized (conn) {
            if (finished) {
                Throwable throwable = SqlErrors.create(conn, 11, null,
                                                       null);
                throw rethrow(throwable.fillInStackTrace());
            }
            if (i > 0) {
                BaseStatement cursor = this.cursor;
                Objects.requireNonNull(cursor);
                // unreachable: the index is positive here
                if (i <= 0) {
                    if (cursor.rowCount >= 0) {
                        cursor.index = i;
                        Objects.requireNonNull(this.cursor);
                        throw null;
                    }
                    Throwable throwable = SqlErrors.create(conn, 14, null,
                                                           null);
                    throw rethrow(throwable.fillInStackTrace());
                }
            }
            Throwable throwable = SqlErrors.create(conn, 3, null,
                                                   null);
            throw rethrow(throwable.fillInStackTrace());
        }
    }

    /**
     * Delegates to fetchRef under conn's lock, so its errors are those of fetchRef.
     */
    @Override
    public final Ref getRef(int i) {
        synchronized (conn) {
            return fetchRef(i);
        }
    }

    /**
     * Not synchronized. Once closed it fails with code 10; otherwise it returns 0 after confirming
     * the cursor is set, so no caller ever sees a row number above zero.
     */
    @Override
    public final int getRow() {
        if (closed) {
            Throwable throwable = SqlErrors.create(conn, 10, null,
                                                   null);
            throw rethrow(throwable.fillInStackTrace());
        }
        Objects.requireNonNull(cursor);
        return 0;
    }

    /**
     * Delegates to fetchRowId under conn's lock, so its errors are those of fetchRowId.
     */
    @Override
    public final RowId getRowId(int i) {
        synchronized (conn) {
            return fetchRowId(i);
        }
    }

    /**
     * Runs the guard inline rather than through fetchSQLXML, though both fail with the same codes
     * for the same state.
     */
    @Override
    public final SQLXML getSQLXML(int i) {
        synchronized (conn) {
            if (finished) {
                Throwable throwable = SqlErrors.create(conn, 11, null,
                                                       null);
                throw rethrow(throwable.fillInStackTrace());
            }
            if (i > 0) {
                BaseStatement cursor = this.cursor;
                Objects.requireNonNull(cursor);
                // unreachable: the index is positive here
                if (i <= 0) {
                    if (cursor.rowCount >= 0) {
                        cursor.index = i;
                        Objects.requireNonNull(this.cursor);
                        throw null;
                    }
                    Throwable throwable = SqlErrors.create(conn, 14, null,
                                                           null);
                    throw rethrow(throwable.fillInStackTrace());
                }
            }
            Throwable throwable = SqlErrors.create(conn, 3, null,
                                                   null);
            throw rethrow(throwable.fillInStackTrace());
        }
    }

    /**
     * Same guard. With finished true, getShort(1) and getShort(0) both fail with code 11, since
     * finished is tested before the index.
     */
    @Override
    public final short getShort(int i) {
        synchronized (conn) {
            if (finished) {
                Throwable throwable = SqlErrors.create(conn, 11, null,
                                                       null);
                throw rethrow(throwable.fillInStackTrace());
            }
            if (i > 0) {
                BaseStatement cursor = this.cursor;
                Objects.requireNonNull(cursor);
                // unreachable: the index is positive here
                if (i <= 0) {
                    if (cursor.rowCount >= 0) {
                        cursor.index = i;
                        Objects.requireNonNull(this.cursor);
                        throw null;
                    }
                    Throwable throwable = SqlErrors.create(conn, 14, null,
                                                           null);
                    throw rethrow(throwable.fillInStackTrace());
                }
            }
            Throwable throwable = SqlErrors.create(conn, 3, null,
                                                   null);
            throw rethrow(throwable.fillInStackTrace());
        }
    }

    /**
     * Returns cursor.warnings when it is non-null and cursor itself otherwise. It tests neither
     * closed nor finished, so it still answers after close, but a null cursor gives
     * NullPointerException.
     */
    @Override
    public final Statement getStatement() {
        synchronized (conn) {
            Statement statement;
            // When both are set, warnings wins over the cursor; the cursor is returned only while
            // warnings is null.
            if (cursor.warnings != null) {
                statement = cursor.warnings;
            } else {
                statement = cursor;
            }
            return statement;
        }
    }

    /**
     * Same guard. getString(2) on an open, unfinished result set with a cursor set ends in code 3,
     * never in a string.
     */
    @Override
    public final String getString(int i) {
        synchronized (conn) {
            if (finished) {
                Throwable throwable = SqlErrors.create(conn, 11, null,
                                                       null);
                throw rethrow(throwable.fillInStackTrace());
            }
            if (i > 0) {
                BaseStatement cursor = this.cursor;
                Objects.requireNonNull(cursor);
                // unreachable: the index is positive here
                if (i <= 0) {
                    if (cursor.rowCount >= 0) {
                        cursor.index = i;
                        Objects.requireNonNull(this.cursor);
                        throw null;
                    }
                    Throwable throwable = SqlErrors.create(conn, 14, null,
                                                           null);
                    throw rethrow(throwable.fillInStackTrace());
                }
            }
            Throwable throwable = SqlErrors.create(conn, 3, null,
                                                   null);
            throw rethrow(throwable.fillInStackTrace());
        }
    }

    /**
     * Same guard. A result set finished by finishFetch, even without close, fails here with code
     * 11.
     */
    @Override
    public final Time getTime(int i) {
        synchronized (conn) {
            if (finished) {
                Throwable throwable = SqlErrors.create(conn, 11, null,
                                                       null);
                throw rethrow(throwable.fillInStackTrace());
            }
            if (i > 0) {
                BaseStatement cursor = this.cursor;
                Objects.requireNonNull(cursor);
                // unreachable: the index is positive here
                if (i <= 0) {
                    if (cursor.rowCount >= 0) {
                        cursor.index = i;
                        Objects.requireNonNull(this.cursor);
                        throw null;
                    }
                    Throwable throwable = SqlErrors.create(conn, 14, null,
                                                           null);
                    throw rethrow(throwable.fillInStackTrace());
                }
            }
            Throwable throwable = SqlErrors.create(conn, 3, null,
                                                   null);
            throw rethrow(throwable.fillInStackTrace());
        }
    }

    /**
     * Calendar form of getTime with the same guard on i. A zero index fails with code 3 before any
     * cursor access.
     */
    @Override
    public final Time getTime(int i, Calendar calendar) {
        synchronized (conn) {
            if (finished) {
                Throwable throwable = SqlErrors.create(conn, 11, null,
                                                       null);
                throw rethrow(throwable.fillInStackTrace());
            }
            if (i > 0) {
                BaseStatement cursor = this.cursor;
                Objects.requireNonNull(cursor);
                // unreachable: the index is positive here
                if (i <= 0) {
                    if (cursor.rowCount >= 0) {
                        cursor.index = i;
                        Objects.requireNonNull(this.cursor);
                        throw null;
                    }
                    Throwable throwable = SqlErrors.create(conn, 14, null,
                                                           null);
                    throw rethrow(throwable.fillInStackTrace());
                }
            }
            Throwable throwable = SqlErrors.create(conn, 3, null,
                                                   null);
            throw rethrow(throwable.fillInStackTrace());
        }
    }

    /**
     * Same guard. getTimestamp(1) with a cursor set and finished false ends in code 3.
     */
    @Override
    public final Timestamp getTimestamp(int i) {
        synchronized (conn) {
            if (finished) {
                Throwable throwable = SqlErrors.create(conn, 11, null,
                                                       null);
                throw rethrow(throwable.fillInStackTrace());
            }
            if (i > 0) {
                BaseStatement cursor = this.cursor;
                Objects.requireNonNull(cursor);
                // unreachable: the index is positive here
                if (i <= 0) {
                    if (cursor.rowCount >= 0) {
                        cursor.index = i;
                        Objects.requireNonNull(this.cursor);
                        throw null;
                    }
                    Throwable throwable = SqlErrors.create(conn, 14, null,
                                                           null);
                    throw rethrow(throwable.fillInStackTrace());
                }
            }
            Throwable throwable = SqlErrors.create(conn, 3, null,
                                                   null);
            throw rethrow(throwable.fillInStackTrace());
        }
    }

    /**
     * Calendar form with the same outcome as getTimestamp(int) for every state and index.
     */
    @Override
    public final Timestamp getTimestamp(int i, Calendar calendar) {
        synchronized (conn) {
            if (finished) {
                Throwable throwable = SqlErrors.create(conn, 11, null,
                                                       null);
                throw rethrow(throwable.fillInStackTrace());
            }
            if (i > 0) {
                BaseStatement cursor = this.cursor;
                Objects.requireNonNull(cursor);
                // unreachable: the index is positive here
                if (i <= 0) {
                    if (cursor.rowCount >= 0) {
                        cursor.index = i;
                        Objects.requireNonNull(this.cursor);
                        throw null;
                    }
                    Throwable throwable = SqlErrors.create(conn, 14, null,
                                                           null);
                    throw rethrow(throwable.fillInStackTrace());
                }
            }
            Throwable throwable = SqlErrors.create(conn, 3, null,
                                                   null);
            throw rethrow(throwable.fillInStackTrace());
        }
    }

    /**
     * Same guard. getURL(7) with no cursor fails with NullPointerException, while getURL(-7) fails
     * with code 3.
     */
    @Override
    public final URL getURL(int i) {
        synchronized (conn) {
            if (finished) {
                Throwable throwable = SqlErrors.create(conn, 11, null,
                                                       null);
                throw rethrow(throwable.fillInStackTrace());
            }
            if (i > 0) {
                BaseStatement cursor = this.cursor;
                Objects.requireNonNull(cursor);
                // unreachable: the index is positive here
                if (i <= 0) {
                    if (cursor.rowCount >= 0) {
                        cursor.index = i;
                        Objects.requireNonNull(this.cursor);
                        throw null;
                    }
                    Throwable throwable = SqlErrors.create(conn, 14, null,
                                                           null);
                    throw rethrow(throwable.fillInStackTrace());
                }
            }
            Throwable throwable = SqlErrors.create(conn, 3, null,
                                                   null);
            throw rethrow(throwable.fillInStackTrace());
        }
    }

    /**
     * Same guard. A finished result set gives code 11 here just as it does for getAsciiStream and
     * getBinaryStream.
     */
    @Override
    public final InputStream getUnicodeStream(int i) {
        synchronized (conn) {
            if (finished) {
                Throwable throwable = SqlErrors.create(conn, 11, null,
                                                       null);
                throw rethrow(throwable.fillInStackTrace());
            }
            if (i > 0) {
                BaseStatement cursor = this.cursor;
                Objects.requireNonNull(cursor);
                // unreachable: the index is positive here
                if (i <= 0) {
                    if (cursor.rowCount >= 0) {
                        cursor.index = i;
                        Objects.requireNonNull(this.cursor);
                        throw null;
                    }
                    Throwable throwable = SqlErrors.create(conn, 14, null,
                                                           null);
                    throw rethrow(throwable.fillInStackTrace());
                }
            }
            Throwable throwable = SqlErrors.create(conn, 3, null,
                                                   null);
            throw rethrow(throwable.fillInStackTrace());
        }
    }

    /**
     * Clob-typed form of the guard, called by getClob. Its behaviour matches fetchDatum case for
     * case.
     */
    public final l_2 fetchClob(int i) {
        synchronized (conn) {
            if (finished) {
                Throwable throwable = SqlErrors.create(conn, 11, null,
                                                       null);
                throw rethrow(throwable.fillInStackTrace());
            }
            if (i > 0) {
                BaseStatement cursor = this.cursor;
                Objects.requireNonNull(cursor);
                // unreachable: the index is positive here
                if (i <= 0) {
                    if (cursor.rowCount >= 0) {
                        cursor.index = i;
                        Objects.requireNonNull(this.cursor);
                        throw null;
                    }
                    Throwable throwable = SqlErrors.create(conn, 14, null,
                                                           null);
                    throw rethrow(throwable.fillInStackTrace());
                }
            }
            Throwable throwable = SqlErrors.create(conn, 3, null,
                                                   null);
            throw rethrow(throwable.fillInStackTrace());
        }
    }

    /**
     * Not synchronized. Returns true only when finished is set and isPastEnd is false. For
     * example, finished true with the cursor open gives true, finished true with the cursor closed
     * and fetchSize 0 gives false, and finished false always gives false.
     */
    @Override
    public final boolean isAfterLast() {
        // A closed result set reports code 10 here before isPastEnd or finished is looked at.
        if (closed) {
            Throwable throwable = SqlErrors.create(conn, 10, null,
                                                   null);
            throw rethrow(throwable.fillInStackTrace());
        } else {
            // isPastEnd runs first, so it reads the cursor even when finished is false. A null
            // cursor then gives NullPointerException unless afterLast is already latched.
            return !isPastEnd() && finished;
        }
    }

    @Override
    public final boolean isBeforeFirst() {
        // Checks closed first, so a closed result set reports code 10 without reading the cursor.
        if (closed) {
            Throwable throwable = SqlErrors.create(conn, 10, null,
                                                   null);
            throw rethrow(throwable.fillInStackTrace());
        }
        BaseStatement cursor = this.cursor;
        if (cursor != null) {
            Objects.requireNonNull(cursor);
            throw null;
        }
        Objects.requireNonNull(cursor);
        throw null;
    }

    /**
     * Compares getRow with 1. Since an open result set's getRow returns 0, this returns false
     * whenever it returns at all.
     */
    @Override
    public final boolean isFirst() {
        if (closed) {
            Throwable throwable = SqlErrors.create(conn, 10, null,
                                                   null);
            throw rethrow(throwable.fillInStackTrace());
        } else {
            return getRow() == 1;
        }
    }

    /**
     * Never answers true or false: a closed result set gets code 10 and an open one gets code 75
     * with the method name.
     */
    @Override
    public final boolean isLast() {
        if (closed) {
            Throwable throwable = SqlErrors.create(conn, 10, null,
                                                   null);
            throw rethrow(throwable.fillInStackTrace());
        } else {
            // Raised for every open result set, whatever the cursor holds, and with no cursor read
            // at all.
            Throwable throwable1 = SqlErrors.create(conn, 75, "isLast",
                                                    null);
            throw rethrow(throwable1.fillInStackTrace());
        }
    }

    /**
     * Never moves to a row. After the cursor null check, an open result set fails with code 8 and
     * a closed one with code 10, so a loop on next() gets an exception on its first call.
     */
    @Override
    public boolean next() {
        synchronized (conn) {
            // Runs before the closed test, so a result set with no cursor fails with
            // NullPointerException even when it is closed.
            Objects.requireNonNull(cursor);
            if (!closed) {
                Throwable throwable = SqlErrors.create(conn, 8, "next",
                                                       null);
                throw rethrow(throwable.fillInStackTrace());
            }
            Throwable throwable1 = SqlErrors.create(conn, 10, "next",
                                                    null);
            throw rethrow(throwable1.fillInStackTrace());
        }
    }

    /**
     * Typed form of the column guard for SQLXML reads. It checks finished, the cursor for a
     * positive index, and then fails with code 3.
     */
    @Override
    public final k0_2 fetchSQLXML(int i) {
        synchronized (conn) {
            if (finished) {
                Throwable throwable = SqlErrors.create(conn, 11, null,
                                                       null);
                throw rethrow(throwable.fillInStackTrace());
            }
            if (i > 0) {
                BaseStatement cursor = this.cursor;
                Objects.requireNonNull(cursor);
                // unreachable: the index is positive here
                if (i <= 0) {
                    if (cursor.rowCount >= 0) {
                        cursor.index = i;
                        Objects.requireNonNull(this.cursor);
                        throw null;
                    }
                    Throwable throwable = SqlErrors.create(conn, 14, null,
                                                           null);
                    throw rethrow(throwable.fillInStackTrace());
                }
            }
            Throwable throwable = SqlErrors.create(conn, 3, null,
                                                   null);
            throw rethrow(throwable.fillInStackTrace());
        }
    }

    /**
     * Typed form of the guard, called by getRef. fetchRef(1) on an open, unfinished result set
     * with a cursor set ends in code 3.
     */
    public final REF fetchRef(int i) {
        synchronized (conn) {
            if (finished) {
                Throwable throwable = SqlErrors.create(conn, 11, null,
                                                       null);
                throw rethrow(throwable.fillInStackTrace());
            }
            if (i > 0) {
                BaseStatement cursor = this.cursor;
                Objects.requireNonNull(cursor);
                // unreachable: the index is positive here
                if (i <= 0) {
                    if (cursor.rowCount >= 0) {
                        cursor.index = i;
                        Objects.requireNonNull(this.cursor);
                        throw null;
                    }
                    Throwable throwable = SqlErrors.create(conn, 14, null,
                                                           null);
                    throw rethrow(throwable.fillInStackTrace());
                }
            }
            Throwable throwable = SqlErrors.create(conn, 3, null,
                                                   null);
            throw rethrow(throwable.fillInStackTrace());
        }
    }

    /**
     * The only method here that returns the result of calling a cursor method. When open and
     * cursor.dirty is false, it returns cursor.hasResults(); a dirty cursor gives code 9 and a
     * closed result set gives code 10.
     */
    @Override
    public final boolean wasNull() {
        synchronized (conn) {
            if (!closed) {
                // Checked only for an open result set, so the closed error always wins over the
                // dirty one.
                if (cursor.dirty) {
                    Throwable throwable = SqlErrors.create(conn, 9,
                                                           "wasNull", null);
                    throw rethrow(throwable.fillInStackTrace());
                }
                return cursor.hasResults();
            } else {
                Throwable throwable1 = SqlErrors.create(conn, 10,
                                                        "wasNull", null);
                throw rethrow(throwable1.fillInStackTrace());
            }
        }
    }

    /**
     * Typed form of the guard, called by getRowId. Its path is the same as fetchDatum's for every
     * state and index.
     */
    public final ROWID fetchRowId(int i) {
        synchronized (conn) {
            if (finished) {
                Throwable throwable = SqlErrors.create(conn, 11, null,
                                                       null);
                throw rethrow(throwable.fillInStackTrace());
            }
            if (i > 0) {
                BaseStatement cursor = this.cursor;
                Objects.requireNonNull(cursor);
                // unreachable: the index is positive here
                if (i <= 0) {
                    if (cursor.rowCount >= 0) {
                        cursor.index = i;
                        Objects.requireNonNull(this.cursor);
                        throw null;
                    }
                    Throwable throwable = SqlErrors.create(conn, 14, null,
                                                           null);
                    throw rethrow(throwable.fillInStackTrace());
                }
            }
            Throwable throwable = SqlErrors.create(conn, 3, null,
                                                   null);
            throw rethrow(throwable.fillInStackTrace());
        }
    }

    /**
     * Not synchronized itself; close calls it while holding conn. The finished test makes repeat
     * calls return at once, which is what lets close get past it on an already finished result
     * set.
     */
    final void finishFetch() {
        if (finished) {
            return;
        }
        // Set before the cursor is read, so finished is already true when anything below throws,
        // and later column getters then fail with code 11.
        finished = true;
        // Latches afterLast from the cursor's current state. For example, closed true with
        // fetchSize 0 sets it, while fetchSize 5 leaves it unchanged.
        if (cursor.closed && cursor.fetchSize == 0) {
            afterLast = true;
        }
        throw null;
    }

    /**
     * True once afterLast is latched, or while the cursor is closed with a fetchSize of 0. For
     * example, afterLast false with a closed cursor and fetchSize 0 gives true, and with fetchSize
     * 1 gives false.
     */
    final boolean isPastEnd() {
        if (afterLast)
            return true;
        // Reads the cursor only when afterLast is false, so a latched flag answers even when no
        // cursor is set.
        if (!afterLast && cursor.closed && cursor.fetchSize == 0)
            return true;
        return false;
    }

    /**
     * Returns conn, the same object that every synchronized block in this class locks.
     */
    @Override
    protected final ConnectionContext getLock() {
        return conn;
    }

    /**
     * Forwards the value to cursor.setMaxRows with no lock and no closed check. A null cursor
     * gives NullPointerException.
     */
    @Override
    public final void setFetchSize(int i) {
        cursor.setMaxRows(i);
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never raises ClassCastException and the
        // original throwable propagates unchanged. The RuntimeException return type only lets
        // callers write throw rethrow(...), so each branch visibly ends.
        throw (T) thrown;
    }
}
