/*
 * Drives one compiled SQLite statement through the DatabaseConnection write interface: each write
 * binds a parameter and flush executes the statement.
 */
package unnamed;

import java.io.IOException;

public final class DelegatingWriter extends DatabaseConnection {
    public final SqliteStatement delegate;

    public DelegatingWriter(SqliteTransactionHelper sqliteTransactionHelper, String str) {
        super(sqliteTransactionHelper, str);
        // These getClass calls throw NullPointerException on a null helper or SQL string before
        // the statement is compiled.
        sqliteTransactionHelper.getClass();
        str.getClass();
        this.delegate = sqliteTransactionHelper.compileStatement(str);
    }

    @Override // unnamed.DatabaseConnection
    public final void close() throws IOException {
        // The statement is closed before closed is set, so if that close throws, the connection is
        // still marked open.
        this.delegate.close();
        closed = true;
    }

    @Override // unnamed.DatabaseConnection
    public final boolean flush() {
        // ensureOpen runs before every bind and execute, so calls made after close go through its
        // check first.
        ensureOpen();
        this.delegate.statement.execute();
        // Executes without reading a result and always returns false.
        return false;
    }

    @Override // unnamed.DatabaseConnection
    public final void writeBytes(int i, byte[] bArr) {
        ensureOpen();
        this.delegate.bindBlob(i, bArr);
    }

    @Override // unnamed.DatabaseConnection
    public final void writeInt(int i) {
        ensureOpen();
        // Despite the method name, this binds SQL NULL at parameter index i. No value is taken.
        this.delegate.bindNull(i);
    }

    @Override // unnamed.DatabaseConnection
    public final void writeLong(int i, long j) {
        ensureOpen();
        this.delegate.bindLong(i, j);
    }

    @Override // unnamed.DatabaseConnection
    public final void writeString(int i, String str) {
        str.getClass();
        ensureOpen();
        this.delegate.bindText(i, str);
    }
}
