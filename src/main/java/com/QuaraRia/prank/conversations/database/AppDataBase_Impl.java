package com.QuaraRia.prank.conversations.database;

import androidx.room.i0_2;
import androidx.room.i_2;
import androidx.room.o_2;

import contact.ContactDao;
import contact.ContactDaoImpl;

import app.chat.data.MessageDao;
import app.chat.data.MessageDao2;
import app.chat.data.MessageDaoImpl;
import app.chat.data.RealMessageDao;

import app.chat2.ChatDao;
import app.chat2.ChatDaoImpl;

import app.status.StatusDao;
import app.status.StatusDaoImpl;
import app.status.StatusMessageDao;
import app.status.StatusMessageDaoImpl;

import call.CallDao;
import call.CallDaoImpl;

import video.VideoDao;
import video.VideoDaoImpl;

import x2.c_2;
import x2.g_2;

import y2.h_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Declares eight tables, checks their shape on open, and hands out one DAO instance per type, each
 * created on its first request.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Each DAO field is volatile so that the unsynchronized read in its accessor sees a fully
  // constructed object, even when another thread created it.
  private volatile ContactDao _contactDao;

  private volatile ChatDao _chatDao;

  private volatile MessageDao _messageDao;

  private volatile MessageDao2 _realMessageDao;

  private volatile CallDao _callDao;

  private volatile StatusDao _statusDao;

  private volatile StatusMessageDao _statusMessageDao;

  private volatile VideoDao _videoDao;

  @Override
  protected o_2 g() {
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These eight names are written exactly as the tables are created, case included: Chat, Call,
    // Status and Video are capitalized while the others are lower case. Both maps are empty and
    // start with capacity 0.
    return new o_2(this, _shadowTablesMap, _viewTables, "contact","Chat","message","realmessage","Call","Status","statusmessage","Video");
  }

  @Override
  protected h_2 h(i_2 config) {
    final i0_2 _openCallback = new i0_2(config, new i0_2.a_2(5) {
      @Override
      public void a(y2.g_2 _db) {
        // IF NOT EXISTS makes each statement a no-op on a table that already exists, leaving its
        // old shape for the comparison in g to catch. AUTOINCREMENT keeps SQLite from reusing the
        // ids of deleted rows.
        _db.p("CREATE TABLE IF NOT EXISTS `contact` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatId` INTEGER NOT NULL, `name` TEXT, `color` TEXT, `photo` TEXT, `createdTime` INTEGER)");
        _db.p("CREATE TABLE IF NOT EXISTS `Chat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatType` TEXT, `name` TEXT, `photo` TEXT, `wallPaper` TEXT, `isVerified` INTEGER, `lastSeenType` TEXT, `lastSeenTimeText` TEXT, `lastSeenCustomText` TEXT, `createdTime` INTEGER)");
        _db.p("CREATE TABLE IF NOT EXISTS `message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatId` INTEGER NOT NULL, `message` TEXT, `sendTime` TEXT, `status` TEXT, `messageAdapterItemType` TEXT NOT NULL, `photo` TEXT, `recordFile` TEXT, `recordTimeDisplay` TEXT, `recordTime` INTEGER, `recordPhoto` TEXT, `isMediaStart` INTEGER, `callTitle` TEXT, `callMessage` TEXT, `userId` INTEGER, `userName` TEXT, `userColor` TEXT, `userPhoto` TEXT, `createdTime` INTEGER)");
        _db.p("CREATE TABLE IF NOT EXISTS `realmessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatId` INTEGER NOT NULL, `message` TEXT, `sendTime` TEXT, `status` TEXT, `messageAdapterItemType` TEXT NOT NULL, `photo` TEXT, `recordFile` TEXT, `recordTimeDisplay` TEXT, `recordTime` INTEGER, `recordPhoto` TEXT, `userId` INTEGER, `userName` TEXT, `userColor` TEXT, `userPhoto` TEXT, `createdTime` INTEGER)");
        _db.p("CREATE TABLE IF NOT EXISTS `Call` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `photo` TEXT, `sendTime` TEXT, `createdTime` INTEGER)");
        _db.p("CREATE TABLE IF NOT EXISTS `Status` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatIid` INTEGER NOT NULL, `name` TEXT, `photo` TEXT, `sendTime` TEXT, `createdTime` INTEGER)");
        _db.p("CREATE TABLE IF NOT EXISTS `statusmessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `statusId` INTEGER NOT NULL, `text` TEXT, `textFontStyleIndex` INTEGER NOT NULL, `textBackgroundColorIndex` INTEGER NOT NULL, `statusImageUrl` TEXT, `statusVideoUrl` TEXT, `seenCount` INTEGER NOT NULL, `isSeen` INTEGER NOT NULL, `sendTime` TEXT, `statusMessageType` TEXT NOT NULL, `createdTime` INTEGER)");
        _db.p("CREATE TABLE IF NOT EXISTS `Video` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `video` TEXT, `sendTime` TEXT, `isSelected` INTEGER, `createdTime` INTEGER)");
        _db.p("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the same literal as the first hash string passed to the i0_2
        // constructor below, so editing either one alone leaves them out of step. The fixed id 42
        // keeps the table to a single row, and OR REPLACE overwrites that row on a rerun instead
        // of failing on the primary key.
        _db.p("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cdaa2ff12eaa1ec7eb8f57b414f0f9b4')");
      }

      @Override
      public void b(y2.g_2 _db) {
        // IF EXISTS lets this run even when some tables were never created. Every table from the
        // CREATE block is dropped here, so a new table needs a matching drop.
        _db.p("DROP TABLE IF EXISTS `contact`");
        _db.p("DROP TABLE IF EXISTS `Chat`");
        _db.p("DROP TABLE IF EXISTS `message`");
        _db.p("DROP TABLE IF EXISTS `realmessage`");
        _db.p("DROP TABLE IF EXISTS `Call`");
        _db.p("DROP TABLE IF EXISTS `Status`");
        _db.p("DROP TABLE IF EXISTS `statusmessage`");
        _db.p("DROP TABLE IF EXISTS `Video`");
        // h may be null, in which case only the drops happen. The size is read once, so elements
        // added while the loop runs are not visited. Each element gets b with the same _db only
        // after all eight tables are gone.
        if (AppDataBase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.h.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      // Calls a on each element of h with the same _db, and does nothing when h is null.
      @Override
      protected void c(y2.g_2 _db) {
        if (AppDataBase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.h.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(y2.g_2 _db) {
        // a is assigned before t(_db) and the loop run, so both already find this _db in it.
        AppDataBase_Impl.this.a = _db;
        AppDataBase_Impl.this.t(_db);
        if (AppDataBase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDataBase_Impl.this.h.size(); _i < _size; _i++) {
            AppDataBase_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void f(y2.g_2 _db) {
        c_2.a(_db);
      }

      // Builds an expected description of each of the eight tables and compares it with the one
      // obtained from _db under the same name. Tables are checked in creation order. The first
      // mismatch returns at once with false and a message holding both descriptions, so later
      // tables go unchecked. A result of true with a null message comes only when all eight match.
      @Override
      protected i0_2.b_2 g(y2.g_2 _db) {
        final HashMap<String, g_2.a_2> _columnsContact = new HashMap<String, g_2.a_2>(6);
        // In every column entry below, the third argument is true exactly for the columns the
        // CREATE statement declares NOT NULL, and the fourth is 1 only for id, the PRIMARY KEY.
        // Any change to a CREATE statement has to be mirrored in these entries, or the comparison
        // for that table fails.
        _columnsContact.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsContact.put("chatId", new g_2.a_2("chatId", "INTEGER", true, 0, null, 1));
        _columnsContact.put("name", new g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsContact.put("color", new g_2.a_2("color", "TEXT", false, 0, null, 1));
        _columnsContact.put("photo", new g_2.a_2("photo", "TEXT", false, 0, null, 1));
        _columnsContact.put("createdTime", new g_2.a_2("createdTime", "INTEGER", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysContact = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesContact = new HashSet<g_2.d_2>(0);
        final g_2 _infoContact = new g_2("contact", _columnsContact, _foreignKeysContact, _indicesContact);
        final g_2 _existingContact = g_2.a(_db, "contact");
        if (!_infoContact.equals(_existingContact)) {
          return new i0_2.b_2(false, "contact(com.QuaraRia.prank.conversations.database.contact.Contact).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }
        final HashMap<String, g_2.a_2> _columnsChat = new HashMap<String, g_2.a_2>(10);
        _columnsChat.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsChat.put("chatType", new g_2.a_2("chatType", "TEXT", false, 0, null, 1));
        _columnsChat.put("name", new g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsChat.put("photo", new g_2.a_2("photo", "TEXT", false, 0, null, 1));
        _columnsChat.put("wallPaper", new g_2.a_2("wallPaper", "TEXT", false, 0, null, 1));
        _columnsChat.put("isVerified", new g_2.a_2("isVerified", "INTEGER", false, 0, null, 1));
        _columnsChat.put("lastSeenType", new g_2.a_2("lastSeenType", "TEXT", false, 0, null, 1));
        _columnsChat.put("lastSeenTimeText", new g_2.a_2("lastSeenTimeText", "TEXT", false, 0, null, 1));
        _columnsChat.put("lastSeenCustomText", new g_2.a_2("lastSeenCustomText", "TEXT", false, 0, null, 1));
        _columnsChat.put("createdTime", new g_2.a_2("createdTime", "INTEGER", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysChat = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesChat = new HashSet<g_2.d_2>(0);
        final g_2 _infoChat = new g_2("Chat", _columnsChat, _foreignKeysChat, _indicesChat);
        final g_2 _existingChat = g_2.a(_db, "Chat");
        if (!_infoChat.equals(_existingChat)) {
          return new i0_2.b_2(false, "Chat(com.QuaraRia.prank.conversations.database.chat.Chat).\n"
                  + " Expected:\n" + _infoChat + "\n"
                  + " Found:\n" + _existingChat);
        }
        // Capacity 19 matches the column count. realmessage below has 16 because it lacks
        // isMediaStart, callTitle and callMessage: 19 - 3 = 16.
        final HashMap<String, g_2.a_2> _columnsMessage = new HashMap<String, g_2.a_2>(19);
        _columnsMessage.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsMessage.put("chatId", new g_2.a_2("chatId", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("message", new g_2.a_2("message", "TEXT", false, 0, null, 1));
        _columnsMessage.put("sendTime", new g_2.a_2("sendTime", "TEXT", false, 0, null, 1));
        _columnsMessage.put("status", new g_2.a_2("status", "TEXT", false, 0, null, 1));
        _columnsMessage.put("messageAdapterItemType", new g_2.a_2("messageAdapterItemType", "TEXT", true, 0, null, 1));
        _columnsMessage.put("photo", new g_2.a_2("photo", "TEXT", false, 0, null, 1));
        _columnsMessage.put("recordFile", new g_2.a_2("recordFile", "TEXT", false, 0, null, 1));
        _columnsMessage.put("recordTimeDisplay", new g_2.a_2("recordTimeDisplay", "TEXT", false, 0, null, 1));
        _columnsMessage.put("recordTime", new g_2.a_2("recordTime", "INTEGER", false, 0, null, 1));
        _columnsMessage.put("recordPhoto", new g_2.a_2("recordPhoto", "TEXT", false, 0, null, 1));
        _columnsMessage.put("isMediaStart", new g_2.a_2("isMediaStart", "INTEGER", false, 0, null, 1));
        _columnsMessage.put("callTitle", new g_2.a_2("callTitle", "TEXT", false, 0, null, 1));
        _columnsMessage.put("callMessage", new g_2.a_2("callMessage", "TEXT", false, 0, null, 1));
        _columnsMessage.put("userId", new g_2.a_2("userId", "INTEGER", false, 0, null, 1));
        _columnsMessage.put("userName", new g_2.a_2("userName", "TEXT", false, 0, null, 1));
        _columnsMessage.put("userColor", new g_2.a_2("userColor", "TEXT", false, 0, null, 1));
        _columnsMessage.put("userPhoto", new g_2.a_2("userPhoto", "TEXT", false, 0, null, 1));
        _columnsMessage.put("createdTime", new g_2.a_2("createdTime", "INTEGER", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysMessage = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesMessage = new HashSet<g_2.d_2>(0);
        final g_2 _infoMessage = new g_2("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final g_2 _existingMessage = g_2.a(_db, "message");
        if (!_infoMessage.equals(_existingMessage)) {
          return new i0_2.b_2(false, "message(com.QuaraRia.prank.conversations.database.message.Message).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        final HashMap<String, g_2.a_2> _columnsRealmessage = new HashMap<String, g_2.a_2>(16);
        _columnsRealmessage.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsRealmessage.put("chatId", new g_2.a_2("chatId", "INTEGER", true, 0, null, 1));
        _columnsRealmessage.put("message", new g_2.a_2("message", "TEXT", false, 0, null, 1));
        _columnsRealmessage.put("sendTime", new g_2.a_2("sendTime", "TEXT", false, 0, null, 1));
        _columnsRealmessage.put("status", new g_2.a_2("status", "TEXT", false, 0, null, 1));
        _columnsRealmessage.put("messageAdapterItemType", new g_2.a_2("messageAdapterItemType", "TEXT", true, 0, null, 1));
        _columnsRealmessage.put("photo", new g_2.a_2("photo", "TEXT", false, 0, null, 1));
        _columnsRealmessage.put("recordFile", new g_2.a_2("recordFile", "TEXT", false, 0, null, 1));
        _columnsRealmessage.put("recordTimeDisplay", new g_2.a_2("recordTimeDisplay", "TEXT", false, 0, null, 1));
        _columnsRealmessage.put("recordTime", new g_2.a_2("recordTime", "INTEGER", false, 0, null, 1));
        _columnsRealmessage.put("recordPhoto", new g_2.a_2("recordPhoto", "TEXT", false, 0, null, 1));
        _columnsRealmessage.put("userId", new g_2.a_2("userId", "INTEGER", false, 0, null, 1));
        _columnsRealmessage.put("userName", new g_2.a_2("userName", "TEXT", false, 0, null, 1));
        _columnsRealmessage.put("userColor", new g_2.a_2("userColor", "TEXT", false, 0, null, 1));
        _columnsRealmessage.put("userPhoto", new g_2.a_2("userPhoto", "TEXT", false, 0, null, 1));
        _columnsRealmessage.put("createdTime", new g_2.a_2("createdTime", "INTEGER", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysRealmessage = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesRealmessage = new HashSet<g_2.d_2>(0);
        final g_2 _infoRealmessage = new g_2("realmessage", _columnsRealmessage, _foreignKeysRealmessage, _indicesRealmessage);
        final g_2 _existingRealmessage = g_2.a(_db, "realmessage");
        if (!_infoRealmessage.equals(_existingRealmessage)) {
          return new i0_2.b_2(false, "realmessage(com.QuaraRia.prank.conversations.database.message.RealMessage).\n"
                  + " Expected:\n" + _infoRealmessage + "\n"
                  + " Found:\n" + _existingRealmessage);
        }
        final HashMap<String, g_2.a_2> _columnsCall = new HashMap<String, g_2.a_2>(5);
        _columnsCall.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsCall.put("name", new g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsCall.put("photo", new g_2.a_2("photo", "TEXT", false, 0, null, 1));
        _columnsCall.put("sendTime", new g_2.a_2("sendTime", "TEXT", false, 0, null, 1));
        _columnsCall.put("createdTime", new g_2.a_2("createdTime", "INTEGER", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysCall = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesCall = new HashSet<g_2.d_2>(0);
        final g_2 _infoCall = new g_2("Call", _columnsCall, _foreignKeysCall, _indicesCall);
        final g_2 _existingCall = g_2.a(_db, "Call");
        if (!_infoCall.equals(_existingCall)) {
          return new i0_2.b_2(false, "Call(com.QuaraRia.prank.conversations.database.call.Call).\n"
                  + " Expected:\n" + _infoCall + "\n"
                  + " Found:\n" + _existingCall);
        }
        final HashMap<String, g_2.a_2> _columnsStatus = new HashMap<String, g_2.a_2>(6);
        _columnsStatus.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        // The column is spelled chatIid both here and in the CREATE statement, so renaming it in
        // only one place makes this check fail.
        _columnsStatus.put("chatIid", new g_2.a_2("chatIid", "INTEGER", true, 0, null, 1));
        _columnsStatus.put("name", new g_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsStatus.put("photo", new g_2.a_2("photo", "TEXT", false, 0, null, 1));
        _columnsStatus.put("sendTime", new g_2.a_2("sendTime", "TEXT", false, 0, null, 1));
        _columnsStatus.put("createdTime", new g_2.a_2("createdTime", "INTEGER", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysStatus = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesStatus = new HashSet<g_2.d_2>(0);
        final g_2 _infoStatus = new g_2("Status", _columnsStatus, _foreignKeysStatus, _indicesStatus);
        final g_2 _existingStatus = g_2.a(_db, "Status");
        if (!_infoStatus.equals(_existingStatus)) {
          return new i0_2.b_2(false, "Status(com.QuaraRia.prank.conversations.database.status.Status).\n"
                  + " Expected:\n" + _infoStatus + "\n"
                  + " Found:\n" + _existingStatus);
        }
        final HashMap<String, g_2.a_2> _columnsStatusmessage = new HashMap<String, g_2.a_2>(12);
        _columnsStatusmessage.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsStatusmessage.put("statusId", new g_2.a_2("statusId", "INTEGER", true, 0, null, 1));
        _columnsStatusmessage.put("text", new g_2.a_2("text", "TEXT", false, 0, null, 1));
        _columnsStatusmessage.put("textFontStyleIndex", new g_2.a_2("textFontStyleIndex", "INTEGER", true, 0, null, 1));
        _columnsStatusmessage.put("textBackgroundColorIndex", new g_2.a_2("textBackgroundColorIndex", "INTEGER", true, 0, null, 1));
        _columnsStatusmessage.put("statusImageUrl", new g_2.a_2("statusImageUrl", "TEXT", false, 0, null, 1));
        _columnsStatusmessage.put("statusVideoUrl", new g_2.a_2("statusVideoUrl", "TEXT", false, 0, null, 1));
        _columnsStatusmessage.put("seenCount", new g_2.a_2("seenCount", "INTEGER", true, 0, null, 1));
        _columnsStatusmessage.put("isSeen", new g_2.a_2("isSeen", "INTEGER", true, 0, null, 1));
        _columnsStatusmessage.put("sendTime", new g_2.a_2("sendTime", "TEXT", false, 0, null, 1));
        _columnsStatusmessage.put("statusMessageType", new g_2.a_2("statusMessageType", "TEXT", true, 0, null, 1));
        _columnsStatusmessage.put("createdTime", new g_2.a_2("createdTime", "INTEGER", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysStatusmessage = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesStatusmessage = new HashSet<g_2.d_2>(0);
        final g_2 _infoStatusmessage = new g_2("statusmessage", _columnsStatusmessage, _foreignKeysStatusmessage, _indicesStatusmessage);
        final g_2 _existingStatusmessage = g_2.a(_db, "statusmessage");
        if (!_infoStatusmessage.equals(_existingStatusmessage)) {
          return new i0_2.b_2(false, "statusmessage(com.QuaraRia.prank.conversations.database.status.StatusMessage).\n"
                  + " Expected:\n" + _infoStatusmessage + "\n"
                  + " Found:\n" + _existingStatusmessage);
        }
        final HashMap<String, g_2.a_2> _columnsVideo = new HashMap<String, g_2.a_2>(5);
        _columnsVideo.put("id", new g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsVideo.put("video", new g_2.a_2("video", "TEXT", false, 0, null, 1));
        _columnsVideo.put("sendTime", new g_2.a_2("sendTime", "TEXT", false, 0, null, 1));
        _columnsVideo.put("isSelected", new g_2.a_2("isSelected", "INTEGER", false, 0, null, 1));
        _columnsVideo.put("createdTime", new g_2.a_2("createdTime", "INTEGER", false, 0, null, 1));
        final HashSet<g_2.b_2> _foreignKeysVideo = new HashSet<g_2.b_2>(0);
        final HashSet<g_2.d_2> _indicesVideo = new HashSet<g_2.d_2>(0);
        final g_2 _infoVideo = new g_2("Video", _columnsVideo, _foreignKeysVideo, _indicesVideo);
        final g_2 _existingVideo = g_2.a(_db, "Video");
        if (!_infoVideo.equals(_existingVideo)) {
          return new i0_2.b_2(false, "Video(com.QuaraRia.prank.conversations.database.call.video.Video).\n"
                  + " Expected:\n" + _infoVideo + "\n"
                  + " Found:\n" + _existingVideo);
        }
        return new i0_2.b_2(true, null);
      }

      @Override
      public void e(y2.g_2 _db) {
      }
    }, "cdaa2ff12eaa1ec7eb8f57b414f0f9b4", "a1144a1fa0670094447df9b23f267dc8");
    // _openCallback is attached to the configuration built from config.b and config.c, and
    // config.a builds the returned helper from that configuration.
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.b).c(config.c).b(_openCallback).a();
    final h_2 _helper = config.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> o() {
    // A new map is built on every call. Each key is the DAO type an accessor returns, paired with
    // the converter list of the class that implements it.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ContactDao.class, ContactDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ChatDao.class, ChatDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao2.class, RealMessageDao.getRequiredConverters());
    _typeConvertersMap.put(CallDao.class, CallDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(StatusDao.class, StatusDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(StatusMessageDao.class, StatusMessageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(VideoDao.class, VideoDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends w2.a_2>> n() {
    // A fresh, empty, mutable set is returned on each call.
    final HashSet<Class<? extends w2.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends w2.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<w2.b_2> j(
      Map<Class<? extends w2.a_2>, w2.a_2> autoMigrationSpecsMap) {
    // Arrays.asList() with no arguments yields an empty fixed-size list, and adding to it throws
    // UnsupportedOperationException.
    return Arrays.asList();
  }

  // Double-checked lazy creation. The fast path skips locking once the field is set. The second
  // null check inside synchronized(this) ensures that at most one ContactDaoImpl is built per
  // database instance. The other accessors below follow the same pattern.
  @Override
  public ContactDao contactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDaoImpl(this);
        }
        return _contactDao;
      }
    }
  }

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

  // The field and return type are MessageDao2 while the implementation is RealMessageDao. The
  // converter map in o is keyed the same way.
  @Override
  public MessageDao2 realMessageDao() {
    if (_realMessageDao != null) {
      return _realMessageDao;
    } else {
      synchronized(this) {
        if(_realMessageDao == null) {
          _realMessageDao = new RealMessageDao(this);
        }
        return _realMessageDao;
      }
    }
  }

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
