/*
 * Stores and loads chat Message objects in the message table through Room and SQLite. The
 * constructor prepares four reusable statements: insert, delete by id, update by id and delete
 * all. Each statement binds entity fields by position, and each write method runs one of them in a
 * transaction. The two read methods share the same row-to-Message loop and differ only in their
 * WHERE clause. The two enum-typed fields travel as constant names through four private switch
 * helpers, so what the writes store and what the reads accept must stay in step. Every instance
 * method first calls assertNotSuspendingTransaction and then blocks the calling thread until the
 * database work finishes.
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
 * Room DAO for the `message` table. Every write runs inside its own transaction, and every read
 * builds full Message rows from SELECT * results.
 */
public final class MessageDaoImpl implements MessageDao {
    /**
     * Shared database handle. Every method uses it for transactions and queries, and all four
     * statement objects below are created against it.
     */
    private final RoomDatabase db;

    /**
     * Prepared insert that binds one Message to 19 placeholders. Only insert uses it.
     */
    private final EntityInsertionAdapter<Message> insertionAdapter;

    /**
     * Prepared delete keyed on the primary key. Only the id of each entity is read when binding.
     */
    private final EntityDeletionOrUpdateAdapter<Message> deletionAdapter;

    /**
     * Prepared update that rewrites all 19 columns of the row whose id equals the entity's id.
     */
    private final EntityDeletionOrUpdateAdapter<Message> updateAdapter;

    /**
     * Unfiltered DELETE held as a shared statement, so its compiled form is reused across
     * deleteAll calls. Every acquire must be paired with a release.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * Only builds the statement objects. Their SQL is compiled lazily, on first use, and not here,
     * so constructing the DAO touches no rows.
     */
    public MessageDaoImpl(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapter = new EntityInsertionAdapter<Message>(__db) {
            @Override
            public String createQuery() {
                // nullif turns a bound id of 0 into NULL, so a new entity with id 0 does not store
                // the literal key 0; how NULL is then filled depends on the table definition. OR
                // IGNORE makes a row that would break a constraint, such as an id already present,
                // be skipped without an exception. Insert therefore never overwrites an existing
                // message.
                return "INSERT OR IGNORE INTO `message` (`id`,`chatId`,`message`,`sendTime`,`status`,`messageAdapterItemType`,`photo`,`recordFile`,`recordTimeDisplay`,`recordTime`,`recordPhoto`,`isMediaStart`,`callTitle`,`callMessage`,`userId`,`userName`,`userColor`,`userPhoto`,`createdTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Message entity) {
                // Placeholder numbers follow the column list in createQuery: 1 is id, 2 is chatId,
                // and so on up to 19 for createdTime. Reordering the columns or the binds without
                // the other writes values into the wrong columns. id and chatId are bound with no
                // null check because they come back as primitive ints.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getChatId());
                // Each nullable field gets bindNull when absent, so a missing value is stored as
                // SQL NULL rather than as an empty string or zero.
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
                if (entity.getStatus() == null) {
                    statement.bindNull(5);
                } else {
                    // Status is stored as its constant's name; for example, SEEN becomes the text
                    // SEEN. If a constant is renamed, rows already written under the old name
                    // would then make the read converter throw.
                    final String _tmp = __messageStatus_enumToString(entity.getStatus());
                    statement.bindString(5, _tmp);
                }
                if (entity.getMessageAdapterItemType() == null) {
                    statement.bindNull(6);
                } else {
                    // Stored the same way as status: MessageType's constant name as text. The
                    // matching read converter must accept every name written here.
                    final String _tmp_1 = __messageType_enumToString(entity.getMessageAdapterItemType());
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
                    // recordTime is stored as an integer and read back with getLong, so the full
                    // long range survives the round trip.
                    statement.bindLong(10, entity.getRecordTime());
                }
                if (entity.getRecordPhoto() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getRecordPhoto());
                }
                final Integer _tmp_2;
                // The nullable Boolean has three states: null is stored as NULL, true as 1 and
                // false as 0. The read side maps any nonzero value to true, so these three cases
                // round-trip exactly.
                if (entity.isMediaStart() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = entity.isMediaStart() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, _tmp_2);
                }
                if (entity.getCallTitle() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getCallTitle());
                }
                if (entity.getCallMessage() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getCallMessage());
                }
                // userId is a nullable Integer, and bindLong widens it to long. The read side
                // narrows it back with getInt.
                if (entity.getUserId() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, entity.getUserId());
                }
                if (entity.getUserName() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getUserName());
                }
                if (entity.getUserColor() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getUserColor());
                }
                if (entity.getUserPhoto() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getUserPhoto());
                }
                if (entity.getCreatedTime() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, entity.getCreatedTime());
                }
            }
        };
        // Deletion needs only the key, so this adapter binds a single placeholder.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Message>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `message` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Message entity) {
                // Only the key is bound. The row is removed even if the entity's other fields no
                // longer match what is stored.
                statement.bindLong(1, entity.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Message>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint failure, such as a duplicate value in a unique
                // column, stop this statement with an exception. update then skips
                // setTransactionSuccessful, so the whole batch rolls back.
                return "UPDATE OR ABORT `message` SET `id` = ?,`chatId` = ?,`message` = ?,`sendTime` = ?,`status` = ?,`messageAdapterItemType` = ?,`photo` = ?,`recordFile` = ?,`recordTimeDisplay` = ?,`recordTime` = ?,`recordPhoto` = ?,`isMediaStart` = ?,`callTitle` = ?,`callMessage` = ?,`userId` = ?,`userName` = ?,`userColor` = ?,`userPhoto` = ?,`createdTime` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Message entity) {
                // Placeholders 1 to 19 bind exactly as in the insertion adapter. A change to a
                // field's type or position must be made in both bind methods.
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
                if (entity.getStatus() == null) {
                    statement.bindNull(5);
                } else {
                    final String _tmp = __messageStatus_enumToString(entity.getStatus());
                    statement.bindString(5, _tmp);
                }
                if (entity.getMessageAdapterItemType() == null) {
                    statement.bindNull(6);
                } else {
                    final String _tmp_1 = __messageType_enumToString(entity.getMessageAdapterItemType());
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
                final Integer _tmp_2;
                if (entity.isMediaStart() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = entity.isMediaStart() ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, _tmp_2);
                }
                if (entity.getCallTitle() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getCallTitle());
                }
                if (entity.getCallMessage() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getCallMessage());
                }
                if (entity.getUserId() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, entity.getUserId());
                }
                if (entity.getUserName() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getUserName());
                }
                if (entity.getUserColor() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getUserColor());
                }
                if (entity.getUserPhoto() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getUserPhoto());
                }
                if (entity.getCreatedTime() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, entity.getCreatedTime());
                }
                // Placeholder 20 is the WHERE key. It holds the same id as placeholder 1, so the
                // SET id clause never moves a row to a different id. An entity with an id that is
                // not in the table updates nothing.
                statement.bindLong(20, entity.getId());
            }
        };
        // Shared statement with no parameters, so acquire hands back a ready-to-run statement with
        // nothing to bind.
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // SQLite accepts the single-quoted name here as the table identifier, so this
                // targets the same table as the backquoted name used elsewhere.
                final String _query = "DELETE FROM 'message'";
                return _query;
            }
        };
    }

    /**
     * Converts a MessageType to the text stored in its column. Null passes through as null, and
     * the insert and update binds never call this with null anyway.
     */
    private String __messageType_enumToString(final MessageType _value) {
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
                // A constant with no case here throws IllegalArgumentException, so any value added
                // to MessageType needs a case here and in the reverse helper.
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    /**
     * Inverse of __messageType_enumToString. Matching is exact and case-sensitive, so stored text
     * such as incoming_text would throw instead of mapping to INCOMING_TEXT.
     */
    private MessageType __messageType_stringToEnum(final String _value) {
        if (_value == null) {
            return null;
        }
        switch (_value) {
            case "INCOMING_TEXT":
                return MessageType.INCOMING_TEXT;
            case "INCOMING_PHOTO":
                return MessageType.INCOMING_PHOTO;
            case "INCOMING_AUDIO":
                return MessageType.INCOMING_AUDIO;
            case "INCOMING_VOICE_CALL":
                return MessageType.INCOMING_VOICE_CALL;
            case "INCOMING_VIDEO_CALL":
                return MessageType.INCOMING_VIDEO_CALL;
            case "OUTGOING_TEXT":
                return MessageType.OUTGOING_TEXT;
            case "OUTGOING_PHOTO":
                return MessageType.OUTGOING_PHOTO;
            case "OUTGOING_AUDIO":
                return MessageType.OUTGOING_AUDIO;
            case "OUTGOING_VOICE_CALL":
                return MessageType.OUTGOING_VOICE_CALL;
            case "OUTGOING_VIDEO_CALL":
                return MessageType.OUTGOING_VIDEO_CALL;
            case "TEXT_CENTER":
                return MessageType.TEXT_CENTER;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /**
     * Converts a MessageStatus to its stored text. It returns null for null, and throws for any
     * constant not listed.
     */
    private String __messageStatus_enumToString(final MessageStatus _value) {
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
     * Inverse of __messageStatus_enumToString. An unknown or differently cased value throws
     * IllegalArgumentException, and that exception aborts the whole read that called it.
     */
    private MessageStatus __messageStatus_stringToEnum(final String _value) {
        if (_value == null) {
            return null;
        }
        switch (_value) {
            case "WAITING":
                return MessageStatus.WAITING;
            case "SENT":
                return MessageStatus.SENT;
            case "DELIVERED":
                return MessageStatus.DELIVERED;
            case "SEEN":
                return MessageStatus.SEEN;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /**
     * Returns an empty list because this DAO needs no separate TypeConverter classes. The enum
     * columns go through the private switch helpers, and every other field maps directly to an
     * SQLite integer or text value.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Inserts one message in its own transaction. Because of OR IGNORE, a duplicate id is dropped
     * without an error, and the method returns nothing, so callers cannot tell from here whether a
     * row was written.
     */
    @Override
    public void insert(final Message messageEntity) {
        // Room's guard against running this blocking call inside a suspending transaction. It is
        // checked before beginTransaction, so a failed check leaves no transaction open.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the write back. A row skipped by OR IGNORE still lets the transaction commit.
            insertionAdapter.insert(messageEntity);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }


    /**
     * Returns every row as a new list. An empty table gives an empty list, not null. The query has
     * no ORDER BY, so callers must not rely on row order.
     */
    @Override
    public List<Message> getAll() {
        final String _sql = "SELECT * FROM 'message'";
        // Takes a query object from Room's pool with zero arguments. It must be released after
        // use, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        // The false flag asks for the live cursor rather than an in-memory copy, and null supplies
        // no cancellation signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop. If a column is missing
            // from the result, the lookup throws before any row is read.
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
            final int _cursorIndexOfIsMediaStart = CursorUtil.getColumnIndexOrThrow(_cursor, "isMediaStart");
            final int _cursorIndexOfCallTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "callTitle");
            final int _cursorIndexOfCallMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "callMessage");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfUserColor = CursorUtil.getColumnIndexOrThrow(_cursor, "userColor");
            final int _cursorIndexOfUserPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhoto");
            final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
            // Presizes the list to the cursor's row count, so adding rows never grows the backing
            // array.
            final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Message _item;
                final int _tmpId;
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
                // Unlike the other text columns, status has no isNull check. The value goes
                // straight to the converter, which returns null for null input and throws on any
                // text that is not a constant name.
                _tmp = _cursor.getString(_cursorIndexOfStatus);
                _tmpStatus = __messageStatus_stringToEnum(_tmp);
                final MessageType _tmpMessageAdapterItemType;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfMessageAdapterItemType);
                _tmpMessageAdapterItemType = __messageType_stringToEnum(_tmp_1);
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
                final Boolean _tmpIsMediaStart;
                final Integer _tmp_2;
                // Reads isMediaStart in two steps, from SQL NULL to Integer and then to Boolean.
                // For example, a stored 0 gives false, 1 or any other nonzero value gives true,
                // and NULL stays null.
                if (_cursor.isNull(_cursorIndexOfIsMediaStart)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsMediaStart);
                }
                if (_tmp_2 == null) {
                    _tmpIsMediaStart = null;
                } else {
                    _tmpIsMediaStart = _tmp_2 != 0;
                }
                final String _tmpCallTitle;
                if (_cursor.isNull(_cursorIndexOfCallTitle)) {
                    _tmpCallTitle = null;
                } else {
                    _tmpCallTitle = _cursor.getString(_cursorIndexOfCallTitle);
                }
                final String _tmpCallMessage;
                if (_cursor.isNull(_cursorIndexOfCallMessage)) {
                    _tmpCallMessage = null;
                } else {
                    _tmpCallMessage = _cursor.getString(_cursorIndexOfCallMessage);
                }
                final Integer _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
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
                // Constructor arguments are positional and must follow Message's parameter
                // order, not the cursor's column order.
                _item = new Message(_tmpId, _tmpChatId,_tmpMessage,_tmpSendTime,_tmpStatus,_tmpMessageAdapterItemType,_tmpPhoto,_tmpRecordFile,_tmpRecordTimeDisplay,_tmpRecordTime,_tmpRecordPhoto,_tmpIsMediaStart,_tmpCallTitle,_tmpCallMessage,_tmpUserId,_tmpUserName,_tmpUserColor,_tmpUserPhoto,_tmpCreatedTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query happen in finally, so both run
            // even when a converter throws partway through the rows.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Deletes the given entities by id in one transaction, so either all of the deletes happen or
     * none does. An id with no row is passed over. An empty argument list opens and commits a
     * transaction that changes nothing.
     */
    @Override
    public void delete(final Message... messageEntities) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            deletionAdapter.handleMultiple(messageEntities);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns the messages whose chatId matches the argument, built with the same mapping as
     * getAll. No matches give an empty list.
     */
    @Override
    public List<Message> getMessagesByChatId(final int chatId) {
        // LIKE compares text forms. A number has no percent or underscore wildcard, so a row
        // matches when its chatId's text equals the argument's text; for example, 12 matches 12
        // but not 120 or 112. The escape before chatId is just a space.
        final String _sql = "SELECT * FROM 'message' WHERE \u0020chatId LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int argument is widened to long for the single placeholder at index 1.
        _statement.bindLong(_argIndex, chatId);
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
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
            final int _cursorIndexOfIsMediaStart = CursorUtil.getColumnIndexOrThrow(_cursor, "isMediaStart");
            final int _cursorIndexOfCallTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "callTitle");
            final int _cursorIndexOfCallMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "callMessage");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
            final int _cursorIndexOfUserColor = CursorUtil.getColumnIndexOrThrow(_cursor, "userColor");
            final int _cursorIndexOfUserPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhoto");
            final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
            final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
            // The same row-to-Message mapping as in getAll. A change to any Message field or
            // column must be made in both loops and in both bind methods.
            while (_cursor.moveToNext()) {
                final Message _item;
                final int _tmpId;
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
                _tmp = _cursor.getString(_cursorIndexOfStatus);
                _tmpStatus = __messageStatus_stringToEnum(_tmp);
                final MessageType _tmpMessageAdapterItemType;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfMessageAdapterItemType);
                _tmpMessageAdapterItemType = __messageType_stringToEnum(_tmp_1);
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
                final Boolean _tmpIsMediaStart;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfIsMediaStart)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfIsMediaStart);
                }
                if (_tmp_2 == null) {
                    _tmpIsMediaStart = null;
                } else {
                    _tmpIsMediaStart = _tmp_2 != 0;
                }
                final String _tmpCallTitle;
                if (_cursor.isNull(_cursorIndexOfCallTitle)) {
                    _tmpCallTitle = null;
                } else {
                    _tmpCallTitle = _cursor.getString(_cursorIndexOfCallTitle);
                }
                final String _tmpCallMessage;
                if (_cursor.isNull(_cursorIndexOfCallMessage)) {
                    _tmpCallMessage = null;
                } else {
                    _tmpCallMessage = _cursor.getString(_cursorIndexOfCallMessage);
                }
                final Integer _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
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
                _item = new Message(_tmpId, _tmpChatId,_tmpMessage,_tmpSendTime,_tmpStatus,_tmpMessageAdapterItemType,_tmpPhoto,_tmpRecordFile,_tmpRecordTimeDisplay,_tmpRecordTime,_tmpRecordPhoto,_tmpIsMediaStart,_tmpCallTitle,_tmpCallMessage,_tmpUserId,_tmpUserName,_tmpUserColor,_tmpUserPhoto,_tmpCreatedTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Removes every row in one transaction. The shared statement is acquired before the
     * transaction begins and released after it ends. Both happen in finally, so the statement is
     * returned even if the delete fails.
     */
    @Override
    public void deleteAll() {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        db.beginTransaction();
        try {
            // The count of deleted rows that this returns is discarded, so callers cannot learn
            // how many messages were removed.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }

    /**
     * Matches each entity to a row by id and overwrites every column. A field left null in the
     * entity becomes NULL in the row, not the previous value.
     */
    @Override
    public void update(final Message... messageEntities) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Several entities are written in one transaction. An id that matches no row changes
            // nothing, and the transaction still commits.
            updateAdapter.handleMultiple(messageEntities);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
