/*
 * Implements the shared JDBC connection behaviour on top of ConnectionCore and leaves the server
 * work to subclasses through abstract hooks: version reads, commit, rollback, auto-commit and LOB
 * creation. Nearly every operation first checks the lifecycle state held in password, where only 1
 * counts as open, and raises error 8 otherwise. Open statements form a doubly linked list headed
 * by direct; commit and rollback walk it before they delegate, and close tears it down. A
 * two-level object cache in decay, selected by undecay, backs the put and get methods keyed by
 * name or by bytes. Errors are built by SqlErrors and rethrown unchecked through sneakyThrow.
 */
package app.jdbc;

import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.DatabaseMetaData;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import api.ConnectionHandle;
import api.ConnectionMetaData;
import api.Defaults;
import api.DriverSavepoint;
import api.FeatureFlags;
import internal.ConnectionContext;
import oracle.sql.f0_2;
import oracle.sql.h0_2;
import oracle.sql.h1_2;
import oracle.sql.i1_2;
import oracle.sql.k0_2;
import oracle.sql.m1_2;
import oracle.sql.p1;
import oracle.sql.t0_2;
import oracle.xdb.XMLType;

abstract class BaseConnection extends ConnectionCore {
   /**
    * Aborted by close as its last cleanup step, when set.
    */
   FailingMarker failingMarker;
   /**
    * Head of the doubly linked list of open statements, chained through next and previous.
    * unlinkStatement moves the head forward when the first statement is removed.
    */
   BaseStatement direct;
   /**
    * Lifecycle state of the connection. 1 means open, close writes 2 while it works and always
    * ends at 4, and isClosed reports every value except 1 as closed.
    */
   int password;
   /**
    * Type map handed out by getTypeMap, which creates an empty Hashtable when it is null; close
    * drops it.
    */
   Map typeInfo;
   /**
    * User type map, stored and returned as is by setUserTypeMap and getUserTypeMap and set to null
    * by close.
    */
   Map seed;
   /**
    * Statement checked by checkPendingStatement before close and in checkOpen; close sets it to
    * null.
    */
   BaseStatement child;
   /**
    * Result slot for the threaded ping. It is preset to -2, the ping thread may set it to -1, and
    * pingDatabase returns whatever it holds once the join ends.
    */
   private int cancelled;
   // Object caches; index 1 is only used when the second level is active
   final Hashtable[] decay = new Hashtable[2];
   /**
    * Selects the active cache level. It must stay 0 or 1, because it indexes the two-element decay
    * array.
    */
   int undecay = 0;
   /**
    * Created on the first getMetaData call and then reused for the life of the connection.
    */
   ConnectionMetaData metaData = null;
   /**
    * Created by the first nativeSQL call and reused by every later call, each of which resets its
    * text.
    */
   SqlLexer sqlEscaper = null;
   boolean readOnly = false;
   String versionString = "";
   /**
    * Cached version code, where -1 means it has not been read yet. If readVersionCode itself
    * returned -1, every call would read it again.
    */
   short flags = -1;
   GregorianCalendar calendar = null;
   /**
    * Passed to m1_2.d when getTypeDescriptor first builds the descriptor.
    */
   int savepointIndex = -1;
   /**
    * Built lazily by getTypeDescriptor; close calls c on it when it exists.
    */
   m1_2 typeDescriptor = null;

   static {
      new Hashtable<>();
      new Hashtable<>();
      Pattern.compile("[\\x20-\\x7e]{0,8}");
      new Defaults();
   }

   protected BaseConnection() {
   }

   /**
    * Builds the unsupported-feature error and throws it. The surrounding catch rethrows it
    * unchecked, so callers need no throws clause.
    */
   protected final void throwUnsupported() {
      try {
         Throwable e = SqlErrors.unsupported();
         e.fillInStackTrace();
         throw e;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public final synchronized void putByBytesKey(byte[] key, Object value) {
      try {
         // A null key or value is rejected with error 68 before any cache level is created.
         if (key == null || value == null) {
            Throwable e = SqlErrors.create(this, 68, null, null);
            e.fillInStackTrace();
            throw e;
         }
         // The active level's table is created on the first put, with initial capacity 10.
         if (this.decay[this.undecay] == null) {
            this.decay[this.undecay] = new Hashtable<>(10);
         }
         // The key is wrapped in ByteKey, just as getCachedByBytes wraps it. Lookups therefore
         // match through ByteKey's equality, not through array identity.
         this.decay[this.undecay].put(new ByteKey(key), value);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public final short getVersionCode() {
      // The check outside the lock avoids synchronizing once the code is known. The second check
      // inside the lock makes sure only the first caller reads it, after confirming the connection
      // is open.
      if (this.flags == -1) {
         synchronized (this) {
            if (this.flags == -1) {
               this.checkOpen();
               this.flags = this.readVersionCode();
            }
         }
      }
      return this.flags;
   }

   @Override
   public final oracle.sql.j_2 getInternalConnection() {
      try {
         Throwable e = SqlErrors.unsupported();
         e.fillInStackTrace();
         throw e;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public final void checkSameOwner(ConnectionContext other) {
      BaseConnection owner = (BaseConnection) other.asConnectionContext();
      if (this != owner) {
         Objects.requireNonNull(owner);
         throw null;
      }
   }

   /**
    * Always fails with error 65; no flags value is ever returned.
    */
   @Override
   public final short getFlags() {
      try {
         Throwable e = SqlErrors.create(this, 65, null, null);
         e.fillInStackTrace();
         throw e;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public final String getDbName() {
      synchronized (this) {
         this.queryUserName();
         throw null;
      }
   }

   @Override
   public final f0_2 getSessionInfo() {
      try {
         Throwable e = SqlErrors.unsupported();
         e.fillInStackTrace();
         throw e;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public final oracle.sql.i_2 getSessionHandle() {
      try {
         Throwable e = SqlErrors.unsupported();
         e.fillInStackTrace();
         throw e;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public final synchronized Object getCachedByName(String name) {
      Object value = null;
      // A null name returns null without touching the caches.
      if (name != null) {
         if (this.decay[this.undecay] != null) {
            value = this.decay[this.undecay].get(name);
         }
         // When undecay is 1, a miss in level 1 falls through to level 0. For example, an entry
         // stored while undecay was 0 is still found after undecay becomes 1.
         if (value == null && this.undecay == 1 && this.decay[0] != null) {
            value = this.decay[0].get(name);
         }
      }
      return value;
   }

   final String queryUserName() {
      this.createStatement();
      throw null;
   }

   @Override
   public final int pingDatabase(int timeoutSeconds) {
      // Any state other than open gives -1 at once, whatever the timeout.
      int state = this.password;
      if (state != 1) {
         return -1;
      }
      if (timeoutSeconds == 0) {
         if (state == 1) {
            try {
               if (false) {
                  throw (SQLException) null;
               }
               this.createStatement();
               throw null;
            } catch (SQLException e) {
               // a failed ping is reported through the return value
            }
         }
         return -1;
      }
      // With a positive timeout, the check runs on a separate thread and the caller waits at most
      // that long.
      try {
         // Preset to -2 so that a thread that has not reported within the wait leaves -2 as the
         // result.
         this.cancelled = -2;
         Thread thread = new Thread(new Runnable() {
            @Override
            public final void run() {
               try {
                  try {
                     if (false) {
                        throw (SQLException) null;
                     }
                     createStatement();
                     throw null;
                  } catch (SQLException e) {
                     // A SQLException on the ping thread is reported as -1 through the shared
                     // field.
                     cancelled = -1;
                  }
               } catch (Throwable e) {
               }
            }
         });
         thread.start();
         // The timeout is in seconds and join takes milliseconds. For example, a timeout of 5
         // waits up to 5000 ms, and the method then returns -2 unless the thread has already
         // written -1.
         thread.join(timeoutSeconds * 1000);
         return this.cancelled;
      } catch (InterruptedException e) {
         // Interruption of the waiting caller gives -3.
         return -3;
      }
   }

   @Override
   public final synchronized Object getCachedByBytes(byte[] key) {
      Object value = null;
      // A null key returns null. Otherwise the same two-level fallback as getCachedByName applies,
      // using a ByteKey wrapper.
      if (key != null) {
         ByteKey byteKey = new ByteKey(key);
         if (this.decay[this.undecay] != null) {
            value = this.decay[this.undecay].get(byteKey);
         }
         if (value == null && this.undecay == 1 && this.decay[0] != null) {
            value = this.decay[0].get(byteKey);
         }
      }
      return value;
   }

   @Override
   public final void close() {
      synchronized (this) {
         // Closing a connection that is already closing or closed does nothing, so repeated close
         // calls are harmless.
         if (this.password == 2 || this.password == 4) {
            return;
         }
         this.checkPendingStatement();
         try {
            synchronized (this) {
            }
            // Statements are released and unlinked before the state changes. The state moves from
            // open to 2 only when it was exactly 1.
            this.closeAllStatements();
            if (this.password == 1) {
               this.password = 2;
            }
            if (this.typeDescriptor != null) {
               this.typeDescriptor.c();
            }
            this.direct = null;
            // Only the active cache level is discarded; level 0 stays in place when undecay is 1.
            this.decay[this.undecay] = null;
            this.typeInfo = null;
            this.seed = null;
            this.child = null;
            this.sqlEscaper = null;
            if (this.failingMarker != null) {
               this.failingMarker.abort();
            }
         } finally {
            // Runs even when a cleanup step throws, so the connection always ends in state 4 and
            // later close calls return at once.
            this.password = 4;
         }
      }
   }

   @Override
   public final void commit() {
      try {
         synchronized (this) {
            // Commit on a connection that is not open fails with error 8 before any statement is
            // touched.
            if (this.password != 1) {
               Throwable e = SqlErrors.create(this, 8, null, null);
               e.fillInStackTrace();
               throw e;
            }
            // Pending batches of every statement that is not closed are flushed first, so their
            // work is part of the commit that follows.
            for (BaseStatement st = this.direct; st != null; st = st.next) {
               if (!st.closed) {
                  st.flushBatch();
               }
            }
            if ((FeatureFlags.value(1) & 0) != 0 && (FeatureFlags.value(2) & 0) != 0 || (FeatureFlags.value(3) & 0) != 0 && (FeatureFlags.value(4) & 0) != 0) {
               Throwable e = SqlErrors.create(this, 191, null, null);
               e.fillInStackTrace();
               throw e;
            }
            // The state is checked again, together with checkPendingStatement, right before the
            // subclass performs the commit.
            this.checkOpen();
            this.commitInternal();
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public final Array createArrayOf(String elementType, Object[] elementValues) {
      try {
         Throwable e = SqlErrors.unsupported();
         e.fillInStackTrace();
         throw e;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public final Blob createBlob() {
      try {
         // LOB creation needs an open connection; the object itself comes from the subclass hook
         // createBlobValue.
         if (this.password != 1) {
            Throwable e = SqlErrors.create(this, 8, null, null);
            e.fillInStackTrace();
            throw e;
         }
         return this.createBlobValue();
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public final Clob createClob() {
      try {
         if (this.password != 1) {
            Throwable e = SqlErrors.create(this, 8, null, null);
            e.fillInStackTrace();
            throw e;
         }
         return this.createClobValue();
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public final NClob createNClob() {
      try {
         if (this.password != 1) {
            Throwable e = SqlErrors.create(this, 8, null, null);
            e.fillInStackTrace();
            throw e;
         }
         // The NClob comes from the same createClobValue hook as createClob, cast to NClob.
         return (NClob) this.createClobValue();
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public final SQLXML createSQLXML() {
      try {
         if (this.password != 1) {
            Throwable e = SqlErrors.create(this, 8, null, null);
            e.fillInStackTrace();
            throw e;
         }
         // The XML value is built directly on this connection once the open check passes.
         return (SQLXML) new XMLType(this, null);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public final synchronized Statement createStatement() {
      this.createStatement(-1, -1);
      throw null;
   }

   @Override
   public final Struct createStruct(String typeName, Object[] attributes) throws SQLException {
      try {
         if (false) {
            throw (SQLException) null;
         }
         // The struct is built from a descriptor that is resolved by type name for this
         // connection.
         i1_2 descriptor = i1_2.p(typeName, this);
         return new h1_2(descriptor, this, attributes);
      } catch (SQLException e) {
         // Only for error code 17049, every cache level up to undecay is cleared before the same
         // exception is rethrown. Other errors leave the caches as they are.
         if (e.getErrorCode() == 17049) {
            synchronized (this) {
               for (int level = 0; level <= this.undecay; level++) {
                  if (this.decay[level] != null) {
                     this.decay[level].clear();
                  }
               }
            }
         }
         throw e;
      }
   }

   final void checkOpen() {
      try {
         // Shared guard: error 8 unless the state is 1, then the pending-statement check.
         if (this.password != 1) {
            Throwable e = SqlErrors.create(this, 8, null, null);
            e.fillInStackTrace();
            throw e;
         }
         this.checkPendingStatement();
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   final synchronized void checkPendingStatement() {
      BaseStatement pending = this.child;
      if (pending != null) {
         Objects.requireNonNull(pending);
      }
   }

   @Override
   public final String getDatabaseProductVersion() {
      // The version string is read through readVersionString only after checkOpen passes, and is
      // kept in versionString for later calls.
      if (this.versionString == "") {
         this.checkOpen();
         this.versionString = this.readVersionString();
      }
      return this.versionString;
   }

   @Override
   public final synchronized DatabaseMetaData getMetaData() {
      try {
         // Metadata is refused once the connection is not open, even if it was created earlier.
         if (this.password != 1) {
            Throwable e = SqlErrors.create(this, 8, null, null);
            e.fillInStackTrace();
            throw e;
         }
         if (this.metaData == null) {
            this.metaData = new MetaData(this);
         }
         return this.metaData;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public final synchronized Map getTypeMap() {
      // Returns a live, lazily created map with initial capacity 10. After setTypeMap(null), the
      // next call creates a fresh empty map.
      if (this.typeInfo == null) {
         this.typeInfo = new Hashtable<>(10);
      }
      return this.typeInfo;
   }

   final synchronized void closeAllStatements() {
      for (BaseStatement st = this.direct; st != null; st = st.child) {
      }
      BaseStatement next;
      for (BaseStatement st = this.direct; st != null; st = next) {
         // The successor is saved first, because unlinkStatement clears statement.next and the
         // loop could not advance otherwise.
         next = st.next;
         st.releaseResources();
         this.unlinkStatement(st);
      }
   }

   @Override
   public final oracle.sql.l_2 createDataValue(byte[] bytes) {
      oracle.sql.l_2 value = new oracle.sql.l_2(this, bytes, true);
      // When K reports true, the value is returned wrapped in t0_2; otherwise the plain l_2 is
      // returned.
      return value.K() ? new t0_2(value) : value;
   }

   @Override
   public final String nativeSQL(String sql) {
      // The lexer is shared across calls. Each call replaces its text before reading the result,
      // so no state carries over between statements.
      if (this.sqlEscaper == null) {
         this.sqlEscaper = new SqlLexer();
      }
      this.sqlEscaper.setSqlText(sql);
      return this.sqlEscaper.getResolvedName();
   }

   @Override
   public final synchronized CallableStatement prepareCall(String sql) {
      this.prepareCall(sql, -1, -1);
      throw null;
   }

   @Override
   public final synchronized PreparedStatement prepareStatement(String sql) {
      this.prepareStatement(sql, -1, -1);
      throw null;
   }

   /**
    * Like getFlags, this always fails with error 65.
    */
   @Override
   public final short getHoldFlags() {
      try {
         Throwable e = SqlErrors.create(this, 65, null, null);
         e.fillInStackTrace();
         throw e;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public final synchronized void putByName(String name, Object value) {
      try {
         // Only a null name is rejected with error 68. The value's c method is called with this
         // connection before the value is stored at the active level.
         if (name == null) {
            Throwable e = SqlErrors.create(this, 68, null, null);
            e.fillInStackTrace();
            throw e;
         }
         if (this.decay[this.undecay] == null) {
            this.decay[this.undecay] = new Hashtable<>(10);
         }
         ((p1) value).c(this);
         this.decay[this.undecay].put(name, value);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public final synchronized void releaseSavepoint(Savepoint savepoint) {
      try {
         Throwable e = SqlErrors.unsupported();
         e.fillInStackTrace();
         throw e;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public final synchronized void rollback() {
      try {
         // Rollback on a connection that is not open fails with error 8.
         if (this.password != 1) {
            Throwable e = SqlErrors.create(this, 8, null, null);
            e.fillInStackTrace();
            throw e;
         }
         // Batches of open statements are cleared rather than flushed, so pending batched work is
         // discarded instead of being sent.
         for (BaseStatement st = this.direct; st != null; st = st.next) {
            if (st.isOpen()) {
               st.clearBatch();
            }
         }
         this.checkOpen();
         // The subclass performs the rollback only after the batches are cleared and the
         // connection has been checked again.
         this.rollbackInternal();
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public final m1_2 getTypeDescriptor() {
      // Created once from savepointIndex. Later changes to savepointIndex do not affect an
      // existing descriptor.
      if (this.typeDescriptor == null) {
         this.typeDescriptor = m1_2.d(this.savepointIndex);
      }
      return this.typeDescriptor;
   }

   @Override
   public final synchronized void setAutoCommit(boolean autoCommit) {
      try {
         // The state is checked here and again inside checkOpen before the subclass hook runs. The
         // autoCommit argument is not passed to the hook.
         if (this.password != 1) {
            Throwable e = SqlErrors.create(this, 8, null, null);
            e.fillInStackTrace();
            throw e;
         }
         this.checkOpen();
         this.setAutoCommitInternal();
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public final synchronized Savepoint setSavepoint() {
      return this.createUnnamedSavepoint();
   }

   @Override
   public final synchronized void setTransactionIsolation(int level) {
      // Level 0, Connection.TRANSACTION_NONE, is accepted without any action.
      if (level != 0) {
         this.createStatement();
         throw null;
      }
   }

   @Override
   public final synchronized void setTypeMap(Map typeInfo) {
      // The map is stored as given, including null.
      this.typeInfo = typeInfo;
   }

   @Override
   public final synchronized void setUserTypeMap(Map seed) {
      this.seed = seed;
   }

   // Removes the statement from the doubly linked list of open statements
   final synchronized void unlinkStatement(BaseStatement statement) {
      BaseStatement previous = statement.previous;
      BaseStatement next = statement.next;
      // A statement with no predecessor that is not the head is not in this list, so it is left
      // untouched. This makes a second unlink of the same statement a no-op.
      if (previous == null) {
         if (this.direct != statement) {
            return;
         }
         this.direct = next;
      } else {
         // Removal from the middle links the neighbours to each other. For example, unlinking B
         // from A, B, C leaves A.next as C and C.previous as A.
         previous.next = next;
      }
      if (next != null) {
         next.previous = previous;
      }
      // The removed statement's links are cleared so it holds no references into the list.
      statement.next = null;
      statement.previous = null;
   }

   @Override
   public final synchronized Statement createStatement(int resultSetType, int resultSetConcurrency) {
      try {
         if (this.password != 1) {
            Throwable e = SqlErrors.create(this, 8, null, null);
            e.fillInStackTrace();
            throw e;
         }
         throw null;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public final synchronized CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency) {
      try {
         // A null or empty SQL string fails with error 104, before the open-state check.
         if (sql == null || sql.length() == 0) {
            Throwable e = SqlErrors.create(this, 104, null, null);
            e.fillInStackTrace();
            throw e;
         }
         if (this.password == 1) {
            throw null;
         }
         // A connection that is not open fails with error 8.
         Throwable e = SqlErrors.create(this, 8, null, null);
         e.fillInStackTrace();
         throw e;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public final synchronized PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency) {
      try {
         // Same order of checks as prepareCall: error 104 for missing SQL, then error 8 when the
         // connection is not open.
         if (sql == null || sql.length() == 0) {
            Throwable e = SqlErrors.create(this, 104, null, null);
            e.fillInStackTrace();
            throw e;
         }
         if (this.password == 1) {
            throw null;
         }
         Throwable e = SqlErrors.create(this, 8, null, null);
         e.fillInStackTrace();
         throw e;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public final synchronized Savepoint setSavepoint(String name) {
      return this.createNamedSavepoint(name);
   }

   @Override
   public final Statement createStatement(int resultSetType, int resultSetConcurrency, int resultSetHoldability) {
      this.createStatement(resultSetType, resultSetConcurrency);
      throw null;
   }

   @Override
   public final CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) {
      this.prepareCall(sql, resultSetType, resultSetConcurrency);
      throw null;
   }

   @Override
   public final PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) {
      this.prepareStatement(sql, resultSetType, resultSetConcurrency);
      throw null;
   }

   @Override
   public final PreparedStatement prepareStatement(String sql, int autoGeneratedKeys) {
      try {
         SqlParser parser = new SqlParser(sql);
         // The value 2 is Statement.NO_GENERATED_KEYS, which takes the plain path, as does SQL the
         // parser cannot rewrite.
         if (autoGeneratedKeys == 2 || !parser.supportsGeneratedKeys()) {
            this.prepareStatement(sql);
            throw null;
         }
         // Only 1, Statement.RETURN_GENERATED_KEYS, is accepted after that; any other value fails
         // with error 68. For example, passing 3 raises error 68 when the parser supports the SQL.
         if (autoGeneratedKeys != 1) {
            Throwable e = SqlErrors.create(this, 68, null, null);
            e.fillInStackTrace();
            throw e;
         }
         // The statement is prepared from the rewritten SQL that the parser supplies for returning
         // keys.
         this.prepareStatement(parser.getReturningSql());
         throw null;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public final synchronized void rollback(Savepoint savepoint) {
      this.createStatement();
      throw null;
   }

   @Override
   public final PreparedStatement prepareStatement(String sql, int[] columnIndexes) {
      try {
         // SQL that the parser reports as unable to return keys is prepared as a plain statement,
         // whatever the indexes.
         if (!new SqlParser(sql, columnIndexes).supportsGeneratedKeys()) {
            this.prepareStatement(sql);
            throw null;
         }
         // A non-empty index array raises the unsupported error, and a null or empty array falls
         // through to error 68.
         if (columnIndexes != null && columnIndexes.length != 0) {
            this.throwUnsupported();
            throw null;
         }
         Throwable e = SqlErrors.create(this, 68, null, null);
         e.fillInStackTrace();
         throw e;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public final PreparedStatement prepareStatement(String sql, String[] columnNames) {
      try {
         // Same logic as the index variant, with column names in place of indexes.
         if (!new SqlParser(sql, columnNames).supportsGeneratedKeys()) {
            this.prepareStatement(sql);
            throw null;
         }
         if (columnNames != null && columnNames.length != 0) {
            this.throwUnsupported();
            throw null;
         }
         Throwable e = SqlErrors.create(this, 68, null, null);
         e.fillInStackTrace();
         throw e;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public final void clearState() {
   }

   @Override
   public final synchronized void resetTransaction() {
   }

   abstract String readVersionString();

   @Override
   public final ResultSet createResultSet(k0_2[] values, long index, int count, Map map) {
      return new ResultSetImpl(this, values, index, count, map);
   }

   @Override
   public final ConnectionContext asContext() {
      return this;
   }

   @Override
   public final ResultSet createResultSetFromRef(oracle.sql.b_2 array, long index, int count, Map map) {
      return new ResultSetImpl(this, array, index, count, map);
   }

   @Override
   public final void freeResources() {
   }

   abstract short readVersionCode();

   abstract void rollbackInternal();

   @Override
   public final synchronized ConnectionContext asConnectionContext() {
      return this;
   }

   @Override
   public final oracle.sql.h_2 createRaw(byte[] bytes) {
      return new oracle.sql.h_2(this, bytes, true);
   }

   abstract void setAutoCommitInternal();

   @Override
   public final ConnectionHandle asHandle() {
      return this;
   }

   @Override
   public final void clearWarnings() {
   }

   @Override
   public final void flushWarnings() {
   }

   public final synchronized DriverSavepoint createUnnamedSavepoint() {
      this.createStatement();
      throw null;
   }

   @Override
   public final void flushCapabilityCallback() {
   }

   /**
    * Always reports auto-commit as off.
    */
   @Override
   public final boolean getAutoCommit() {
      return false;
   }

   @Override
   public final String getCatalog() {
      return null;
   }

   /**
    * Always 1, ResultSet.HOLD_CURSORS_OVER_COMMIT. setHoldability does not change it.
    */
   @Override
   public final int getHoldability() {
      return 1;
   }

   @Override
   public final int getTransactionIsolation() {
      // Always 0, Connection.TRANSACTION_NONE.
      return 0;
   }

   @Override
   public final void getURL() {
   }

   @Override
   public final synchronized String getUserName() {
      this.queryUserName();
      throw null;
   }

   @Override
   public final SQLWarning getWarnings() {
      return null;
   }

   @Override
   public final k0_2 getTypeDesc(h0_2 value) {
      return value.b();
   }

   @Override
   public final void flushOutput() {
   }

   @Override
   public final synchronized boolean isClosed() {
      // Any state other than 1, including 2 during close, counts as closed.
      return this.password != 1;
   }

   @Override
   public final boolean isReadOnly() {
      return this.readOnly;
   }

   public final synchronized DriverSavepoint createNamedSavepoint(String name) {
      this.createStatement();
      throw null;
   }

   @Override
   public final void releaseBuffers() {
   }

   @Override
   public final ResultSet createBytesResultSet(oracle.sql.c_2 array, byte[] bytes, long index, int count, Map map) {
      return new BytesResultSet(this, array, bytes, index, count, map);
   }

   @Override
   public final Class loadClass(String name) {
      // The class is resolved with Class.forName, and lookup failures such as
      // ClassNotFoundException escape unchecked.
      try {
         return Class.forName(name);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public final synchronized void resetCursor() {
   }

   @Override
   public final void clearCaches() {
   }

   public abstract oracle.sql.h_2 createBlobValue();

   @Override
   public final void setCatalog(String catalog) {
   }

   @Override
   public final void setHoldability(int holdability) {
   }

   @Override
   public final void setReadOnly(boolean readOnly) {
      // Only the local flag changes; isReadOnly returns it as it was set.
      this.readOnly = readOnly;
   }

   @Override
   public final void resetState() {
   }

   @Override
   public final synchronized Map getUserTypeMap() {
      return this.seed;
   }

   @Override
   public final oracle.sql.e_2 createRawValue(byte[] bytes) {
      return new oracle.sql.e_2(this, bytes);
   }

   @Override
   public final String getUserNameOrFail() {
      this.queryUserName();
      throw null;
   }

   @Override
   public final boolean isVersionSupported() {
      // The expression ends in "& false | false", so the result is always false.
      return this.getVersionCode() >= 10200 & this.getVersionCode() < 11000 & false | false;
   }

   public abstract oracle.sql.l_2 createClobValue();

   abstract void commitInternal();

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Inference makes T an unchecked type at the call sites, so checked exceptions pass through
      // undeclared. The declared return type lets callers write "throw sneakyThrow(t)" to end a
      // branch.
      throw (T) thrown;
   }
}
