package sqliteframework;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Keeps the statement's own type so that it can also be executed.
 */
class FrameworkSQLiteStatement extends FrameworkSQLiteProgram implements SupportSQLiteStatement {
    private final SQLiteStatement h;

    FrameworkSQLiteStatement(SQLiteStatement statement) {
        super(statement);
        this.h = statement;
    }

    @Override
    public int executeUpdateDelete() {
        return h.executeUpdateDelete();
    }

    /**
     * executeInsert returns the new row id, or -1 if no row was inserted.
     */
    @Override
    public long executeInsert() {
        return h.executeInsert();
    }
}
