/*
 * Declares a Room database at schema version 5 over eight entity classes and exposes eight
 * data-access objects covering calls, chats, contacts, messages, real messages, statuses, status
 * messages and videos.
 */
package com.QuaraRia.prank.conversations.database

import androidx.room.Database
import androidx.room.RoomDatabase
import call.CallDao
import call.ChatRecordData
import app.chatdata.Chat
import app.chatdata.ChatDao
import contact.Contact
import contact.ContactDao
import app.chat.data.Message
import app.chat.data.MessageDao
import app.chat.data.RealMessageDao
import app.chat.data.RealMessage
import app.status.Status
import app.status.StatusDao
import app.status.StatusMessage
import app.status.StatusMessageDao
import video.Video
import video.VideoDao

/**
 * Room generates the implementation, and each abstract getter returns its DAO. MessageDao and
 * RealMessageDao both stay exposed side by side.
 */
@Database(entities = [Contact::class, Chat::class, Message::class, RealMessage::class, ChatRecordData::class, Status::class, StatusMessage::class, Video::class], version = 5)
abstract class AppDataBase : RoomDatabase() {
  /**
   * Room compares the stored schema with these entities, so changing any of them without raising
   * version 5 makes an existing database fail to open.
   */
  abstract fun callDao(): CallDao
  abstract fun chatDao(): ChatDao
  abstract fun contactDao(): ContactDao
  abstract fun messageDao(): MessageDao
  abstract fun realMessageDao(): RealMessageDao
  abstract fun statusDao(): StatusDao
  abstract fun statusMessageDao(): StatusMessageDao
  abstract fun videoDao(): VideoDao
}
