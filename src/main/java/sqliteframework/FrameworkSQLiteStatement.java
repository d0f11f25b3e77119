/*
 * Adds the execute calls on top of the inherited bind forwarding. The same platform statement is
 * held twice: once as the superclass's program for binding, and once here, with its own type, for
 * executing.
 */
package sqliteframework;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Keeps the statement's own type so that it can also be executed.
 */
class FrameworkSQLiteStatement extends FrameworkSQLiteProgram implements SupportSQLiteStatement {
    private final SQLiteStatement statementDelegate;

    FrameworkSQLiteStatement(SQLiteStatement statement) {
        super(statement);
        this.statementDelegate = statement;
    }

    @Override
    public int executeUpdateDelete() {
        // Returns the number of rows the UPDATE or DELETE changed.
        return statementDelegate.executeUpdateDelete();
    }

    /**
     * executeInsert returns the new row id, or -1 if no row was inserted.
     */
    @Override
    public long executeInsert() {
        return statementDelegate.executeInsert();
    }
}
