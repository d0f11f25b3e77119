package com.QuaraRia.prank.conversations.database

import androidx.room.RoomDatabase
import call.CallDao
import app.chat2.ChatDao
import contact.ContactDao
import app.chat.data.MessageDao
import app.chat.data.MessageDao2
import app.status.StatusDao
import app.status.StatusMessageDao
import video.VideoDao

/**
 * Room generates the implementation, and each abstract getter returns its DAO. MessageDao and
 * MessageDao2 both stay exposed side by side.
 */
abstract class AppDataBase : RoomDatabase() {
  abstract fun callDao(): CallDao
  abstract fun chatDao(): ChatDao
  abstract fun contactDao(): ContactDao
  abstract fun messageDao(): MessageDao
  abstract fun realMessageDao(): MessageDao2
  abstract fun statusDao(): StatusDao
  abstract fun statusMessageDao(): StatusMessageDao
  abstract fun videoDao(): VideoDao
}
