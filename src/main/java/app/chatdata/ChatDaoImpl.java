/*
 * Stores and loads chat rows in a Room database, mapping each Chat's ten fields to the columns of
 * the Chat table. The constructor builds four statements against the same database: an insert, a
 * delete by id, a full-row update and a clear-all. The private converters write the two enum
 * fields as their constant names and read them back. Each public write wraps its single statement
 * in a transaction on the shared database, and getAll reads every row through a cursor into Chat
 * objects.
 */
package app.chatdata;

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

public final class ChatDaoImpl implements ChatDao {
    /**
     * Shared by all adapters and statements. Every public method first asserts the transaction
     * state on it and then opens its own transaction on it.
     */
    private final RoomDatabase database;
    /**
     * Inserts with INSERT OR IGNORE. A row whose id already exists is skipped without an
     * exception, so a caller cannot tell a skipped row from a written one.
     */
    private final EntityInsertionAdapter<Chat> insertionAdapter;
    /**
     * Matches rows on id alone. The other nine fields of the passed Chat play no part in the
     * delete.
     */
    private final EntityDeletionOrUpdateAdapter<Chat> deleteAdapter;
    /**
     * Rewrites all ten columns of the row whose id equals the entity's id.
     */
    private final EntityDeletionOrUpdateAdapter<Chat> updateAdapter;
    /**
     * One reusable statement that empties the table. deleteAll must return it through release
     * after each acquire.
     */
    private final SharedSQLiteStatement clearAllStatement;

    /**
     * The adapters keep only their SQL text here and bind values later, per entity, when a DAO
     * method hands them a Chat.
     */
    public ChatDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<Chat>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh id to a new
                // Chat built with id 0. Any other id, for example 7, is stored as given.
                return "INSERT OR IGNORE INTO `Chat` (`id`,`chatType`,`name`,`photo`,`wallPaper`,`isVerified`,`lastSeenType`,`lastSeenTimeText`,`lastSeenCustomText`,`createdTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Chat entity) {
                // The parameter order must match the column list in createQuery. Parameter 1 is
                // id, and parameters 2 to 10 follow the columns in order.
                statement.bindLong(1, entity.getId());
                if (entity.getChatType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, ChatDaoImpl.this.chatTypeToString(entity.getChatType()));
                }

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

                if (entity.getWallPaper() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getWallPaper());
                }

                // The nullable Boolean becomes three states for the column: null stays NULL, true
                // is stored as 1 and false as 0.
                final Integer nullCheck = entity.isVerified() == null ? null : entity.isVerified() ? 1 : 0;
                if (nullCheck == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, nullCheck);
                }

                if (entity.getLastSeenType() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, ChatDaoImpl.this.lastSeenTypeToString(entity.getLastSeenType()));
                }

                if (entity.getLastSeenTimeText() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getLastSeenTimeText());
                }

                if (entity.getLastSeenCustomText() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getLastSeenCustomText());
                }

                if (entity.getCreatedTime() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getCreatedTime());
                }

            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<Chat>(__db) {
            @Override
            public String createQuery() {
                // If no row has this id, the statement changes nothing and raises no error.
                return "DELETE FROM `Chat` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Chat entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Chat>(__db) {
            @Override
            public String createQuery() {
                // The id is set to the same value that the WHERE clause matches, so an update
                // never moves a row to another id. OR ABORT makes a constraint violation throw,
                // and that leaves the caller's transaction unmarked, so it is rolled back.
                return "UPDATE OR ABORT `Chat` SET `id` = ?,`chatType` = ?,`name` = ?,`photo` = ?,`wallPaper` = ?,`isVerified` = ?,`lastSeenType` = ?,`lastSeenTimeText` = ?,`lastSeenCustomText` = ?,`createdTime` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Chat entity) {
                // This binds the same ten values in the same order as the insert adapter. The
                // eleventh parameter fills the WHERE clause.
                statement.bindLong(1, entity.getId());
                if (entity.getChatType() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, ChatDaoImpl.this.chatTypeToString(entity.getChatType()));
                }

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

                if (entity.getWallPaper() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getWallPaper());
                }

                final Integer nullCheck = entity.isVerified() == null ? null : entity.isVerified() ? 1 : 0;
                if (nullCheck == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, nullCheck);
                }

                if (entity.getLastSeenType() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, ChatDaoImpl.this.lastSeenTypeToString(entity.getLastSeenType()));
                }

                if (entity.getLastSeenTimeText() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getLastSeenTimeText());
                }

                if (entity.getLastSeenCustomText() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getLastSeenCustomText());
                }

                if (entity.getCreatedTime() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, entity.getCreatedTime());
                }

                // id for the WHERE clause
                statement.bindLong(11, entity.getId());
            }
        };
        this.clearAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Without a WHERE clause, every row in the table is removed.
                final String query = "DELETE FROM 'chat'";
                return query;
            }
        };
    }

    /**
     * Writes the constant's name as stored text. Any constant not listed throws, so such a Chat
     * cannot be written.
     */
    private String chatTypeToString(ChatType value) {
        if (value == null) {
            return null;
        }
        switch (value) {
            case SINGLE:
                return "SINGLE";
            case GROUP:
                return "GROUP";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
        }
    }

    /**
     * The match is exact and case-sensitive: "GROUP" gives GROUP, but "group" throws
     * IllegalArgumentException. A null column value maps back to a null ChatType.
     */
    private ChatType stringToChatType(String value) {
        if (value == null) {
            return null;
        }
        if (value.equals("SINGLE")) {
            return ChatType.SINGLE;
        }
        if (value.equals("GROUP")) {
            return ChatType.GROUP;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
    }

    /**
     * The text must match what stringToLastSeenType accepts. Renaming a case here without changing
     * the reader makes existing rows unreadable.
     */
    private String lastSeenTypeToString(LastSeenType value) {
        if (value == null) {
            return null;
        }
        switch (value) {
            case HIDE:
                return "HIDE";
            case ONLINE:
                return "ONLINE";
            case TYPING:
                return "TYPING";
            case TIME:
                return "TIME";
            case CUSTOM:
                return "CUSTOM";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
        }
    }

    /**
     * Any text outside these five exact names throws. Inside getAll that exception aborts the
     * whole read, although the cursor is still closed.
     */
    private LastSeenType stringToLastSeenType(String value) {
        if (value == null) {
            return null;
        }
        switch (value) {
            case "ONLINE":
                return LastSeenType.ONLINE;
            case "TYPING":
                return LastSeenType.TYPING;
            case "HIDE":
                return LastSeenType.HIDE;
            case "TIME":
                return LastSeenType.TIME;
            case "CUSTOM":
                return LastSeenType.CUSTOM;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * Empty because both enum fields are converted by the private methods above rather than by
     * separate converter classes.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void delete(Chat chat) {
        // The transaction state is checked before the transaction opens, so a call in the wrong
        // state fails before anything is written.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Exactly one delete runs by id. The count of rows it removed is not returned to the
            // caller.
            this.deleteAdapter.handle(chat);
            this.database.setTransactionSuccessful();
        } finally {
            // Runs even when the write throws. setTransactionSuccessful() is reached only if the write
            // completed.
            this.database.endTransaction();
        }
    }

    @Override
    public void update(Chat chat) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // If the update throws, setTransactionSuccessful is skipped and endTransaction in the
            // finally rolls the change back.
            this.updateAdapter.handle(chat);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(Chat... chat) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All passed chats are inserted in one transaction. If one insert throws, none of them
            // are committed. An empty array still opens and commits a transaction that writes
            // nothing.
            this.insertionAdapter.insert(chat);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The statement is taken before beginTransaction() and is always handed back to release in
        // the finally, after endTransaction(), even on failure.
        final SupportSQLiteStatement stmt = this.clearAllStatement.acquire();
        this.database.beginTransaction();
        try {
            // Runs the shared DELETE. The number of removed rows is discarded.
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.clearAllStatement.release(stmt);
        }
    }

    @Override
    public List<Chat> getAll() {
        // There is no ORDER BY, so the list comes back in whatever order SQLite returns the rows.
        final String query = "SELECT * FROM 'chat'";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 0);
        this.database.assertNotSuspendingTransaction();
        // The query has no bind arguments, so RoomSQLiteQuery is created with 0.
        final Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            // The column positions are looked up once, before the loop. A missing column throws
            // here, before any row is read.
            final int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(cursor, "chatType");
            final int cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(cursor, "photo");
            final int cursorIndexOfWallPaper = CursorUtil.getColumnIndexOrThrow(cursor, "wallPaper");
            final int cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(cursor, "isVerified");
            final int cursorIndexOfLastSeenType = CursorUtil.getColumnIndexOrThrow(cursor, "lastSeenType");
            final int cursorIndexOfLastSeenTimeText = CursorUtil.getColumnIndexOrThrow(cursor, "lastSeenTimeText");
            final int cursorIndexOfLastSeenCustomText = CursorUtil.getColumnIndexOrThrow(cursor, "lastSeenCustomText");
            final int cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(cursor, "createdTime");
            // The list is pre-sized to the row count. With an empty table it stays empty and is
            // returned as an empty list, never null.
            final List<Chat> result = new ArrayList<Chat>(cursor.getCount());
            // moveToNext starts before the first row, so every row is visited exactly once.
            while (cursor.moveToNext()) {
                final int tmpId;
                tmpId = cursor.getInt(cursorIndexOfId);
                final ChatType tmpChatType;
                // chatType is read without an isNull check. Whatever string comes back is passed
                // to stringToChatType, which turns null into null and throws on unknown text.
                final String tmp = cursor.getString(cursorIndexOfChatType);
                tmpChatType = this.stringToChatType(tmp);
                final String tmpName;
                if (cursor.isNull(cursorIndexOfName)) {
                    tmpName = null;
                } else {
                    tmpName = cursor.getString(cursorIndexOfName);
                }
                final String tmpPhoto;
                if (cursor.isNull(cursorIndexOfPhoto)) {
                    tmpPhoto = null;
                } else {
                    tmpPhoto = cursor.getString(cursorIndexOfPhoto);
                }
                final String tmpWallPaper;
                if (cursor.isNull(cursorIndexOfWallPaper)) {
                    tmpWallPaper = null;
                } else {
                    tmpWallPaper = cursor.getString(cursorIndexOfWallPaper);
                }
                final Boolean tmpIsVerified;
                final Integer tmp_1;
                // The value is read as an integer and then reduced to a Boolean. Any nonzero value
                // is true, for example 1 or 2, while 0 is false and NULL stays null.
                if (cursor.isNull(cursorIndexOfIsVerified)) {
                    tmp_1 = null;
                } else {
                    tmp_1 = cursor.getInt(cursorIndexOfIsVerified);
                }
                if (tmp_1 == null) {
                    tmpIsVerified = null;
                } else {
                    tmpIsVerified = tmp_1 != 0;
                }
                final LastSeenType tmpLastSeenType;
                // lastSeenType is handled like chatType above and goes straight to its converter
                // without a null check.
                final String tmp_2 = cursor.getString(cursorIndexOfLastSeenType);
                tmpLastSeenType = this.stringToLastSeenType(tmp_2);
                final String tmpLastSeenTimeText;
                if (cursor.isNull(cursorIndexOfLastSeenTimeText)) {
                    tmpLastSeenTimeText = null;
                } else {
                    tmpLastSeenTimeText = cursor.getString(cursorIndexOfLastSeenTimeText);
                }
                final String tmpLastSeenCustomText;
                if (cursor.isNull(cursorIndexOfLastSeenCustomText)) {
                    tmpLastSeenCustomText = null;
                } else {
                    tmpLastSeenCustomText = cursor.getString(cursorIndexOfLastSeenCustomText);
                }
                final Long tmpCreatedTime;
                if (cursor.isNull(cursorIndexOfCreatedTime)) {
                    tmpCreatedTime = null;
                } else {
                    tmpCreatedTime = cursor.getLong(cursorIndexOfCreatedTime);
                }
                final Chat _item;
                // Constructor arguments follow the column order used by the insert and update
                // adapters.
                _item = new Chat(tmpId, tmpChatType, tmpName, tmpPhoto, tmpWallPaper, tmpIsVerified, tmpLastSeenType, tmpLastSeenTimeText, tmpLastSeenCustomText, tmpCreatedTime);
                result.add(_item);
            }
            return result;
        } finally {
            // Runs on success and on any exception. The cursor is closed first, and then the
            // RoomSQLiteQuery is released so it can be reused.
            cursor.close();
            statement.release();
        }
    }
}
