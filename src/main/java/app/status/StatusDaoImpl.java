/*
 * Stores Status rows in the Status table through one RoomDatabase. The constructor builds an
 * insert adapter, a delete-by-id adapter, an update adapter and a shared delete-all statement.
 * Each write runs inside a transaction that commits only when the call returns without throwing.
 * getAll reads every row through a pooled query and rebuilds one Status per row, mapping SQL NULL
 * to null for the nullable columns.
 */
package app.status;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StatusDaoImpl implements StatusDao {
  // The database every adapter and statement is built on; every transaction here begins and ends
  // on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Status> __insertionAdapterOfStatus;

  private final EntityDeletionOrUpdateAdapter<Status> __deletionAdapterOfStatus;

  private final EntityDeletionOrUpdateAdapter<Status> __updateAdapterOfStatus;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StatusDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStatus = new EntityInsertionAdapter<Status>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites the stored row with the same id, as the DAO's REPLACE
        // strategy asks. nullif stores an id of 0 as NULL; any other id is stored as given.
        return "INSERT OR REPLACE INTO `Status` (`id`,`chatIid`,`name`,`photo`,`sendTime`,`createdTime`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      // Fills the six placeholders in column order. When their getter returns null, name, photo
      // and sendTime bind as NULL, and so does createdTime, so a null createdTime is stored as
      // NULL rather than 0.
      @Override
      public void bind(final SupportSQLiteStatement statement, final Status entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getChatIid());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getPhoto() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPhoto());
        }
        if (entity.getSendTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSendTime());
        }
        if (entity.getCreatedTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getCreatedTime());
        }
      }
    };
    this.__deletionAdapterOfStatus = new EntityDeletionOrUpdateAdapter<Status>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Status` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Status entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Finds the row by id and rewrites all six columns, id included. OR ABORT makes a constraint
    // failure abort this statement.
    this.__updateAdapterOfStatus = new EntityDeletionOrUpdateAdapter<Status>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Status` SET `id` = ?,`chatIid` = ?,`name` = ?,`photo` = ?,`sendTime` = ?,`createdTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Status entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getChatIid());
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getPhoto() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPhoto());
        }
        if (entity.getSendTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSendTime());
        }
        if (entity.getCreatedTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getCreatedTime());
        }
        // The seventh placeholder is the WHERE id and gets the same value as the first, so the
        // matched row keeps its key.
        statement.bindLong(7, entity.getId());
      }
    };
    // One compiled statement that deleteAll reuses: acquire hands it out and release takes it
    // back.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table names without regard to case, so 'status' names the same table as
        // `Status` in the adapters.
        final String _query = "DELETE FROM 'status'";
        return _query;
      }
    };
  }

  // Inserts the status, or replaces the stored row with its id: the callers re-insert a stored status.
  @Override
  public void insert(final Status status) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStatus.insert(status);
      // Marks the transaction for commit; if the insert throws, this is skipped and endTransaction
      // in finally rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final Status... statuses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in within one transaction, so a failure on any row also undoes the rows
      // already written. An empty array writes nothing and still commits.
      __insertionAdapterOfStatus.insert(statuses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Status> getAll() {
    final String _sql = "SELECT * FROM 'status'";
    // The query has no bind arguments. Its object comes from a pool and is released in finally
    // after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for no copied cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws here
      // rather than on each row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChatIid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatIid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      // Sized to the row count up front. An empty table gives an empty list, not null.
      final List<Status> _result = new ArrayList<Status>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Status _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpChatIid;
        _tmpChatIid = _cursor.getInt(_cursorIndexOfChatIid);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        }
        final String _tmpSendTime;
        if (_cursor.isNull(_cursorIndexOfSendTime)) {
          _tmpSendTime = null;
        } else {
          _tmpSendTime = _cursor.getString(_cursorIndexOfSendTime);
        }
        // createdTime is a boxed Long, so a NULL column stays null in the Status instead of
        // turning into a number.
        final Long _tmpCreatedTime;
        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
          _tmpCreatedTime = null;
        } else {
          _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
        }
        _item = new Status(_tmpId,_tmpChatIid,_tmpName,_tmpPhoto,_tmpSendTime,_tmpCreatedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor first, then returns the query object to its pool, even when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so it goes
    // back even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Clears the table in one statement; the returned row count is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Removes the row with this status's id.
  @Override
  public void delete(final Status status) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the id is bound, so the other fields of the passed Status do not matter. If no row
      // has that id, nothing is deleted.
      __deletionAdapterOfStatus.handle(status);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty list: this DAO needs no type converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
