/*
 * Reads and writes RealMessage rows in SQLite through Room's prepared-statement helpers. The
 * constructor builds the insert adapter, the delete-by-id adapter and the table-clearing statement
 * once. Each write method then asserts it is not inside a suspending transaction, opens its own
 * transaction, runs the prepared SQL and commits only if nothing threw. getMessagesByChatId works
 * the other way: it binds one chatId and walks the cursor column by column. It converts the two
 * enum columns from their stored names and returns RealMessage objects built from the values read.
 */
package app.chat.data;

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

/**
 * This class maps RealMessage to the realmessage table. Enum columns are converted to and from
 * text inside the class, which is why getRequiredConverters lists nothing.
 */
public final class RealMessageDaoImpl implements RealMessageDao {
  /**
   * This is the same instance the adapters and the clear statement were created with, so the
   * transactions opened here cover their statements.
   */
  private final RoomDatabase db;

  /**
   * Serves insertMessages only. The SQL is compiled once, and the statement is rebound for each
   * entity passed in.
   */
  private final EntityInsertionAdapter<RealMessage> insertAdapter;

  /**
   * Serves deleteMessages only. Only the id is bound, so the other fields of a RealMessage passed
   * to delete need not match the stored row.
   */
  private final EntityDeletionOrUpdateAdapter<RealMessage> deleteAdapter;

  private final EntityDeletionOrUpdateAdapter<RealMessage> updateAdapter;

  /**
   * Serves deleteAll. The DELETE has no WHERE clause and no placeholders, so the same compiled
   * statement fits every call unchanged.
   */
  private final SharedSQLiteStatement clearStatement;

  /**
   * The adapters and the clear statement are built once and reused for every call on this
   * database.
   */
  public RealMessageDaoImpl(RoomDatabase __db) {
    // The SQL text is only stored here, and statements are compiled on first use, so construction
    // does not touch the table.
    this.db = __db;
    // Each anonymous subclass supplies only the SQL text and how one entity fills its
    // placeholders. The Room base class compiles and reuses the statement.
    this.insertAdapter = new EntityInsertionAdapter<RealMessage>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE skips any row that hits a constraint conflict without raising an error,
        // so inserting a message whose id already exists leaves the stored row unchanged. nullif
        // turns an id of 0 into NULL, so 0 means "no id yet" and is never stored as a real key.
        return "INSERT OR IGNORE INTO `realmessage` (`id`,`chatId`,`message`,`sendTime`,`status`,`messageAdapterItemType`,`photo`,`recordFile`,`recordTimeDisplay`,`recordTime`,`recordPhoto`,`userId`,`userName`,`userColor`,`userPhoto`,`createdTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RealMessage entity) {
        // Bind positions 1 to 16 follow the column order in createQuery. Reordering either one
        // without the other would silently store values in the wrong columns.
        statement.bindLong(1, entity.getId());
        // chatId is a non-null Int, so it is always bound as a number and never as NULL.
        statement.bindLong(2, entity.getChatId());
        // Nullable text fields share one pattern: a null property is bound as SQL NULL rather than
        // as an empty string. The isNull checks in getMessagesByChatId turn it back into null.
        if (entity.getMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMessage());
        }
        if (entity.getSendTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSendTime());
        }
        // A null status is stored as NULL. A non-null status with no case in statusToString throws
        // before anything is written.
        final String _tmp = RealMessageDaoImpl.this.statusToString(entity.getStatus());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        // The bubble kind is stored by constant name in column 6. For example, an OUTGOING_PHOTO
        // value is written as the text OUTGOING_PHOTO.
        final String _tmp_1 = RealMessageDaoImpl.this.messageTypeToString(entity.getMessageAdapterItemType());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        if (entity.getPhoto() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPhoto());
        }
        if (entity.getRecordFile() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRecordFile());
        }
        if (entity.getRecordTimeDisplay() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getRecordTimeDisplay());
        }
        // Nullable numeric fields use bindLong. userId is an Int widened to long, so a value like
        // -1 is stored unchanged.
        if (entity.getRecordTime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getRecordTime());
        }
        if (entity.getRecordPhoto() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getRecordPhoto());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getUserId());
        }
        if (entity.getUserName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getUserName());
        }
        if (entity.getUserColor() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getUserColor());
        }
        if (entity.getUserPhoto() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getUserPhoto());
        }
        // A RealMessage built in Kotlin without createdTime gets the current time in milliseconds
        // by default, so this value is normally non-null. An explicit null is still stored as
        // NULL.
        if (entity.getCreatedTime() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getCreatedTime());
        }
      }
    };
    // Deletion binds only the primary key. A RealMessage with id 0 that was never inserted matches
    // no row here, because the insert path never stores 0 as an id.
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<RealMessage>(__db) {
      @Override
      public String createQuery() {
        // At most one row can match per entity, because id is the primary key.
        return "DELETE FROM `realmessage` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RealMessage entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<RealMessage>(__db) {
      @Override
      public String createQuery() {
        // The id is written back to itself and also matched in the WHERE clause, so an update can
        // never move a row to a new id. OR ABORT makes a constraint violation throw, which rolls
        // back the surrounding transaction.
        return "UPDATE OR ABORT `realmessage` SET `id` = ?,`chatId` = ?,`message` = ?,`sendTime` = ?,`status` = ?,`messageAdapterItemType` = ?,`photo` = ?,`recordFile` = ?,`recordTimeDisplay` = ?,`recordTime` = ?,`recordPhoto` = ?,`userId` = ?,`userName` = ?,`userColor` = ?,`userPhoto` = ?,`createdTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RealMessage entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getChatId());
        if (entity.getMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getMessage());
        }
        if (entity.getSendTime() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSendTime());
        }
        final String _tmp = RealMessageDaoImpl.this.statusToString(entity.getStatus());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        final String _tmp_1 = RealMessageDaoImpl.this.messageTypeToString(entity.getMessageAdapterItemType());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        if (entity.getPhoto() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPhoto());
        }
        if (entity.getRecordFile() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRecordFile());
        }
        if (entity.getRecordTimeDisplay() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getRecordTimeDisplay());
        }
        if (entity.getRecordTime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getRecordTime());
        }
        if (entity.getRecordPhoto() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getRecordPhoto());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, entity.getUserId());
        }
        if (entity.getUserName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getUserName());
        }
        if (entity.getUserColor() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getUserColor());
        }
        if (entity.getUserPhoto() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getUserPhoto());
        }
        if (entity.getCreatedTime() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getCreatedTime());
        }
        // Position 17 feeds the WHERE clause, after the 16 SET values. If a column is added, both
        // the SET list and this index must shift.
        statement.bindLong(17, entity.getId());
      }
    };
    this.clearStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM 'realmessage'";
        return _query;
      }
    };
  }

  /**
   * Enum values are stored by name, and reading them back only accepts these exact strings.
   * Renaming a constant makes rows already saved under the old name throw on read. A constant that
   * is missing here throws on write.
   */
  private String messageTypeToString(final MessageType _value) {
    // Null is handled before the switch because switching on a null enum reference throws
    // NullPointerException.
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case INCOMING_TEXT:
      return "INCOMING_TEXT";
      case INCOMING_PHOTO:
      return "INCOMING_PHOTO";
      case INCOMING_AUDIO:
      return "INCOMING_AUDIO";
      case INCOMING_VOICE_CALL:
      return "INCOMING_VOICE_CALL";
      case INCOMING_VIDEO_CALL:
      return "INCOMING_VIDEO_CALL";
      case OUTGOING_TEXT:
      return "OUTGOING_TEXT";
      case OUTGOING_PHOTO:
      return "OUTGOING_PHOTO";
      case OUTGOING_AUDIO:
      return "OUTGOING_AUDIO";
      case OUTGOING_VOICE_CALL:
      return "OUTGOING_VOICE_CALL";
      case OUTGOING_VIDEO_CALL:
      return "OUTGOING_VIDEO_CALL";
      case TEXT_CENTER:
      return "TEXT_CENTER";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * An unknown string throws instead of mapping to a default, so one bad row makes the whole
   * getMessagesByChatId call fail. Null maps to null.
   */
  private MessageType stringToMessageType(final String _value) {
    // Null is checked first for the same reason: a switch on a null String throws
    // NullPointerException.
    if (_value == null) {
      return null;
    }
    // Matching uses String.equals, so it is case-sensitive and exact. "text_center", or
    // "TEXT_CENTER " with a trailing space, reaches the default. The order of the cases has no
    // effect, since each string matches at most one case.
    switch(_value) {
      case "INCOMING_VOICE_CALL":
      return MessageType.INCOMING_VOICE_CALL;
      case "INCOMING_TEXT":
      return MessageType.INCOMING_TEXT;
      case "OUTGOING_VIDEO_CALL":
      return MessageType.OUTGOING_VIDEO_CALL;
      case "OUTGOING_VOICE_CALL":
      return MessageType.OUTGOING_VOICE_CALL;
      case "OUTGOING_TEXT":
      return MessageType.OUTGOING_TEXT;
      case "INCOMING_AUDIO":
      return MessageType.INCOMING_AUDIO;
      case "INCOMING_PHOTO":
      return MessageType.INCOMING_PHOTO;
      case "TEXT_CENTER":
      return MessageType.TEXT_CENTER;
      case "OUTGOING_AUDIO":
      return MessageType.OUTGOING_AUDIO;
      case "OUTGOING_PHOTO":
      return MessageType.OUTGOING_PHOTO;
      case "INCOMING_VIDEO_CALL":
      return MessageType.INCOMING_VIDEO_CALL;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * This covers only the four listed statuses. Adding a MessageStatus constant requires a case
   * here and in stringToStatus.
   */
  private String statusToString(final MessageStatus _value) {
    // A null status returns here before the switch, and the insert adapter then binds NULL in
    // column 5.
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case WAITING:
      return "WAITING";
      case SENT:
      return "SENT";
      case DELIVERED:
      return "DELIVERED";
      case SEEN:
      return "SEEN";
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * This follows the same rules as stringToMessageType: exact names only, unknown strings throw,
   * null maps to null.
   */
  private MessageStatus stringToStatus(final String _value) {
    if (_value == null) {
      return null;
    }
    // For example, "SEEN" returns MessageStatus.SEEN, while "Seen" or "seen" falls through to the
    // default.
    switch(_value) {
      case "DELIVERED":
      return MessageStatus.DELIVERED;
      case "SEEN":
      return MessageStatus.SEEN;
      case "SENT":
      return MessageStatus.SENT;
      case "WAITING":
      return MessageStatus.WAITING;
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Collections.emptyList returns an immutable list, so callers cannot register converters by
   * adding to it.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteMessages(final RealMessage... realMessage) {
    // This guards against running this blocking call from inside a suspending transaction.
    this.db.assertNotSuspendingTransaction();
    // All entities in one call are deleted in a single transaction. Ids that match no row are a
    // no-op, and an empty array commits an empty transaction.
    this.db.beginTransaction();
    try {
      // handleMultiple rebinds and runs the single-row delete once per entity, in array order.
      this.deleteAdapter.handleMultiple(realMessage);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insertMessages(final RealMessage... realMessage) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    // If binding or a converter throws for any entity, setTransactionSuccessful is skipped and
    // none of the entities in this call are kept.
    try {
      // Entities are bound and executed one after another on one compiled statement. Under INSERT
      // OR IGNORE a conflicting entity is skipped and the rest of the array is still written.
      this.insertAdapter.insert(realMessage);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released after it ends. Release
    // sits in finally so the shared statement goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = this.clearStatement.acquire();
    this.db.beginTransaction();
    try {
      // This removes rows for every chat at once, not only one chatId's replies.
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached. Otherwise it rolls
      // back.
      this.db.endTransaction();
      this.clearStatement.release(_stmt);
    }
  }

  /**
   * Runs synchronously on the calling thread. The list is built in full before the cursor closes,
   * so nothing is loaded lazily afterwards.
   */
  @Override
  public List<RealMessage> getMessagesByChatId(final int chatId) {
    // LIKE with a bound number and no wildcards matches rows whose chatId has the same text as
    // that number.
    final String _sql = "SELECT * FROM 'realmessage' WHERE chatId LIKE ?";
    // The query object is sized for one argument because the SQL has a single placeholder. acquire
    // may hand back a pooled instance, which is why release must follow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // For chatId 7 the bound value is 7. A stored chatId of 7 matches, while 17 or 70 do not,
    // since the pattern has no wildcard.
    _statement.bindLong(_argIndex, chatId);
    this.db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first. The null cancellation signal means
    // the query cannot be cancelled once it starts.
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter. A missing
      // column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfMessageAdapterItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageAdapterItemType");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfRecordFile = CursorUtil.getColumnIndexOrThrow(_cursor, "recordFile");
      final int _cursorIndexOfRecordTimeDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTimeDisplay");
      final int _cursorIndexOfRecordTime = CursorUtil.getColumnIndexOrThrow(_cursor, "recordTime");
      final int _cursorIndexOfRecordPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "recordPhoto");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfUserColor = CursorUtil.getColumnIndexOrThrow(_cursor, "userColor");
      final int _cursorIndexOfUserPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhoto");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      // The list is pre-sized to the row count. When no rows match, the result is an empty list,
      // never null.
      final List<RealMessage> _result = new ArrayList<RealMessage>(_cursor.getCount());
      // Rows are visited in the order SQLite returns them, since the SQL has no ORDER BY. Each
      // pass builds exactly one RealMessage.
      while(_cursor.moveToNext()) {
        final RealMessage _item;
        final int _tmpId;
        // id and chatId are read as plain ints with no null check. Both are always bound as
        // non-null longs on write.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpChatId;
        _tmpChatId = _cursor.getInt(_cursorIndexOfChatId);
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final String _tmpSendTime;
        if (_cursor.isNull(_cursorIndexOfSendTime)) {
          _tmpSendTime = null;
        } else {
          _tmpSendTime = _cursor.getString(_cursorIndexOfSendTime);
        }
        final MessageStatus _tmpStatus;
        final String _tmp;
        // This value is read without an isNull check. A NULL status reaches stringToStatus, which
        // returns null for it.
        _tmp = _cursor.getString(_cursorIndexOfStatus);
        _tmpStatus = RealMessageDaoImpl.this.stringToStatus(_tmp);
        final MessageType _tmpMessageAdapterItemType;
        final String _tmp_1;
        // Like status, the bubble kind is read without an isNull check and converted by exact
        // name.
        _tmp_1 = _cursor.getString(_cursorIndexOfMessageAdapterItemType);
        _tmpMessageAdapterItemType = RealMessageDaoImpl.this.stringToMessageType(_tmp_1);
        final String _tmpPhoto;
        if (_cursor.isNull(_cursorIndexOfPhoto)) {
          _tmpPhoto = null;
        } else {
          _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
        }
        final String _tmpRecordFile;
        if (_cursor.isNull(_cursorIndexOfRecordFile)) {
          _tmpRecordFile = null;
        } else {
          _tmpRecordFile = _cursor.getString(_cursorIndexOfRecordFile);
        }
        final String _tmpRecordTimeDisplay;
        if (_cursor.isNull(_cursorIndexOfRecordTimeDisplay)) {
          _tmpRecordTimeDisplay = null;
        } else {
          _tmpRecordTimeDisplay = _cursor.getString(_cursorIndexOfRecordTimeDisplay);
        }
        // recordTime, userId and createdTime use boxed types so that a NULL column stays null and
        // is not read as 0.
        final Long _tmpRecordTime;
        if (_cursor.isNull(_cursorIndexOfRecordTime)) {
          _tmpRecordTime = null;
        } else {
          _tmpRecordTime = _cursor.getLong(_cursorIndexOfRecordTime);
        }
        final String _tmpRecordPhoto;
        if (_cursor.isNull(_cursorIndexOfRecordPhoto)) {
          _tmpRecordPhoto = null;
        } else {
          _tmpRecordPhoto = _cursor.getString(_cursorIndexOfRecordPhoto);
        }
        final Integer _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          // getInt mirrors the Int bound on write, so a negative id such as -2 reads back as -2.
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        }
        final String _tmpUserName;
        if (_cursor.isNull(_cursorIndexOfUserName)) {
          _tmpUserName = null;
        } else {
          _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        }
        final String _tmpUserColor;
        if (_cursor.isNull(_cursorIndexOfUserColor)) {
          _tmpUserColor = null;
        } else {
          _tmpUserColor = _cursor.getString(_cursorIndexOfUserColor);
        }
        final String _tmpUserPhoto;
        if (_cursor.isNull(_cursorIndexOfUserPhoto)) {
          _tmpUserPhoto = null;
        } else {
          _tmpUserPhoto = _cursor.getString(_cursorIndexOfUserPhoto);
        }
        final Long _tmpCreatedTime;
        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
          _tmpCreatedTime = null;
        } else {
          _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
        }
        // Arguments follow the RealMessage constructor's parameter order, id first and createdTime
        // last. Passing createdTime explicitly keeps the stored value instead of the constructor's
        // default of the current time.
        _item = new RealMessage(_tmpId,_tmpChatId,_tmpMessage,_tmpSendTime,_tmpStatus,_tmpMessageAdapterItemType,_tmpPhoto,_tmpRecordFile,_tmpRecordTimeDisplay,_tmpRecordTime,_tmpRecordPhoto,_tmpUserId,_tmpUserName,_tmpUserColor,_tmpUserPhoto,_tmpCreatedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the shared query statement released even when a converter throws
      // partway through the rows.
      _cursor.close();
      _statement.release();
    }
  }
}
