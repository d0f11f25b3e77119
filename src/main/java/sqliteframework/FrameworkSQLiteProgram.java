/*
 * Adapts a platform SQLiteProgram to the androidx SupportSQLiteProgram interface by passing every
 * bind and close call straight through. It keeps no state and adds no checks, so errors and index
 * rules are those of the platform program.
 */
package sqliteframework;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * Forwards each bind call to the wrapped program; bind indexes start at 1, as in SQLite.
 */
class FrameworkSQLiteProgram implements SupportSQLiteProgram {
	private final SQLiteProgram delegate;

	FrameworkSQLiteProgram(SQLiteProgram program) {
		this.delegate = program;
	}

	@Override
	public void close() {
		// Closing the wrapper closes the platform program itself, so the wrapper is unusable
		// afterwards.
		delegate.close();
	}

	@Override
	public void bindNull(int index) {
		delegate.bindNull(index);
	}

	@Override
	public void bindDouble(int index, double value) {
		delegate.bindDouble(index, value);
	}

	@Override
	public void bindLong(int index, long value) {
		delegate.bindLong(index, value);
	}

	@Override
	public void bindString(int index, String value) {
		delegate.bindString(index, value);
	}

	@Override
	public void bindBlob(int index, byte[] value) {
		delegate.bindBlob(index, value);
	}
}
