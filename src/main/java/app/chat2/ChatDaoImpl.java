package app.chat2;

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

public final class ChatDaoImpl implements ChatDao {
    private final RoomDatabase database;
    private final g_2<Chat> insertionAdapter;
    private final f_2<Chat> deleteAdapter;
    private final f_2<Chat> updateAdapter;
    private final m_2 clearAllStatement;

    public ChatDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new g_2<Chat>(__db) {
            @Override
            public String d() {
                // nullif turns an id of 0 into NULL, so SQLite picks the key for an integer
                // primary key. OR IGNORE skips a conflicting row without replacing it.
                return "INSERT OR IGNORE INTO `Chat` (`id`,`chatType`,`name`,`photo`,`wallPaper`,`isVerified`,`lastSeenType`,`lastSeenTimeText`,`lastSeenCustomText`,`createdTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void g(k_2 statement, Chat entity) {
                // Bind indexes must follow the column order in the SQL above. Ids are read back
                // with getInt, so they must stay within int range.
                statement.H(1, entity.getId());
                if (entity.getChatType() == null) {
                    statement.X(2);
                } else {
                    statement.q(2, ChatDaoImpl.this.chatTypeToString(entity.getChatType()));
                }

                if (entity.getName() == null) {
                    statement.X(3);
                } else {
                    statement.q(3, entity.getName());
                }

                if (entity.getPhoto() == null) {
                    statement.X(4);
                } else {
                    statement.q(4, entity.getPhoto());
                }

                if (entity.getWallPaper() == null) {
                    statement.X(5);
                } else {
                    statement.q(5, entity.getWallPaper());
                }

                // Stored as 1 or 0, with null kept as NULL. On read, any nonzero value counts as
                // true.
                final Integer nullCheck = entity.isVerified() == null ? null : entity.isVerified() ? 1 : 0;
                if (nullCheck == null) {
                    statement.X(6);
                } else {
                    statement.H(6, nullCheck);
                }

                if (entity.getLastSeenType() == null) {
                    statement.X(7);
                } else {
                    statement.q(7, ChatDaoImpl.this.lastSeenTypeToString(entity.getLastSeenType()));
                }

                if (entity.getLastSeenTimeText() == null) {
                    statement.X(8);
                } else {
                    statement.q(8, entity.getLastSeenTimeText());
                }

                if (entity.getLastSeenCustomText() == null) {
                    statement.X(9);
                } else {
                    statement.q(9, entity.getLastSeenCustomText());
                }

                if (entity.getCreatedTime() == null) {
                    statement.X(10);
                } else {
                    statement.H(10, entity.getCreatedTime());
                }

            }
        };
        this.deleteAdapter = new f_2<Chat>(__db) {
            @Override
            public String d() {
                return "DELETE FROM `Chat` WHERE `id` = ?";
            }

            @Override
            public void g(k_2 statement, Chat entity) {
                statement.H(1, entity.getId());
            }
        };
        // Binds every column, so fields left null overwrite stored values with NULL.
        this.updateAdapter = new f_2<Chat>(__db) {
            @Override
            public String d() {
                // Both the SET id and the WHERE id are bound from the same getId, so the key
                // itself never changes.
                return "UPDATE OR ABORT `Chat` SET `id` = ?,`chatType` = ?,`name` = ?,`photo` = ?,`wallPaper` = ?,`isVerified` = ?,`lastSeenType` = ?,`lastSeenTimeText` = ?,`lastSeenCustomText` = ?,`createdTime` = ? WHERE `id` = ?";
            }

            @Override
            public void g(k_2 statement, Chat entity) {
                statement.H(1, entity.getId());
                if (entity.getChatType() == null) {
                    statement.X(2);
                } else {
                    statement.q(2, ChatDaoImpl.this.chatTypeToString(entity.getChatType()));
                }

                if (entity.getName() == null) {
                    statement.X(3);
                } else {
                    statement.q(3, entity.getName());
                }

                if (entity.getPhoto() == null) {
                    statement.X(4);
                } else {
                    statement.q(4, entity.getPhoto());
                }

                if (entity.getWallPaper() == null) {
                    statement.X(5);
                } else {
                    statement.q(5, entity.getWallPaper());
                }

                final Integer nullCheck = entity.isVerified() == null ? null : entity.isVerified() ? 1 : 0;
                if (nullCheck == null) {
                    statement.X(6);
                } else {
                    statement.H(6, nullCheck);
                }

                if (entity.getLastSeenType() == null) {
                    statement.X(7);
                } else {
                    statement.q(7, ChatDaoImpl.this.lastSeenTypeToString(entity.getLastSeenType()));
                }

                if (entity.getLastSeenTimeText() == null) {
                    statement.X(8);
                } else {
                    statement.q(8, entity.getLastSeenTimeText());
                }

                if (entity.getLastSeenCustomText() == null) {
                    statement.X(9);
                } else {
                    statement.q(9, entity.getLastSeenCustomText());
                }

                if (entity.getCreatedTime() == null) {
                    statement.X(10);
                } else {
                    statement.H(10, entity.getCreatedTime());
                }

                // id for the WHERE clause
                statement.H(11, entity.getId());
            }
        };
        this.clearAllStatement = new m_2(__db) {
            @Override
            public String d() {
                // The single-quoted name is taken as an identifier here. SQLite table names ignore
                // case, so this matches `Chat`.
                final String query = "DELETE FROM 'chat'";
                return query;
            }
        };
    }

    /**
     * Must stay the exact inverse of stringToChatType. Renaming a constant makes rows that are
     * already stored unreadable.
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
                // Reached only if ChatType gains a constant that has no case here. Writing such a
                // value then throws.
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
        }
    }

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
        // An unknown stored string throws, which makes the whole getAll call fail.
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
    }

    /**
     * Must stay the exact inverse of stringToLastSeenType for every constant.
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
     * Empty because the enum conversions are done by the private methods in this class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void delete(Chat chat) {
        this.database.d();
        this.database.e();
        try {
            this.deleteAdapter.h(chat);
            this.database.A();
        } finally {
            // Runs even when the write throws. A() is reached only if the write completed.
            this.database.i();
        }
    }

    @Override
    public void update(Chat chat) {
        this.database.d();
        this.database.e();
        try {
            this.updateAdapter.h(chat);
            this.database.A();
        } finally {
            this.database.i();
        }
    }

    /**
     * OR IGNORE means that duplicates, whether within the argument or against existing rows, are
     * silently dropped.
     */
    @Override
    public void insert(Chat... chat) {
        this.database.d();
        this.database.e();
        try {
            this.insertionAdapter.i(chat);
            this.database.A();
        } finally {
            this.database.i();
        }
    }

    @Override
    public void deleteAll() {
        this.database.d();
        // The statement is taken before e() and is always handed back to f in the finally, after
        // i(), even on failure.
        final k_2 stmt = this.clearAllStatement.a();
        this.database.e();
        try {
            stmt.t();
            this.database.A();
        } finally {
            this.database.i();
            this.clearAllStatement.f(stmt);
        }
    }

    @Override
    public List<Chat> getAll() {
        final String query = "SELECT * FROM 'chat'";
        final l_2 statement = l_2.i(query, 0);
        this.database.d();
        // The query has no bind arguments, so l_2 is created with 0.
        final Cursor cursor = c_2.b(this.database, statement, false, null);
        try {
            final int cursorIndexOfId = b_2.e(cursor, "id");
            final int cursorIndexOfChatType = b_2.e(cursor, "chatType");
            final int cursorIndexOfName = b_2.e(cursor, "name");
            final int cursorIndexOfPhoto = b_2.e(cursor, "photo");
            final int cursorIndexOfWallPaper = b_2.e(cursor, "wallPaper");
            final int cursorIndexOfIsVerified = b_2.e(cursor, "isVerified");
            final int cursorIndexOfLastSeenType = b_2.e(cursor, "lastSeenType");
            final int cursorIndexOfLastSeenTimeText = b_2.e(cursor, "lastSeenTimeText");
            final int cursorIndexOfLastSeenCustomText = b_2.e(cursor, "lastSeenCustomText");
            final int cursorIndexOfCreatedTime = b_2.e(cursor, "createdTime");
            // Pre-sized to the row count. An empty table gives an empty list, not null.
            final List<Chat> result = new ArrayList<Chat>(cursor.getCount());
            while (cursor.moveToNext()) {
                final int tmpId;
                tmpId = cursor.getInt(cursorIndexOfId);
                final ChatType tmpChatType;
                // There is no isNull check because getString returns null for a NULL column, and
                // stringToChatType maps null back to null.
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
                // Like chatType, a NULL value here becomes a null LastSeenType rather than an
                // error.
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
                _item = new Chat(tmpId, tmpChatType, tmpName, tmpPhoto, tmpWallPaper, tmpIsVerified, tmpLastSeenType, tmpLastSeenTimeText, tmpLastSeenCustomText, tmpCreatedTime);
                result.add(_item);
            }
            return result;
        } finally {
            // Both run whether the row loop returns or throws, so neither the cursor nor the
            // statement is left open.
            cursor.close();
            statement.F();
        }
    }
}
