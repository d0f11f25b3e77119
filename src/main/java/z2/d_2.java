package z2;

import android.database.sqlite.SQLiteProgram;

import y2.i_2;

/**
 * Forwards each bind call to the wrapped program; bind indexes start at 1, as in SQLite.
 */
class d_2 implements i_2 {
	private final SQLiteProgram g;

	d_2(SQLiteProgram program) {
		this.g = program;
	}

	@Override
	public void close() {
		g.close();
	}

	@Override
	public void X(int index) {
		g.bindNull(index);
	}

	@Override
	public void y(int index, double value) {
		g.bindDouble(index, value);
	}

	@Override
	public void H(int index, long value) {
		g.bindLong(index, value);
	}

	@Override
	public void q(int index, String value) {
		g.bindString(index, value);
	}

	@Override
	public void L(int index, byte[] value) {
		g.bindBlob(index, value);
	}
}
