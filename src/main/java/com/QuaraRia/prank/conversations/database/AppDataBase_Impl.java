/*
 * Backs the app's Room database with eight SQLite tables and hands out one lazily built DAO object
 * per table. createOpenHelper wraps a RoomOpenHelper whose delegate creates, drops, validates and
 * opens the schema at version 5. onOpen stores the open database and starts the
 * InvalidationTracker built by createInvalidationTracker, which watches the same eight table
 * names. Those names appear in the CREATE, DROP, DELETE, validation and tracker lists, and all of
 * these must stay identical, including the capitalised `Chat`, `Call`, `Status` and `Video`, or
 * one step will touch a table the others miss.
 */
package com.QuaraRia.prank.conversations.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import contact.ContactDao;
import contact.ContactDaoImpl;

import app.chat.data.MessageDao;
import app.chat.data.RealMessageDao;
import app.chat.data.MessageDaoImpl;
import app.chat.data.RealMessageDaoImpl;

import app.chatdata.ChatDao;
import app.chatdata.ChatDaoImpl;

import app.status.StatusDao;
import app.status.StatusDaoImpl;
import app.status.StatusMessageDao;
import app.status.StatusMessageDaoImpl;

import call.CallDao;
import call.CallDaoImpl;

import video.VideoDao;
import video.VideoDaoImpl;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each DAO field below starts null and is filled at most once by its own getter, so every caller
 * of a getter on one instance gets the same DAO object, and each DAO constructor receives this
 * database instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // volatile makes the write done inside the synchronized block visible to the unlocked null check
  // at the top of contactDao, so the fast path never hands out a reference to a partly built
  // object; the other seven fields work the same way.
  private volatile ContactDao _contactDao;

  private volatile ChatDao _chatDao;

  private volatile MessageDao _messageDao;

  private volatile RealMessageDao _realMessageDao;

  private volatile CallDao _callDao;

  private volatile StatusDao _statusDao;

  private volatile StatusMessageDao _statusMessageDao;

  private volatile VideoDao _videoDao;

  // Builds the tracker Room uses to learn which tables a write touched; the vararg list names the
  // eight tables in the same spelling as the CREATE statements. Both maps are empty with capacity
  // 0, so no table is mapped to a shadow table and no view is mapped to underlying tables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "contact","Chat","message","realmessage","Call","Status","statusmessage","Video");
  }

  // Builds the SQLite open helper, whose RoomOpenHelper callback decides on each open whether the
  // file needs creating, migrating or only checking, using schema version 5 and the two hash
  // strings passed after the delegate.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 5 is the schema version: a new file goes through createAllTables and then onCreate,
    // while a file at a lower version goes through onPreMigrate, the migrations and then
    // onValidateSchema. RoomOpenHelper compares the identity hash stored in room_master_table with
    // the first hash string and also accepts the second.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      // Runs on a brand-new database file, before onCreate; it builds all eight entity tables and
      // then room_master_table, so the identity check on later opens finds the hash row.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes each statement a no-op on a table that already exists, leaving its
        // old shape for the comparison in onValidateSchema to catch. AUTOINCREMENT keeps SQLite from reusing the
        // ids of deleted rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatId` INTEGER NOT NULL, `name` TEXT, `color` TEXT, `photo` TEXT, `createdTime` INTEGER)");
        // None of the CREATE statements declares a foreign key, so a chatId in contact, message or
        // realmessage is not checked against `Chat`, and deleting a Chat row leaves those rows in
        // place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Chat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatType` TEXT, `name` TEXT, `photo` TEXT, `wallPaper` TEXT, `isVerified` INTEGER, `lastSeenType` TEXT, `lastSeenTimeText` TEXT, `lastSeenCustomText` TEXT, `createdTime` INTEGER)");
        // Only id, chatId and messageAdapterItemType are NOT NULL, so an insert that leaves
        // messageAdapterItemType NULL fails with a constraint error, while every other column
        // accepts NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatId` INTEGER NOT NULL, `message` TEXT, `sendTime` TEXT, `status` TEXT, `messageAdapterItemType` TEXT NOT NULL, `photo` TEXT, `recordFile` TEXT, `recordTimeDisplay` TEXT, `recordTime` INTEGER, `recordPhoto` TEXT, `isMediaStart` INTEGER, `callTitle` TEXT, `callMessage` TEXT, `userId` INTEGER, `userName` TEXT, `userColor` TEXT, `userPhoto` TEXT, `createdTime` INTEGER)");
        // realmessage repeats message's columns minus isMediaStart, callTitle and callMessage,
        // giving 16 columns against message's 19; the two lists have to be changed separately,
        // here and in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `realmessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatId` INTEGER NOT NULL, `message` TEXT, `sendTime` TEXT, `status` TEXT, `messageAdapterItemType` TEXT NOT NULL, `photo` TEXT, `recordFile` TEXT, `recordTimeDisplay` TEXT, `recordTime` INTEGER, `recordPhoto` TEXT, `userId` INTEGER, `userName` TEXT, `userColor` TEXT, `userPhoto` TEXT, `createdTime` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Call` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `photo` TEXT, `sendTime` TEXT, `createdTime` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Status` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatIid` INTEGER NOT NULL, `name` TEXT, `photo` TEXT, `sendTime` TEXT, `createdTime` INTEGER)");
        // statusmessage has six NOT NULL columns besides id: statusId, textFontStyleIndex,
        // textBackgroundColorIndex, seenCount, isSeen and statusMessageType. statusId is its only
        // link to `Status`, and no constraint checks that link.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `statusmessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `statusId` INTEGER NOT NULL, `text` TEXT, `textFontStyleIndex` INTEGER NOT NULL, `textBackgroundColorIndex` INTEGER NOT NULL, `statusImageUrl` TEXT, `statusVideoUrl` TEXT, `seenCount` INTEGER NOT NULL, `isSeen` INTEGER NOT NULL, `sendTime` TEXT, `statusMessageType` TEXT NOT NULL, `createdTime` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Video` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video` TEXT, `sendTime` TEXT, `isSelected` INTEGER, `createdTime` INTEGER)");
        // room_master_table is absent from the tracker list, the drop list and clearAllTables, so
        // it survives both dropAllTables and a clear.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the same literal as the first hash string passed to the
        // RoomOpenHelper constructor below, so editing either one alone leaves them out of step. The fixed id 42
        // keeps the table to a single row, and OR REPLACE overwrites that row on a rerun instead
        // of failing on the primary key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cdaa2ff12eaa1ec7eb8f57b414f0f9b4')");
      }

      // RoomOpenHelper calls this for a destructive migration and follows it with createAllTables,
      // which rebuilds the eight tables and rewrites the hash row through INSERT OR REPLACE;
      // room_master_table itself is never dropped here.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets each drop run even when an older file never had that table, so a partial
        // schema does not stop the sequence partway.
        _db.execSQL("DROP TABLE IF EXISTS `contact`");
        _db.execSQL("DROP TABLE IF EXISTS `Chat`");
        _db.execSQL("DROP TABLE IF EXISTS `message`");
        _db.execSQL("DROP TABLE IF EXISTS `realmessage`");
        _db.execSQL("DROP TABLE IF EXISTS `Call`");
        _db.execSQL("DROP TABLE IF EXISTS `Status`");
        _db.execSQL("DROP TABLE IF EXISTS `statusmessage`");
        _db.execSQL("DROP TABLE IF EXISTS `Video`");
        // mCallbacks may be null, in which case only the drops happen. The size is read once, so elements
        // added while the loop runs are not visited. Each element gets onDestructiveMigration with the same _db only
        // after all eight tables are gone.
        if (AppDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Calls onCreate on each element of mCallbacks with the same _db, and does nothing when
      // mCallbacks is null.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (AppDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before internalInitInvalidationTracker(_db) and the loop run, so
        // both already find this _db in it.
        AppDataBase_Impl.this.mDatabase = _db;
        AppDataBase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDataBase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before Room applies migration steps; DBUtil.dropFtsSyncTriggers deletes Room's FTS
      // sync triggers from the file so migration SQL does not fire them. The empty onPostMigrate
      // below adds no matching step afterwards.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares each table as found in the file with the shape expected here, in the order
      // contact, Chat, message, realmessage, Call, Status, statusmessage, Video. It returns at the
      // first mismatch, so a later table is checked only when all earlier ones match.
      // RoomOpenHelper runs this after migrations and treats a false result as a failed migration.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives the name, the declared type, whether it is NOT NULL, its position in
        // the primary key (1 for id, 0 otherwise) and no default value. These must match the
        // CREATE statement exactly: a TEXT column declared INTEGER here, or a NOT NULL present in
        // only one place, makes equals fail. The capacity 6 equals the column count.
        final HashMap<String, TableInfo.Column> _columnsContact = new HashMap<String, TableInfo.Column>(6);
        _columnsContact.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsContact.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 0, null, 1));
        _columnsContact.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsContact.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
        _columnsContact.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, 1));
        _columnsContact.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContact = new TableInfo("contact", _columnsContact, _foreignKeysContact, _indicesContact);
        // TableInfo.read asks SQLite for the columns, foreign keys and indices of `contact`. A
        // table missing from the file reads back with no columns, so the comparison below fails
        // and reports it instead of throwing.
        final TableInfo _existingContact = TableInfo.read(_db, "contact");
        // Example: a file whose `contact` table lacks the color column reads back five columns
        // against the six built above, so equals is false and the result carries both descriptions
        // under Expected and Found; no later table is checked.
        if (!_infoContact.equals(_existingContact)) {
          return new RoomOpenHelper.ValidationResult(false, "contact(com.QuaraRia.prank.conversations.database.contact.Contact).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }
        // All ten Chat columns are nullable except id, matching the CREATE statement where only id
        // carries NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsChat = new HashMap<String, TableInfo.Column>(10);
        _columnsChat.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsChat.put("chatType", new TableInfo.Column("chatType", "TEXT", false, 0, null, 1));
        _columnsChat.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsChat.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, 1));
        _columnsChat.put("wallPaper", new TableInfo.Column("wallPaper", "TEXT", false, 0, null, 1));
        _columnsChat.put("isVerified", new TableInfo.Column("isVerified", "INTEGER", false, 0, null, 1));
        _columnsChat.put("lastSeenType", new TableInfo.Column("lastSeenType", "TEXT", false, 0, null, 1));
        _columnsChat.put("lastSeenTimeText", new TableInfo.Column("lastSeenTimeText", "TEXT", false, 0, null, 1));
        _columnsChat.put("lastSeenCustomText", new TableInfo.Column("lastSeenCustomText", "TEXT", false, 0, null, 1));
        _columnsChat.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChat = new TableInfo("Chat", _columnsChat, _foreignKeysChat, _indicesChat);
        final TableInfo _existingChat = TableInfo.read(_db, "Chat");
        if (!_infoChat.equals(_existingChat)) {
          return new RoomOpenHelper.ValidationResult(false, "Chat(com.QuaraRia.prank.conversations.database.chat.Chat).\n"
                  + " Expected:\n" + _infoChat + "\n"
                  + " Found:\n" + _existingChat);
        }
        // The capacity 19 matches the number of put calls below and the 19 columns of the message
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(19);
        _columnsMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMessage.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsMessage.put("sendTime", new TableInfo.Column("sendTime", "TEXT", false, 0, null, 1));
        _columnsMessage.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsMessage.put("messageAdapterItemType", new TableInfo.Column("messageAdapterItemType", "TEXT", true, 0, null, 1));
        _columnsMessage.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, 1));
        _columnsMessage.put("recordFile", new TableInfo.Column("recordFile", "TEXT", false, 0, null, 1));
        _columnsMessage.put("recordTimeDisplay", new TableInfo.Column("recordTimeDisplay", "TEXT", false, 0, null, 1));
        _columnsMessage.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", false, 0, null, 1));
        _columnsMessage.put("recordPhoto", new TableInfo.Column("recordPhoto", "TEXT", false, 0, null, 1));
        _columnsMessage.put("isMediaStart", new TableInfo.Column("isMediaStart", "INTEGER", false, 0, null, 1));
        _columnsMessage.put("callTitle", new TableInfo.Column("callTitle", "TEXT", false, 0, null, 1));
        _columnsMessage.put("callMessage", new TableInfo.Column("callMessage", "TEXT", false, 0, null, 1));
        _columnsMessage.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, 1));
        _columnsMessage.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, 1));
        _columnsMessage.put("userColor", new TableInfo.Column("userColor", "TEXT", false, 0, null, 1));
        _columnsMessage.put("userPhoto", new TableInfo.Column("userPhoto", "TEXT", false, 0, null, 1));
        _columnsMessage.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(_db, "message");
        if (!_infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "message(com.QuaraRia.prank.conversations.database.message.Message).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        // Built separately from the message map even though most entries repeat it; editing one of
        // the two maps does not change the other.
        final HashMap<String, TableInfo.Column> _columnsRealmessage = new HashMap<String, TableInfo.Column>(16);
        _columnsRealmessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRealmessage.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 0, null, 1));
        _columnsRealmessage.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsRealmessage.put("sendTime", new TableInfo.Column("sendTime", "TEXT", false, 0, null, 1));
        _columnsRealmessage.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsRealmessage.put("messageAdapterItemType", new TableInfo.Column("messageAdapterItemType", "TEXT", true, 0, null, 1));
        _columnsRealmessage.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, 1));
        _columnsRealmessage.put("recordFile", new TableInfo.Column("recordFile", "TEXT", false, 0, null, 1));
        _columnsRealmessage.put("recordTimeDisplay", new TableInfo.Column("recordTimeDisplay", "TEXT", false, 0, null, 1));
        _columnsRealmessage.put("recordTime", new TableInfo.Column("recordTime", "INTEGER", false, 0, null, 1));
        _columnsRealmessage.put("recordPhoto", new TableInfo.Column("recordPhoto", "TEXT", false, 0, null, 1));
        _columnsRealmessage.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, 1));
        _columnsRealmessage.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, 1));
        _columnsRealmessage.put("userColor", new TableInfo.Column("userColor", "TEXT", false, 0, null, 1));
        _columnsRealmessage.put("userPhoto", new TableInfo.Column("userPhoto", "TEXT", false, 0, null, 1));
        _columnsRealmessage.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRealmessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRealmessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRealmessage = new TableInfo("realmessage", _columnsRealmessage, _foreignKeysRealmessage, _indicesRealmessage);
        final TableInfo _existingRealmessage = TableInfo.read(_db, "realmessage");
        if (!_infoRealmessage.equals(_existingRealmessage)) {
          return new RoomOpenHelper.ValidationResult(false, "realmessage(com.QuaraRia.prank.conversations.database.message.RealMessage).\n"
                  + " Expected:\n" + _infoRealmessage + "\n"
                  + " Found:\n" + _existingRealmessage);
        }
        final HashMap<String, TableInfo.Column> _columnsCall = new HashMap<String, TableInfo.Column>(5);
        _columnsCall.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCall.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCall.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, 1));
        _columnsCall.put("sendTime", new TableInfo.Column("sendTime", "TEXT", false, 0, null, 1));
        _columnsCall.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCall = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCall = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCall = new TableInfo("Call", _columnsCall, _foreignKeysCall, _indicesCall);
        final TableInfo _existingCall = TableInfo.read(_db, "Call");
        if (!_infoCall.equals(_existingCall)) {
          return new RoomOpenHelper.ValidationResult(false, "Call(com.QuaraRia.prank.conversations.database.call.Call).\n"
                  + " Expected:\n" + _infoCall + "\n"
                  + " Found:\n" + _existingCall);
        }
        final HashMap<String, TableInfo.Column> _columnsStatus = new HashMap<String, TableInfo.Column>(6);
        _columnsStatus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // `chatIid` must match the column name in the Status CREATE statement letter for letter,
        // because TableInfo compares columns by name.
        _columnsStatus.put("chatIid", new TableInfo.Column("chatIid", "INTEGER", true, 0, null, 1));
        _columnsStatus.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsStatus.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, 1));
        _columnsStatus.put("sendTime", new TableInfo.Column("sendTime", "TEXT", false, 0, null, 1));
        _columnsStatus.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatus = new TableInfo("Status", _columnsStatus, _foreignKeysStatus, _indicesStatus);
        final TableInfo _existingStatus = TableInfo.read(_db, "Status");
        if (!_infoStatus.equals(_existingStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "Status(com.QuaraRia.prank.conversations.database.status.Status).\n"
                  + " Expected:\n" + _infoStatus + "\n"
                  + " Found:\n" + _existingStatus);
        }
        // The six NOT NULL flags marked true here sit on the same columns as in the CREATE
        // statement; flipping one place without the other fails validation on a migrated file.
        final HashMap<String, TableInfo.Column> _columnsStatusmessage = new HashMap<String, TableInfo.Column>(12);
        _columnsStatusmessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsStatusmessage.put("statusId", new TableInfo.Column("statusId", "INTEGER", true, 0, null, 1));
        _columnsStatusmessage.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsStatusmessage.put("textFontStyleIndex", new TableInfo.Column("textFontStyleIndex", "INTEGER", true, 0, null, 1));
        _columnsStatusmessage.put("textBackgroundColorIndex", new TableInfo.Column("textBackgroundColorIndex", "INTEGER", true, 0, null, 1));
        _columnsStatusmessage.put("statusImageUrl", new TableInfo.Column("statusImageUrl", "TEXT", false, 0, null, 1));
        _columnsStatusmessage.put("statusVideoUrl", new TableInfo.Column("statusVideoUrl", "TEXT", false, 0, null, 1));
        _columnsStatusmessage.put("seenCount", new TableInfo.Column("seenCount", "INTEGER", true, 0, null, 1));
        _columnsStatusmessage.put("isSeen", new TableInfo.Column("isSeen", "INTEGER", true, 0, null, 1));
        _columnsStatusmessage.put("sendTime", new TableInfo.Column("sendTime", "TEXT", false, 0, null, 1));
        _columnsStatusmessage.put("statusMessageType", new TableInfo.Column("statusMessageType", "TEXT", true, 0, null, 1));
        _columnsStatusmessage.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatusmessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatusmessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatusmessage = new TableInfo("statusmessage", _columnsStatusmessage, _foreignKeysStatusmessage, _indicesStatusmessage);
        final TableInfo _existingStatusmessage = TableInfo.read(_db, "statusmessage");
        if (!_infoStatusmessage.equals(_existingStatusmessage)) {
          return new RoomOpenHelper.ValidationResult(false, "statusmessage(com.QuaraRia.prank.conversations.database.status.StatusMessage).\n"
                  + " Expected:\n" + _infoStatusmessage + "\n"
                  + " Found:\n" + _existingStatusmessage);
        }
        // The capacity 5 matches Video's five columns. isSelected is declared nullable both here
        // and in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsVideo = new HashMap<String, TableInfo.Column>(5);
        _columnsVideo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsVideo.put("video", new TableInfo.Column("video", "TEXT", false, 0, null, 1));
        _columnsVideo.put("sendTime", new TableInfo.Column("sendTime", "TEXT", false, 0, null, 1));
        _columnsVideo.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", false, 0, null, 1));
        _columnsVideo.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideo = new TableInfo("Video", _columnsVideo, _foreignKeysVideo, _indicesVideo);
        final TableInfo _existingVideo = TableInfo.read(_db, "Video");
        if (!_infoVideo.equals(_existingVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "Video(com.QuaraRia.prank.conversations.database.call.video.Video).\n"
                  + " Expected:\n" + _infoVideo + "\n"
                  + " Found:\n" + _existingVideo);
        }
        // Reached only when all eight tables match; the null text means there is no error to
        // report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "cdaa2ff12eaa1ec7eb8f57b414f0f9b4", "a1144a1fa0670094447df9b23f267dc8");
    // _openCallback is attached to the configuration built from config.context and config.name,
    // and config.sqliteOpenHelperFactory builds the returned helper from that configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Empties all eight tables in one transaction without dropping them, then checkpoints the
  // write-ahead log and runs VACUUM so the file can shrink. DELETE keeps the sqlite_sequence rows,
  // so AUTOINCREMENT ids continue past the deleted ones instead of restarting at 1.
  // room_master_table is not cleared, so the identity hash stays valid.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the configuration allows main-thread queries, since
    // deleting and vacuuming every table can block for a long time.
    super.assertNotMainThread();
    // getWritableDatabase may open the file first, which runs the open callback (create, migrate
    // or validate) before any delete below.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starting the transaction through the database object rather than on _db lets Room's
      // invalidation tracker take part, so observers of these tables are refreshed once it ends.
      super.beginTransaction();
      // The delete order does not matter to SQLite here because no foreign keys link the tables;
      // each DELETE empties one table and keeps its structure.
      _db.execSQL("DELETE FROM `contact`");
      _db.execSQL("DELETE FROM `Chat`");
      _db.execSQL("DELETE FROM `message`");
      _db.execSQL("DELETE FROM `realmessage`");
      _db.execSQL("DELETE FROM `Call`");
      _db.execSQL("DELETE FROM `Status`");
      _db.execSQL("DELETE FROM `statusmessage`");
      _db.execSQL("DELETE FROM `Video`");
      // Only marks success. If any DELETE throws, this line is skipped and endTransaction in the
      // finally block rolls every table back to its contents before the call.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, so a failed clear still ends the transaction
      // before the exception leaves the method.
      super.endTransaction();
      // The FULL checkpoint copies the write-ahead log back into the main file. The cursor is
      // closed at once because no rows are read; in a file not using WAL there is no log to copy.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When a caller's own transaction is still open
      // after endTransaction, the step is skipped: the tables are emptied but the file is not
      // compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports through
  // getRequiredConverters; Room checks this map against the converters supplied in the builder
  // configuration.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ContactDao.class, ContactDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ChatDao.class, ChatDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RealMessageDao.class, RealMessageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CallDao.class, CallDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(StatusDao.class, StatusDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(StatusMessageDao.class, StatusMessageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(VideoDao.class, VideoDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns a new empty set on each call, so no auto-migration spec instance has to be supplied.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns a fixed-size empty list from Arrays.asList, so there are no auto-migrations between
  // schema versions, and a caller that tries to add to it gets UnsupportedOperationException. The
  // incoming spec map is not read.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Double-checked locking: the outer null test skips the lock once the DAO exists, and the inner
  // test, inside synchronized(this), keeps two threads that both saw null from each building one.
  // Example: threads A and B both pass the outer test; A takes the lock and assigns a new
  // ContactDaoImpl; B then finds the field set and returns A's object.
  @Override
  public ContactDao contactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDaoImpl(this);
        }
        // The return sits inside the lock, so it hands back the value read after the inner check,
        // never a null left over from the outer test.
        return _contactDao;
      }
    }
  }

  // Same pattern as contactDao. All eight getters lock on this instance, so the first-time
  // creation of one DAO briefly blocks the first-time creation of the others.
  @Override
  public ChatDao chatDao() {
    if (_chatDao != null) {
      return _chatDao;
    } else {
      synchronized(this) {
        if(_chatDao == null) {
          _chatDao = new ChatDaoImpl(this);
        }
        return _chatDao;
      }
    }
  }

  // The field is written only inside this synchronized block, so once it is set the lock is never
  // taken again for messageDao.
  @Override
  public MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDaoImpl(this);
        }
        return _messageDao;
      }
    }
  }

  // The field and return type are RealMessageDao, the implementation RealMessageDaoImpl. The
  // converter map in getRequiredTypeConverters is keyed the same way.
  @Override
  public RealMessageDao realMessageDao() {
    if (_realMessageDao != null) {
      return _realMessageDao;
    } else {
      synchronized(this) {
        if(_realMessageDao == null) {
          _realMessageDao = new RealMessageDaoImpl(this);
        }
        return _realMessageDao;
      }
    }
  }

  // Creating CallDaoImpl only wraps this instance; no query runs until a method of the returned
  // DAO is called.
  @Override
  public CallDao callDao() {
    if (_callDao != null) {
      return _callDao;
    } else {
      synchronized(this) {
        if(_callDao == null) {
          _callDao = new CallDaoImpl(this);
        }
        return _callDao;
      }
    }
  }

  @Override
  public StatusDao statusDao() {
    if (_statusDao != null) {
      return _statusDao;
    } else {
      synchronized(this) {
        if(_statusDao == null) {
          _statusDao = new StatusDaoImpl(this);
        }
        return _statusDao;
      }
    }
  }

  // statusMessageDao and statusDao cache separate objects in separate fields, so creating one does
  // not create the other.
  @Override
  public StatusMessageDao statusMessageDao() {
    if (_statusMessageDao != null) {
      return _statusMessageDao;
    } else {
      synchronized(this) {
        if(_statusMessageDao == null) {
          _statusMessageDao = new StatusMessageDaoImpl(this);
        }
        return _statusMessageDao;
      }
    }
  }

  // Last of the eight getters. A new table needs its own field, getter, tracker entry, CREATE,
  // DROP, DELETE, validation block and converter entry, as Video has.
  @Override
  public VideoDao videoDao() {
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDaoImpl(this);
        }
        return _videoDao;
      }
    }
  }
}
