package z2;

import android.database.sqlite.SQLiteStatement;

import y2.k_2;

/**
 * Keeps the statement's own type so that it can also be executed.
 */
class e_2 extends d_2 implements k_2 {
    private final SQLiteStatement h;

    e_2(SQLiteStatement statement) {
        super(statement);
        this.h = statement;
    }

    @Override
    public int t() {
        return h.executeUpdateDelete();
    }

    /**
     * executeInsert returns the new row id, or -1 if no row was inserted.
     */
    @Override
    public long y0() {
        return h.executeInsert();
    }
}
