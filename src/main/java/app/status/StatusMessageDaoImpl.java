package app.status;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import v2.f_2;
import v2.g_2;
import v2.l_2;
import v2.m_2;

import x2.b_2;
import x2.c_2;

import y2.k_2;

/**
 * Implements StatusMessageDao over the `statusmessage` table. Every write runs in its own
 * transaction and commits only when no exception escapes before setTransactionSuccessful.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StatusMessageDaoImpl implements StatusMessageDao {
  private final RoomDatabase __db;

  private final g_2<StatusMessage> __insertionAdapterOfStatusMessage;

  private final f_2<StatusMessage> __deletionAdapterOfStatusMessage;

  private final f_2<StatusMessage> __updateAdapterOfStatusMessage;

  private final m_2 __preparedStmtOfDeleteAll;

  public StatusMessageDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStatusMessage = new g_2<StatusMessage>(__db) {
      @Override
      public String d() {
        // INSERT OR IGNORE skips any row that would break a constraint, such as a duplicate id,
        // and raises no error. nullif stores an id of 0 as NULL; any other id is stored as given.
        return "INSERT OR IGNORE INTO `statusmessage` (`id`,`statusId`,`text`,`textFontStyleIndex`,`textBackgroundColorIndex`,`statusImageUrl`,`statusVideoUrl`,`seenCount`,`isSeen`,`sendTime`,`statusMessageType`,`createdTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(final k_2 statement, final StatusMessage entity) {
        statement.H(1, entity.getId());
        statement.H(2, entity.getStatusId());
        if (entity.getText() == null) {
          statement.X(3);
        } else {
          statement.q(3, entity.getText());
        }
        statement.H(4, entity.getTextFontStyleIndex());
        statement.H(5, entity.getTextBackgroundColorIndex());
        if (entity.getStatusImageUrl() == null) {
          statement.X(6);
        } else {
          statement.q(6, entity.getStatusImageUrl());
        }
        if (entity.getStatusVideoUrl() == null) {
          statement.X(7);
        } else {
          statement.q(7, entity.getStatusVideoUrl());
        }
        statement.H(8, entity.getSeenCount());
        // true is stored as 1 and false as 0. The read in getAll treats every non-zero value as
        // true.
        final int _tmp = entity.isSeen() ? 1 : 0;
        statement.H(9, _tmp);
        if (entity.getSendTime() == null) {
          statement.X(10);
        } else {
          statement.q(10, entity.getSendTime());
        }
        // A null type binds SQL NULL. A constant without a case in the converter throws here, and
        // the transaction in insertAll then rolls back the whole batch.
        final String _tmp_1 = __StatusMessageType_enumToString(entity.getStatusMessageType());
        if (_tmp_1 == null) {
          statement.X(11);
        } else {
          statement.q(11, _tmp_1);
        }
        if (entity.getCreatedTime() == null) {
          statement.X(12);
        } else {
          statement.H(12, entity.getCreatedTime());
        }
      }
    };
    this.__deletionAdapterOfStatusMessage = new f_2<StatusMessage>(__db) {
      @Override
      public String d() {
        return "DELETE FROM `statusmessage` WHERE `id` = ?";
      }

      @Override
      public void g(final k_2 statement, final StatusMessage entity) {
        statement.H(1, entity.getId());
      }
    };
    this.__updateAdapterOfStatusMessage = new f_2<StatusMessage>(__db) {
      @Override
      public String d() {
        // UPDATE OR ABORT raises an error on a constraint clash, so the caller's transaction rolls
        // back. An id with no matching row changes nothing and raises no error.
        return "UPDATE OR ABORT `statusmessage` SET `id` = ?,`statusId` = ?,`text` = ?,`textFontStyleIndex` = ?,`textBackgroundColorIndex` = ?,`statusImageUrl` = ?,`statusVideoUrl` = ?,`seenCount` = ?,`isSeen` = ?,`sendTime` = ?,`statusMessageType` = ?,`createdTime` = ? WHERE `id` = ?";
      }

      @Override
      public void g(final k_2 statement, final StatusMessage entity) {
        statement.H(1, entity.getId());
        statement.H(2, entity.getStatusId());
        if (entity.getText() == null) {
          statement.X(3);
        } else {
          statement.q(3, entity.getText());
        }
        statement.H(4, entity.getTextFontStyleIndex());
        statement.H(5, entity.getTextBackgroundColorIndex());
        if (entity.getStatusImageUrl() == null) {
          statement.X(6);
        } else {
          statement.q(6, entity.getStatusImageUrl());
        }
        if (entity.getStatusVideoUrl() == null) {
          statement.X(7);
        } else {
          statement.q(7, entity.getStatusVideoUrl());
        }
        statement.H(8, entity.getSeenCount());
        final int _tmp = entity.isSeen() ? 1 : 0;
        statement.H(9, _tmp);
        if (entity.getSendTime() == null) {
          statement.X(10);
        } else {
          statement.q(10, entity.getSendTime());
        }
        final String _tmp_1 = __StatusMessageType_enumToString(entity.getStatusMessageType());
        if (_tmp_1 == null) {
          statement.X(11);
        } else {
          statement.q(11, _tmp_1);
        }
        if (entity.getCreatedTime() == null) {
          statement.X(12);
        } else {
          statement.H(12, entity.getCreatedTime());
        }
        // The thirteenth placeholder is the WHERE id. SET `id` binds the same value, so the id is
        // never changed here.
        statement.H(13, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new m_2(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM 'statusmessage'";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction begins and is passed back in finally, after
    // the transaction ends, so it is returned even when the delete throws.
    final k_2 _stmt = __preparedStmtOfDeleteAll.a();
    __db.beginTransaction();
    try {
      _stmt.t();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.f(_stmt);
    }
  }

  @Override
  public List<StatusMessage> getAll() {
    final String _sql = "SELECT * FROM 'statusmessage'";
    final l_2 _statement = l_2.i(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, so the column order of SELECT * does not
      // matter.
      final int _cursorIndexOfId = b_2.e(_cursor, "id");
      final int _cursorIndexOfStatusId = b_2.e(_cursor, "statusId");
      final int _cursorIndexOfText = b_2.e(_cursor, "text");
      final int _cursorIndexOfTextFontStyleIndex = b_2.e(_cursor, "textFontStyleIndex");
      final int _cursorIndexOfTextBackgroundColorIndex = b_2.e(_cursor, "textBackgroundColorIndex");
      final int _cursorIndexOfStatusImageUrl = b_2.e(_cursor, "statusImageUrl");
      final int _cursorIndexOfStatusVideoUrl = b_2.e(_cursor, "statusVideoUrl");
      final int _cursorIndexOfSeenCount = b_2.e(_cursor, "seenCount");
      final int _cursorIndexOfIsSeen = b_2.e(_cursor, "isSeen");
      final int _cursorIndexOfSendTime = b_2.e(_cursor, "sendTime");
      final int _cursorIndexOfStatusMessageType = b_2.e(_cursor, "statusMessageType");
      final int _cursorIndexOfCreatedTime = b_2.e(_cursor, "createdTime");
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
        // Any non-zero value reads as true, so a stored 2 counts as seen just as 1 does.
        _tmpIsSeen = _tmp != 0;
        final String _tmpSendTime;
        if (_cursor.isNull(_cursorIndexOfSendTime)) {
          _tmpSendTime = null;
        } else {
          _tmpSendTime = _cursor.getString(_cursorIndexOfSendTime);
        }
        final StatusMessageType _tmpStatusMessageType;
        final String _tmp_1;
        // There is no isNull check here. A NULL type reaches __StatusMessageType_stringToEnum,
        // which returns null for it.
        _tmp_1 = _cursor.getString(_cursorIndexOfStatusMessageType);
        // Text with no matching case throws IllegalArgumentException out of getAll, and the
        // finally block still closes the cursor.
        _tmpStatusMessageType = __StatusMessageType_stringToEnum(_tmp_1);
        final Long _tmpCreatedTime;
        if (_cursor.isNull(_cursorIndexOfCreatedTime)) {
          _tmpCreatedTime = null;
        } else {
          _tmpCreatedTime = _cursor.getLong(_cursorIndexOfCreatedTime);
        }
        _item = new StatusMessage(_tmpId,_tmpStatusId,_tmpText,_tmpTextFontStyleIndex,_tmpTextBackgroundColorIndex,_tmpStatusImageUrl,_tmpStatusVideoUrl,_tmpSeenCount,_tmpIsSeen,_tmpSendTime,_tmpStatusMessageType,_tmpCreatedTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed even when a row fails to map, for example on an unknown type text.
      _cursor.close();
      _statement.F();
    }
  }

  // Updates the row with this message's id.
  @Override
  public void insert(final StatusMessage statusMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStatusMessage.h(statusMessage);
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
      __insertionAdapterOfStatusMessage.i(statusMessages);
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
      __deletionAdapterOfStatusMessage.h(statusMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The stored text equals the constant's name, e.g. PHOTO becomes "PHOTO". A new constant needs a
  // case here and in __StatusMessageType_stringToEnum; otherwise writing it throws here and
  // reading it back throws there.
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

  // Matching is exact and case-sensitive, so "photo" in lowercase throws. A null value maps to
  // null.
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

  // The list is empty because the only non-primitive column, the enum, is converted by the private
  // methods above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
