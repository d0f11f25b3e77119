/*
 * Keeps the older screens' data in one SQLite file with four tables: chats, messages tied to a
 * chat by chat_id, members tied the same way, and key/value settings. Screens share one instance
 * through getInstance and call its methods on their own thread; each method opens the database on
 * demand and closes its cursor before it returns. Message and member rows hold their names and
 * colours as copied text, so changing a member later leaves earlier messages as they were. Ids
 * come from AUTOINCREMENT, so sorting by id gives insertion order.
 */
package com.QuaraRia.prank.conversations;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Store of the older screens: chats, their messages and members, and two settings (the fake app
 * title and the chat wallpaper) as key/value rows.
 */
public class ChatDatabase extends SQLiteOpenHelper {
    /**
     * Single shared instance, built with the application context so that it holds on to no screen.
     */
    private static ChatDatabase instance;
    /**
     * Key under which getWallpaper and both wallpaper save methods work; setWallpaperKey changes
     * it for every screen, since the instance is shared.
     */
    private String wallpaperKey = "coco_duvar_kagidi";

    public ChatDatabase(Context context) {
        super(context.getApplicationContext(), "coco_chats.db", null, 1);
    }

    /**
     * Synchronized, so two first calls on different threads can't build two helpers.
     */
    public static synchronized ChatDatabase getInstance(Context context) {
        if (instance == null) instance = new ChatDatabase(context);
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every value except the ids is TEXT, including chat type and message status, which the
        // screens compare as strings.
        db.execSQL("CREATE TABLE chats (id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT, name TEXT, photo TEXT, online TEXT, typing TEXT, status_text TEXT, read_status TEXT, date TEXT)");
        db.execSQL("CREATE TABLE messages (id INTEGER PRIMARY KEY AUTOINCREMENT, chat_id INTEGER, text TEXT, side TEXT, time TEXT, status TEXT, photo TEXT, duration TEXT, author_id TEXT, author_name TEXT, author_color TEXT, profile_image TEXT)");
        db.execSQL("CREATE TABLE authors (id INTEGER PRIMARY KEY AUTOINCREMENT, chat_id INTEGER, name TEXT, color TEXT)");
        // key is the primary key, which putSetting relies on to replace an existing row.
        db.execSQL("CREATE TABLE settings (key TEXT PRIMARY KEY, value TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // Settings

    private String getSetting(String key) {
        // Returns the first column of the matching row, or null when the key has no row; the
        // cursor is closed on return.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT value FROM settings WHERE key = ?", new String[]{key})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    private void putSetting(String key, String value) {
        ContentValues v = new ContentValues();
        v.put("key", key);
        v.put("value", value);
        // CONFLICT_REPLACE on the primary key makes this an insert or an overwrite, so saving the
        // same key twice leaves one row.
        getWritableDatabase().insertWithOnConflict("settings", null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public AppNameSetting getAppName() {
        String value = getSetting("application_name");
        // Null means no title row exists.
        return value == null ? null : new AppNameSetting(value);
    }

    /**
     * Removes any setting row, such as the title or the wallpaper, by its key; a key with no row
     * deletes nothing.
     */
    public void deleteByKey(String key) {
        getWritableDatabase().delete("settings", "key = ?", new String[]{key});
    }

    /**
     * insertAppName and updateAppName both go through putSetting, so either works whether a title
     * row exists or not.
     */
    public void insertAppName(AppNameSetting setting) { putSetting("application_name", setting.getValue()); }

    public void updateAppName(AppNameSetting setting) { putSetting("application_name", setting.getValue()); }

    public WallpaperSetting getWallpaper() {
        String value = getSetting(wallpaperKey);
        return value == null ? null : new WallpaperSetting(value);
    }

    /**
     * Later wallpaper reads and writes use this key until it is changed again.
     */
    public void setWallpaperKey(String key) { wallpaperKey = key; }

    public void saveWallpaper(WallpaperSetting setting) { putSetting(wallpaperKey, setting.getValue()); }

    public void updateWallpaper(WallpaperSetting setting) { putSetting(wallpaperKey, setting.getValue()); }

    // Chats

    private ContentValues chatValues(ChatEntry chat) {
        // The id is left out, so an insert gets a new one and an update keeps the row's own.
        ContentValues v = new ContentValues();
        v.put("type", chat.getType());
        v.put("name", chat.getName());
        v.put("photo", chat.getPhoto());
        v.put("online", chat.getOnlineStatus());
        v.put("typing", chat.getTypingStatus());
        v.put("status_text", chat.getStatusText());
        v.put("read_status", chat.getReadStatus());
        v.put("date", chat.getDate());
        return v;
    }

    public void insertChat(ChatEntry chat) {
        // Writes the new row id back into the entry; Android's insert returns -1 on failure, which
        // then becomes the id.
        chat.setId(getWritableDatabase().insert("chats", null, chatValues(chat)));
    }

    /** Newest first, so the chat just inserted is at index 0. */
    public List<ChatEntry> getChats() {
        List<ChatEntry> chats = new ArrayList<>();
        // Newest first because ids rise with each insert; the column order here fixes the indexes
        // read below.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT id, type, name, photo, online, typing, status_text, read_status, date FROM chats ORDER BY id DESC", null)) {
            while (c.moveToNext()) {
                ChatEntry chat = new ChatEntry();
                chat.setId(c.getLong(0));
                chat.setType(c.getString(1));
                chat.setName(c.getString(2));
                chat.setPhoto(c.getString(3));
                chat.setOnlineStatus(c.getString(4));
                chat.setTypingStatus(c.getString(5));
                chat.setStatusText(c.getString(6));
                chat.setReadStatus(c.getString(7));
                chat.setDate(c.getString(8));
                chats.add(chat);
            }
        }
        return chats;
    }

    public void updateChat(ChatEntry chat) {
        // Matches by id, so an entry never inserted (id 0) updates no row.
        getWritableDatabase().update("chats", chatValues(chat), "id = ?", new String[]{String.valueOf(chat.getId())});
    }

    /** With withContent the chat's messages and members go too. */
    public void deleteChat(ChatEntry chat, boolean withContent) {
        String[] id = {String.valueOf(chat.getId())};
        SQLiteDatabase db = getWritableDatabase();
        // Without withContent the chat's message and member rows stay in their tables under the
        // old chat_id.
        db.delete("chats", "id = ?", id);
        if (withContent) {
            db.delete("messages", "chat_id = ?", id);
            db.delete("authors", "chat_id = ?", id);
        }
    }

    // Messages

    private ContentValues messageValues(Message m) {
        // chat_id is left out: the insert adds it for each chat, and the update keeps the row's
        // existing one.
        ContentValues v = new ContentValues();
        v.put("text", m.getMessageText());
        v.put("side", m.getSide());
        v.put("time", m.getSendTime());
        v.put("status", m.getDeliveryStatus());
        v.put("photo", m.getPhotoPath());
        v.put("duration", m.getAudioDuration());
        v.put("author_id", m.getAuthorId());
        v.put("author_name", m.getAuthorName());
        v.put("author_color", m.getAuthorColor());
        v.put("profile_image", m.getProfileImage());
        return v;
    }

    /** Inserts the message once for each chat it is sent to. */
    public void saveMessage(Message m, long[] chatIds) {
        // Each chat gets its own copy of the row. With chatIds {3, 5} two rows are written and m
        // ends with the id of the row in chat 5; an empty array inserts nothing and leaves m's id
        // unchanged.
        for (long chatId : chatIds) {
            ContentValues v = messageValues(m);
            v.put("chat_id", chatId);
            m.setId(getWritableDatabase().insert("messages", null, v));
        }
    }

    /** Updates the message with m's id; it stays in its chat. */
    public void saveMessage(Message m) {
        // Matches on id only, so a message with id 0 changes nothing.
        getWritableDatabase().update("messages", messageValues(m), "id = ?", new String[]{String.valueOf(m.getId())});
    }

    public void deleteMessage(long id) {
        getWritableDatabase().delete("messages", "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Oldest first by id; the column order in the query fixes the indexes read below.
     */
    private List<Message> queryMessages(String chatId) {
        List<Message> messages = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery("SELECT id, text, side, time, status, photo, duration, author_id, author_name, author_color, profile_image FROM messages WHERE chat_id = ? ORDER BY id", new String[]{chatId})) {
            while (c.moveToNext()) {
                Message m = new Message();
                m.setId(c.getLong(0));
                m.setText(c.getString(1));
                m.setSide(c.getString(2));
                m.setTime(c.getString(3));
                m.setStatus(c.getString(4));
                m.setPhotoPath(c.getString(5));
                m.setDuration(c.getString(6));
                m.setAuthorId(c.getString(7));
                m.setAuthorName(c.getString(8));
                m.setAuthorColor(c.getString(9));
                m.setProfileImage(c.getString(10));
                messages.add(m);
            }
        }
        return messages;
    }

    /** Oldest first. */
    public List<Message> getMessages(long chatId) { return queryMessages(String.valueOf(chatId)); }

    /** The messages of the given chat's contact, which take over a new voice image. */
    public List<Message> getMessagesByAuthor(long chatId) { return queryMessages(String.valueOf(chatId)); }

    // Members

    public void addAuthor(ChatAuthor author, long[] chatIds) {
        // Inserts one member row per chat; the author's own id isn't written, and an empty array
        // inserts nothing.
        for (long chatId : chatIds) {
            ContentValues v = new ContentValues();
            v.put("chat_id", chatId);
            v.put("name", author.getName());
            v.put("color", author.getColor());
            getWritableDatabase().insert("authors", null, v);
        }
    }

    public List<ChatAuthor> getAuthors(long chatId) {
        List<ChatAuthor> authors = new ArrayList<>();
        // Members come in order of addition, each with its row id, so updateAuthor and
        // deleteAuthor can find the row again.
        try (Cursor c = getReadableDatabase().rawQuery("SELECT id, name, color FROM authors WHERE chat_id = ? ORDER BY id", new String[]{String.valueOf(chatId)})) {
            while (c.moveToNext()) authors.add(new ChatAuthor(c.getLong(0), c.getString(1), c.getString(2)));
        }
        return authors;
    }

    public void updateAuthor(ChatAuthor author) {
        ContentValues v = new ContentValues();
        v.put("name", author.getName());
        v.put("color", author.getColor());
        // Changes only the member row; messages keep the name and colour copied when they were
        // saved. Ids -1 and -2 match no row.
        getWritableDatabase().update("authors", v, "id = ?", new String[]{String.valueOf(author.getId())});
    }

    public void deleteAuthor(long id) {
        // Messages sent as this member stay, along with their copied name and colour.
        getWritableDatabase().delete("authors", "id = ?", new String[]{String.valueOf(id)});
    }
}
