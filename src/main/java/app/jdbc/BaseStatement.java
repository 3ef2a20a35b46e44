/*
 * Abstract statement base with fields of its own type that can link instances, plus counters and
 * flags; subclasses supply resource release, batch clearing and result queries.
 */
package app.jdbc;

abstract class BaseStatement implements driver.StatementApi {
    BaseStatement parent;
    BaseStatement firstChild;
    BaseStatement nextSibling;
    int rowCount;
    int fetchSize;
    int state;
    boolean closed;
    boolean dirty;
    StatementStub warnings;
    int index;

    protected abstract void releaseResources();

    @Override
    public abstract void clearBatch();

    abstract boolean isOpen();

    public abstract int getUpdateCount();

    abstract void setMaxRows(int maxRows);

    abstract boolean hasResults();
}
