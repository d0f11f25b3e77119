/*
 * Carries out VideoDao's calls through Room. Four statements are built once in the constructor and
 * reused. Every call checks first that it is not running inside a suspending transaction, and each
 * write commits only if setTransactionSuccessful runs before endTransaction; otherwise the write
 * is rolled back. Inserts and updates share one binding routine, so the column order in both SQL
 * strings must stay the same. Reads map the cursor back into Video by column name.
 */
package video;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements VideoDao over the `Video` table, in the shape of the other DAO impls: each write
 * runs in its own transaction. The path is the `video` column, selected is `isSelected`.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDaoImpl implements VideoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Video> __insertionAdapterOfVideo;

  private final EntityDeletionOrUpdateAdapter<Video> __deletionAdapterOfVideo;

  private final EntityDeletionOrUpdateAdapter<Video> __updateAdapterOfVideo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VideoDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideo = new EntityInsertionAdapter<Video>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns the default id 0 into NULL, so SQLite assigns the next rowid. A
        // nonzero id is kept, and if that id already exists, OR IGNORE skips the row without an
        // error.
        return "INSERT OR IGNORE INTO `Video` (`id`,`video`,`sendTime`,`isSelected`,`createdTime`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Video entity) {
        bindColumns(statement, entity);
      }
    };
    this.__deletionAdapterOfVideo = new EntityDeletionOrUpdateAdapter<Video>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Video` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Video entity) {
        // Only the id is bound, so delete matches the primary key whatever the other fields hold.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfVideo = new EntityDeletionOrUpdateAdapter<Video>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Video` SET `id` = ?,`video` = ?,`sendTime` = ?,`isSelected` = ?,`createdTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Video entity) {
        bindColumns(statement, entity);
        // Parameter 6 is the WHERE id. The SET list writes the same id back in position 1.
        statement.bindLong(6, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM 'Video'";
      }
    };
  }

  // Binds the five columns in table order, as both the INSERT and the UPDATE list them. selected
  // is stored as 1 or 0, and null stays NULL.
  private static void bindColumns(final SupportSQLiteStatement statement, final Video entity) {
    statement.bindLong(1, entity.getId());
    if (entity.getPath() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getPath());
    }
    if (entity.getSendTime() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getSendTime());
    }
    if (entity.getSelected() == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, entity.getSelected() ? 1 : 0);
    }
    if (entity.getCreatedTime() == null) {
      statement.bindNull(5);
    } else {
      statement.bindLong(5, entity.getCreatedTime());
    }
  }

  @Override
  public void insert(final Video video) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideo.insert(video);
      // Without this mark, endTransaction rolls the insert back, which is what happens when insert
      // throws.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Video video) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An id that matches no row changes nothing and raises no error.
      __updateAdapterOfVideo.handle(video);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Video video) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVideo.handle(video);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in finally, after endTransaction, so it goes back to the
    // pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Video> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM 'Video'", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the order of SELECT * does not matter. A missing column
      // throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "video");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      // An empty table gives an empty list, not null.
      final List<Video> _result = new ArrayList<Video>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Nullable integer columns are checked with isNull first, so NULL stays null instead of
        // becoming a number. For example, a stored 2 in isSelected reads back as true.
        final Boolean _tmpSelected = _cursor.isNull(_cursorIndexOfSelected) ? null : _cursor.getInt(_cursorIndexOfSelected) != 0;
        final Long _tmpCreatedTime = _cursor.isNull(_cursorIndexOfCreatedTime) ? null : _cursor.getLong(_cursorIndexOfCreatedTime);
        // getString already returns null for a NULL path or sendTime, so those two columns need no
        // isNull check.
        _result.add(new Video(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfPath),
            _cursor.getString(_cursorIndexOfSendTime), _tmpSelected, _tmpCreatedTime));
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on every exit, including when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column is a plain string, integer or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
