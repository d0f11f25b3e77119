/*
 * Stores StatusMessage rows in the statusmessage table through one RoomDatabase. The constructor
 * builds insert, delete-by-id and update adapters plus a shared delete-all statement, and each
 * write runs in a transaction that commits only when the call returns normally. Values are
 * converted at the column boundary: isSeen travels as 1 or 0, and the StatusMessageType enum as
 * its constant name through the two private converters. Nullable text columns and createdTime are
 * stored as SQL NULL. getAll reverses these conversions to rebuild one StatusMessage per row.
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
public final class StatusMessageDaoImpl implements StatusMessageDao {
  // The database every adapter and statement is built on; every transaction here begins and ends
  // on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StatusMessage> __insertionAdapterOfStatusMessage;

  private final EntityDeletionOrUpdateAdapter<StatusMessage> __deletionAdapterOfStatusMessage;

  private final EntityDeletionOrUpdateAdapter<StatusMessage> __updateAdapterOfStatusMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StatusMessageDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStatusMessage = new EntityInsertionAdapter<StatusMessage>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites the stored row with the same id, as the DAO's REPLACE
        // strategy asks. nullif stores an id of 0 as NULL; any other id is stored as given.
        return "INSERT OR REPLACE INTO `statusmessage` (`id`,`statusId`,`text`,`textFontStyleIndex`,`textBackgroundColorIndex`,`statusImageUrl`,`statusVideoUrl`,`seenCount`,`isSeen`,`sendTime`,`statusMessageType`,`createdTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the twelve placeholders in column order. statusId, the font style index, the
      // background color index and seenCount bind as numbers with no null branch. The text fields
      // and createdTime bind NULL when their getter returns null.
      @Override
      public void bind(final SupportSQLiteStatement statement, final StatusMessage entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getStatusId());
        if (entity.getText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getText());
        }
        statement.bindLong(4, entity.getTextFontStyleIndex());
        statement.bindLong(5, entity.getTextBackgroundColorIndex());
        if (entity.getStatusImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStatusImageUrl());
        }
        if (entity.getStatusVideoUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStatusVideoUrl());
        }
        statement.bindLong(8, entity.getSeenCount());
        // The boolean is stored as 1 for true and 0 for false, because SQLite has no separate
        // boolean type.
        final int _tmp = entity.isSeen() ? 1 : 0;
        statement.bindLong(9, _tmp);
        if (entity.getSendTime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSendTime());
        }
        // The enum is stored by its name, so PHOTO becomes the text "PHOTO". A null type gives
        // null here and binds NULL.
        final String _tmp_1 = __StatusMessageType_enumToString(entity.getStatusMessageType());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_1);
        }
        if (entity.getCreatedTime() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getCreatedTime());
        }
      }
    };
    this.__deletionAdapterOfStatusMessage = new EntityDeletionOrUpdateAdapter<StatusMessage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `statusmessage` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final StatusMessage entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Finds the row by id and rewrites all twelve columns, id included. OR ABORT makes a
    // constraint failure abort this statement.
    this.__updateAdapterOfStatusMessage = new EntityDeletionOrUpdateAdapter<StatusMessage>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `statusmessage` SET `id` = ?,`statusId` = ?,`text` = ?,`textFontStyleIndex` = ?,`textBackgroundColorIndex` = ?,`statusImageUrl` = ?,`statusVideoUrl` = ?,`seenCount` = ?,`isSeen` = ?,`sendTime` = ?,`statusMessageType` = ?,`createdTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final StatusMessage entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getStatusId());
        if (entity.getText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getText());
        }
        statement.bindLong(4, entity.getTextFontStyleIndex());
        statement.bindLong(5, entity.getTextBackgroundColorIndex());
        if (entity.getStatusImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStatusImageUrl());
        }
        if (entity.getStatusVideoUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getStatusVideoUrl());
        }
        statement.bindLong(8, entity.getSeenCount());
        final int _tmp = entity.isSeen() ? 1 : 0;
        statement.bindLong(9, _tmp);
        if (entity.getSendTime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getSendTime());
        }
        final String _tmp_1 = __StatusMessageType_enumToString(entity.getStatusMessageType());
        if (_tmp_1 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_1);
        }
        if (entity.getCreatedTime() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getCreatedTime());
        }
        // The thirteenth placeholder is the WHERE id and gets the same value as the first, so the
        // matched row keeps its key.
        statement.bindLong(13, entity.getId());
      }
    };
    // One compiled statement that deleteAll reuses: acquire hands it out and release takes it
    // back.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM 'statusmessage'";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so it goes
    // back even when the delete throws.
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

  @Override
  public List<StatusMessage> getAll() {
    final String _sql = "SELECT * FROM 'statusmessage'";
    // The query has no bind arguments. Its object comes from a pool and is released in finally
    // after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for no copied cursor, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The twelve indexes are resolved by name once, before the loop; a missing column throws
      // here rather than on each row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "statusId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfTextFontStyleIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "textFontStyleIndex");
      final int _cursorIndexOfTextBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "textBackgroundColorIndex");
      final int _cursorIndexOfStatusImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "statusImageUrl");
      final int _cursorIndexOfStatusVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "statusVideoUrl");
      final int _cursorIndexOfSeenCount = CursorUtil.getColumnIndexOrThrow(_cursor, "seenCount");
      final int _cursorIndexOfIsSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "isSeen");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfStatusMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "statusMessageType");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      // Sized to the row count up front. An empty table gives an empty list, not null.
      final List<StatusMessage> _result = new ArrayList<StatusMessage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StatusMessage _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpStatusId;
        _tmpStatusId = _cursor.getInt(_cursorIndexOfStatusId);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final int _tmpTextFontStyleIndex;
        _tmpTextFontStyleIndex = _cursor.getInt(_cursorIndexOfTextFontStyleIndex);
        final int _tmpTextBackgroundColorIndex;
        _tmpTextBackgroundColorIndex = _cursor.getInt(_cursorIndexOfTextBackgroundColorIndex);
        final String _tmpStatusImageUrl;
        if (_cursor.isNull(_cursorIndexOfStatusImageUrl)) {
          _tmpStatusImageUrl = null;
        } else {
          _tmpStatusImageUrl = _cursor.getString(_cursorIndexOfStatusImageUrl);
        }
        final String _tmpStatusVideoUrl;
        if (_cursor.isNull(_cursorIndexOfStatusVideoUrl)) {
          _tmpStatusVideoUrl = null;
        } else {
          _tmpStatusVideoUrl = _cursor.getString(_cursorIndexOfStatusVideoUrl);
        }
        final int _tmpSeenCount;
        _tmpSeenCount = _cursor.getInt(_cursorIndexOfSeenCount);
        final boolean _tmpIsSeen;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSeen);
        // Any nonzero value reads as true: stored 1 gives true and stored 0 gives false, matching
        // how insert and update write it.
        _tmpIsSeen = _tmp != 0;
        final String _tmpSendTime;
        if (_cursor.isNull(_cursorIndexOfSendTime)) {
          _tmpSendTime = null;
        } else {
          _tmpSendTime = _cursor.getString(_cursorIndexOfSendTime);
        }
        final StatusMessageType _tmpStatusMessageType;
        final String _tmp_1;
        // The stored name goes through the private converter. "VIDEO" gives
        // StatusMessageType.VIDEO, and any other text throws IllegalArgumentException. The
        // exception ends getAll with no list returned, though finally still closes the cursor.
        _tmp_1 = _cursor.getString(_cursorIndexOfStatusMessageType);
        _tmpStatusMessageType = __StatusMessageType_stringToEnum(_tmp_1);
        final Long _tmpCreatedTime;
        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
          _tmpCreatedTime = null;
        } else {
          _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
        }
        // The arguments follow the constructor's parameter order, the same order as the columns;
        // swapping two int fields here would compile but mix up the values.
        _item = new StatusMessage(_tmpId,_tmpStatusId,_tmpText,_tmpTextFontStyleIndex,_tmpTextBackgroundColorIndex,_tmpStatusImageUrl,_tmpStatusVideoUrl,_tmpSeenCount,_tmpIsSeen,_tmpSendTime,_tmpStatusMessageType,_tmpCreatedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor first, then returns the query object to its pool, on both the normal and
      // the exceptional path.
      _cursor.close();
      _statement.release();
    }
  }

  // Inserts the message, or replaces the stored row with its id.
  @Override
  public void insert(final StatusMessage statusMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStatusMessage.insert(statusMessage);
      // Marks the transaction for commit; if the insert throws, this is skipped and endTransaction
      // rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final StatusMessage... statusMessages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All messages go in within one transaction, so a failure on any one also undoes those
      // already written. An empty array writes nothing and commits.
      __insertionAdapterOfStatusMessage.insert(statusMessages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final StatusMessage statusMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the id is bound, so the other fields do not matter. If no row has that id, nothing is
      // deleted.
      __deletionAdapterOfStatusMessage.handle(statusMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Maps each of the three constants to its exact name, and null to null. The default branch
  // throws for any other constant, so a new StatusMessageType constant needs a case here before it
  // can be written.
  private String __StatusMessageType_enumToString(final StatusMessageType _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case TEXT: {
        return "TEXT";
      }
      case PHOTO: {
        return "PHOTO";
      }
      case VIDEO: {
        return "VIDEO";
      }
      default: {
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }}
  }

  // Matching is exact and case-sensitive, so "text" or "Photo" throws instead of mapping to a
  // constant. A null input returns null.
  private StatusMessageType __StatusMessageType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case "TEXT": {
        return StatusMessageType.TEXT;
      }
      case "PHOTO": {
        return StatusMessageType.PHOTO;
      }
      case "VIDEO": {
        return StatusMessageType.VIDEO;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }}
  }

  // Empty list: the enum is converted by the private methods above, so no converter classes are
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
