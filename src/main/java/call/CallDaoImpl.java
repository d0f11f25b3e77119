/*
 * Carries out the four CallDao operations against a RoomDatabase, using statements prepared once
 * in the constructor. Insert and delete go through Room's entity adapters, which bind a
 * ChatRecordData's fields. deleteAll acquires and releases one shared statement on each call.
 * getAll runs a pooled query and maps each cursor row back into a ChatRecordData. A write whose
 * statement throws never reaches setTransactionSuccessful, so endTransaction rolls it back.
 */
package call;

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
 * Implements CallDao over the `Call` table, in the shape of the other DAO impls: each write runs
 * in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CallDaoImpl implements CallDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatRecordData> __insertionAdapterOfCall;

  private final EntityDeletionOrUpdateAdapter<ChatRecordData> __deletionAdapterOfCall;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CallDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCall = new EntityInsertionAdapter<ChatRecordData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns the default id 0 into NULL so SQLite assigns a fresh rowid; a nonzero
        // id is kept, and if it is already taken the row is ignored. Inserting two records with id
        // 0 gives two rows, while inserting id 7 when 7 exists leaves the stored row unchanged.
        return "INSERT OR IGNORE INTO `Call` (`id`,`name`,`photo`,`sendTime`,`createdTime`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ChatRecordData entity) {
        statement.bindLong(1, entity.getId());
        // Each nullable text column is bound as NULL instead of passing null to bindString.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getPhoto() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPhoto());
        }
        if (entity.getSendTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSendTime());
        }
        if (entity.getCreatedTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getCreatedTime());
        }
      }
    };
    this.__deletionAdapterOfCall = new EntityDeletionOrUpdateAdapter<ChatRecordData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Call` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ChatRecordData entity) {
        // Only the primary key is bound, so deletion matches by id alone, whatever the other
        // fields hold.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM 'Call'";
      }
    };
  }

  @Override
  public void insert(final ChatRecordData call) {
    // Room's guard against running this blocking write inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCall.insert(call);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ChatRecordData call) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCall.handle(call);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so the next
    // deleteAll can reuse it.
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
  public List<ChatRecordData> getAll() {
    // There are zero bind arguments; the query object comes from Room's pool and goes back on
    // release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM 'Call'", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      // The list is sized from the row count so it never has to grow; an empty table gives an
      // empty list, never null.
      final List<ChatRecordData> _result = new ArrayList<ChatRecordData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // getLong returns 0 for NULL, so isNull is checked first to keep a missing createdTime as
        // null.
        final Long _tmpCreatedTime = _cursor.isNull(_cursorIndexOfCreatedTime) ? null : _cursor.getLong(_cursorIndexOfCreatedTime);
        _result.add(new ChatRecordData(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName),
            _cursor.getString(_cursorIndexOfPhoto), _cursor.getString(_cursorIndexOfSendTime), _tmpCreatedTime));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every column is an int, a long or text.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
