/*
 * Wraps one Room database named "Prank-Conversation" and exposes its eight DAOs. It adds delete,
 * clear, read, insert and update helpers that mostly forward to one DAO and then log the entity.
 * Each helper instance builds its own database object when it is constructed. The helpers call the
 * DAOs directly on the caller's thread. clearAll empties every table one DAO at a time.
 */
package database

import android.content.Context
import android.util.Log
import androidx.room.Room
import app.chat.data.Message
import app.chat.data.MessageDao
import app.chat.data.RealMessageDao
import app.chatdata.Chat
import app.chatdata.ChatDao
import app.status.Status
import app.status.StatusDao
import app.status.StatusMessageDao
import call.CallDao
import call.ChatRecordData
import com.QuaraRia.prank.conversations.database.AppDataBase
import contact.Contact
import contact.ContactDao
import video.Video
import video.VideoDao

class ConversationDatabaseHelper(context: Context) {
    /**
     * With destructive migration, a schema version change that has no migration drops and
     * recreates the tables, so stored conversations are lost. allowMainThreadQueries lets these
     * blocking calls run on the UI thread.
     */
    private val database: AppDataBase = Room.databaseBuilder(context,
        AppDataBase::class.java, "Prank-Conversation")
        .fallbackToDestructiveMigration()
        .allowMainThreadQueries()
        .build()
    val contactDao: ContactDao = database.contactDao()
    val chatDao: ChatDao = database.chatDao()
    val messageDao: MessageDao = database.messageDao()
    val realMessageDao: RealMessageDao = database.realMessageDao()
    val callDao: CallDao = database.callDao()
    val statusDao: StatusDao = database.statusDao()
    val statusMessageDao: StatusMessageDao = database.statusMessageDao()
    val videoDao: VideoDao = database.videoDao()

    /**
     * Runs eight separate deletes with no shared transaction, so an exception part way through
     * leaves the earlier tables already emptied. Here clearGroups empties the realMessageDao
     * table.
     */
    fun clearAll() {
        clearContacts()
        clearChats()
        clearMessages()
        clearGroups()
        clearCalls()
        clearStatuses()
        clearStatusSeen()
        clearVideos()
    }

    fun deleteCall(call: ChatRecordData) {
        callDao.delete(call)
        Log.d("AppDataBaseHelper", "deletecall = $call")
    }

    fun clearCalls() {
        callDao.deleteAll()
    }

    fun deleteChat(chat: Chat) {
        chatDao.delete(chat)
        Log.d("AppDataBaseHelper", "deleteChat = $chat")
    }

    fun clearChats() {
        chatDao.deleteAll()
    }

    /**
     * The returned Int is Log.d's result, not a count of deleted rows. insertChat, insertContact,
     * updateContact and updateMessage return it the same way.
     */
    fun deleteContact(contact: Contact): Int {
        contactDao.delete(contact)
        return Log.d("AppDataBaseHelper", "deleteContact = $contact")
    }

    fun clearContacts() {
        contactDao.deleteAll()
        // Queries the contact table again after the delete only to log it, which normally prints
        // an empty list.
        Log.d("AppDataBaseHelper", "deleteContactDaoTable = " + contactDao.getAll())
    }

    fun deleteMessage(message: Message) {
        messageDao.delete(message)
        Log.d("AppDataBaseHelper", "deleteMessage = $message")
    }

    fun clearMessages() {
        messageDao.deleteAll()
    }

    fun clearGroups() {
        realMessageDao.deleteAll()
    }

    fun deleteStatus(status: Status) {
        statusDao.delete(status)
        Log.d("AppDataBaseHelper", "deleteStatus = $status")
    }

    fun clearStatusSeen() {
        statusMessageDao.deleteAll()
    }

    fun clearStatuses() {
        statusDao.deleteAll()
    }

    fun deleteVideo(video: Video) {
        videoDao.delete(video)
        Log.d("AppDataBaseHelper", "deleteVideo = $video")
    }

    fun clearVideos() {
        videoDao.deleteAll()
    }

    fun getAllChats(): List<Chat> {
        // getAll runs twice, once for the log line and once for the returned list, so the two can
        // differ if another thread writes in between. The message, status and video getters below
        // do the same.
        Log.d("AppDataBaseHelper", "getAllChat = ${chatDao.getAll()}")
        return chatDao.getAll()
    }

    fun getAllMessages(): List<Message> {
        Log.d("AppDataBaseHelper", "getAllMessage = ${messageDao.getAll()}")
        return messageDao.getAll()
    }

    fun getAllStatuses(): List<Status> {
        Log.d("AppDataBaseHelper", "getAllStatus = ${statusDao.getAll()}")
        return statusDao.getAll()
    }

    fun getAllVideos(): List<Video> {
        Log.d("AppDataBaseHelper", "getAllVideo = ${videoDao.getAll()}")
        return videoDao.getAll()
    }

    /**
     * Logs the whole contact table but returns only the contacts matched by chatId.
     */
    fun getChatContacts(chatId: Int): List<Contact> {
        Log.d("AppDataBaseHelper", "getChatContact = " + contactDao.getAll())
        return contactDao.getByChatId(chatId)
    }

    fun getChatMessages(chatId: Int): List<Message> {
        // Loads every message just for the log line, then runs a separate query filtered by
        // chatId.
        val allMessage = messageDao.getAll()
        Log.d("AppDataBaseHelper", "getChatMessages = $allMessage")
        return messageDao.getMessagesByChatId(chatId)
    }

    fun insertChat(chat: Chat): Int {
        chatDao.insert(chat)
        return Log.d("AppDataBaseHelper", "insertChat = $chat")
    }

    fun insertContact(contact: Contact): Int {
        contactDao.insert(contact)
        return Log.d("AppDataBaseHelper", "insertContact = $contact")
    }

    fun updateChat(chat: Chat) {
        chatDao.update(chat)
        Log.d("AppDataBaseHelper", "updateChat = $chat")
    }

    fun updateContact(contact: Contact): Int {
        contactDao.update(contact)
        return Log.d("AppDataBaseHelper", "updateContact = $contact")
    }

    fun updateMessage(message: Message): Int {
        messageDao.update(message)
        return Log.d("AppDataBaseHelper", "updateMessage = $message")
    }

    fun updateVideo(video: Video) {
        videoDao.update(video)
        Log.d("AppDataBaseHelper", "updateVideo = $video")
    }
}
