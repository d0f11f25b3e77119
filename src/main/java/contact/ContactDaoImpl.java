/*
 * Carries out each ContactDao call on a RoomDatabase with prepared statements. The adapters made
 * in the constructor hold the insert, update and delete SQL, and one shared statement clears the
 * table. Writes bind a Contact's columns and run inside a transaction that commits only when no
 * exception is thrown. Reads bind their arguments and turn every cursor row back into a Contact
 * through one shared mapping. Every call blocks and must not run inside a suspending transaction.
 */
package contact;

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
 * Implements ContactDao over the `contact` table, in the shape of the other DAO impls: each write
 * runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDaoImpl implements ContactDao {
  // The database that every statement and transaction runs on; all calls share it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact;

  private final EntityDeletionOrUpdateAdapter<Contact> __deletionAdapterOfContact;

  private final EntityDeletionOrUpdateAdapter<Contact> __updateAdapterOfContact;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ContactDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContact = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0, the default of a new Contact, into NULL, so SQLite
        // assigns the next rowid; any other id is inserted as given and, if it is taken, the row
        // is ignored.
        return "INSERT OR IGNORE INTO `contact` (`id`,`chatId`,`name`,`color`,`photo`,`createdTime`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Contact entity) {
        bindColumns(statement, entity);
      }
    };
    this.__deletionAdapterOfContact = new EntityDeletionOrUpdateAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `contact` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Contact entity) {
        // Deletes by id alone; the other fields of the passed Contact play no part, and an id with
        // no row deletes nothing.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfContact = new EntityDeletionOrUpdateAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // Writes every column including id and matches on the id bound at 7, so an unchanged id
        // rewrites the row in place; OR ABORT makes a constraint failure end the statement with an
        // exception.
        return "UPDATE OR ABORT `contact` SET `id` = ?,`chatId` = ?,`name` = ?,`color` = ?,`photo` = ?,`createdTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Contact entity) {
        bindColumns(statement, entity);
        // Parameter 7 is the WHERE id; bindColumns has already filled 1 to 6.
        statement.bindLong(7, entity.getId());
      }
    };
    // One compiled DELETE is reused; every acquire in deleteAll must be paired with a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM 'contact'";
      }
    };
  }

  // Binds the six columns in table order, as both the INSERT and the UPDATE list them.
  private static void bindColumns(final SupportSQLiteStatement statement, final Contact entity) {
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getChatId());
    // Nullable columns get bindNull, since bindString and bindLong take no null; e.g. a Contact
    // without a photo stores NULL in column 5.
    if (entity.getName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getName());
    }
    if (entity.getColor() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getColor());
    }
    if (entity.getPhoto() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getPhoto());
    }
    if (entity.getCreatedTime() == null) {
      statement.bindNull(6);
    } else {
      statement.bindLong(6, entity.getCreatedTime());
    }
  }

  @Override
  public void insert(final Contact contact) {
    // Throws if called from within a suspending transaction; these blocking calls must run outside
    // one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContact.insert(contact);
      // Marked successful only after the statement has run, so an exception skips this line and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing it or rolling it back.
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Contact contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds and runs the UPDATE; an id that matches no row changes nothing and raises no
      // error.
      __updateAdapterOfContact.handle(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Contact contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfContact.handle(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes the contacts of every chat, not just the members of one chat.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement returns to the shared slot after the transaction ends, whether it succeeded
      // or failed.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Contact> getAll() {
    // The query has no arguments, so it is acquired with 0 bind slots.
    return query(RoomSQLiteQuery.acquire("SELECT * FROM 'contact'", 0));
  }

  @Override
  public List<Contact> getByChatId(final int chatId) {
    // One bind slot, filled with the chat id below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM 'contact' WHERE chatId = ?", 1);
    _statement.bindLong(1, chatId);
    return query(_statement);
  }

  private List<Contact> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // Runs outside any transaction; the cursor is read here and closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name once, before the loop; a missing column throws
      // IllegalArgumentException instead of letting a wrong field be read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfCreatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createdTime");
      // Sized to the row count in advance; no rows give an empty list, never null.
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // createdTime is nullable, so NULL is checked first, because getLong cannot report a NULL.
        final Long _tmpCreatedTime = _cursor.isNull(_cursorIndexOfCreatedTime) ? null : _cursor.getLong(_cursorIndexOfCreatedTime);
        _result.add(new Contact(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfChatId),
            _cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfColor),
            _cursor.getString(_cursorIndexOfPhoto), _tmpCreatedTime));
      }
      return _result;
    } finally {
      // The cursor is closed and the query released back to Room's pool even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every column is a plain int, long or string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
