/*
 * Adapts an Android SQLiteStatement to the SupportSQLiteStatement interface. The statement is
 * handed to SqliteProgramBase and also kept here, and each execute and simple-query method calls
 * the same-named method on it and returns its result unchanged.
 */
package app.data.sqlite;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SqliteStatementWrapper extends SqliteProgramBase implements SupportSQLiteStatement {

    public final SQLiteStatement statement;

    public SqliteStatementWrapper(final SQLiteStatement delegate) {
        super(delegate);
        this.statement = delegate;
    }

    @Override
    public void execute() {
        statement.execute();
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return statement.simpleQueryForString();
    }
}
