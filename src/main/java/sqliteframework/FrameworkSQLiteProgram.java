package sqliteframework;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * Forwards each bind call to the wrapped program; bind indexes start at 1, as in SQLite.
 */
class FrameworkSQLiteProgram implements SupportSQLiteProgram {
	private final SQLiteProgram g;

	FrameworkSQLiteProgram(SQLiteProgram program) {
		this.g = program;
	}

	@Override
	public void close() {
		g.close();
	}

	@Override
	public void bindNull(int index) {
		g.bindNull(index);
	}

	@Override
	public void bindDouble(int index, double value) {
		g.bindDouble(index, value);
	}

	@Override
	public void bindLong(int index, long value) {
		g.bindLong(index, value);
	}

	@Override
	public void bindString(int index, String value) {
		g.bindString(index, value);
	}

	@Override
	public void bindBlob(int index, byte[] value) {
		g.bindBlob(index, value);
	}
}
