/*
 * Checks that the database helper from the app component stores and returns chats, contacts,
 * messages, auto replies, calls, videos, statuses and status messages on the real Room database.
 * Small builders create chats and messages in which only a few fields change, so the expected rows
 * can be rebuilt with copy. twoChats fills two chats with one contact and two messages each, and
 * three tests start from it. The tests cover round trips, updates and the replace-on-insert
 * behaviour of the status DAOs. The last test covers deleting single rows and clearing every table
 * at once.
 */
package database

import app.chat.data.Message
import app.chat.data.MessageStatus
import app.chat.data.MessageType
import app.chat.data.RealMessage
import app.chatdata.Chat
import app.chatdata.ChatType
import app.chatdata.LastSeenType
import app.status.Status
import app.status.StatusMessage
import app.status.StatusMessageType
import call.ChatRecordData
import contact.Contact
import di.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import video.Video

/** The helper as the app component hands it out, on the real Room database. */
@RunWith(RobolectricTestRunner::class)
class ConversationDatabaseHelperTest {
    /**
     * Taken once per test instance from the same component entry point the status screen tests
     * use.
     */
    private val helper = AppContextHolder.appComponent.databaseHelper()

    /**
     * The id is 0 and the stored chat is read back later, so ids always come from the database.
     */
    private fun chat(name: String, type: ChatType) =
        Chat(0, type, name, "p.jpg", null, false, LastSeenType.TIME, "10:20", null)

    /**
     * Every field except the chat id, the text and the type is fixed, so an expected message can
     * be rebuilt from those three values plus the stored id and createdTime.
     */
    private fun message(chatId: Int, text: String, type: MessageType) = Message(
        0, chatId, text, "10:21", MessageStatus.SEEN, type, null, "a.3gp", "0:05", 5000L, null,
        true, null, null, -1, "Me", "ffe51c23", null
    )

    /** Two chats, each with a contact and two messages; returns the stored chats. */
    private fun twoChats(): List<Chat> {
        // Ann is inserted before Team, and the destructuring in the tests depends on getAllChats
        // returning them in that order.
        helper.insertChat(chat("Ann", ChatType.SINGLE))
        helper.insertChat(chat("Team", ChatType.GROUP))
        // onEach returns the chats themselves, after each one has been given its contact and
        // messages.
        return helper.getAllChats().onEach {
            helper.insertContact(Contact(chatId = it.id, name = "${it.name} friend", color = "ff0000ff", photo = null))
            helper.messageDao.insert(message(it.id, "hi ${it.name}", MessageType.INCOMING_TEXT))
            helper.messageDao.insert(message(it.id, "bye ${it.name}", MessageType.OUTGOING_AUDIO))
        }
    }

    @Test
    fun chatsContactsMessagesAndRepliesComeBackAsStored() {
        val (ann, team) = twoChats()
        assertEquals(listOf("Ann" to ChatType.SINGLE, "Team" to ChatType.GROUP), listOf(ann.name to ann.chatType, team.name to team.chatType))
        // The id and createdTime come from the stored row because they are set on insert. Every
        // other field must come back exactly as built.
        assertEquals(chat("Ann", ChatType.SINGLE).copy(id = ann.id, createdTime = ann.createdTime), ann)
        assertEquals(listOf("Team friend"), helper.getChatContacts(team.id).map { it.name })
        val messages = helper.getChatMessages(ann.id)
        assertEquals(listOf("hi Ann", "bye Ann"), messages.map { it.message })
        // The second message keeps every field of the audio message, including its nullable
        // fields.
        assertEquals(message(ann.id, "bye Ann", MessageType.OUTGOING_AUDIO).copy(id = messages[1].id, createdTime = messages[1].createdTime), messages[1])
        // Four messages: two for each chat.
        assertEquals(4, helper.getAllMessages().size)

        // Auto replies live in their own DAO, keyed by chat id.
        helper.realMessageDao.insertMessages(
            RealMessage(chatId = ann.id, message = "auto 1", sendTime = "1", status = MessageStatus.SENT, messageAdapterItemType = MessageType.INCOMING_TEXT, userId = -2, userName = null, userColor = null, userPhoto = null),
            RealMessage(chatId = ann.id, message = "auto 2", sendTime = "2", status = null, messageAdapterItemType = MessageType.INCOMING_PHOTO, photo = "x.jpg", userId = null, userName = null, userColor = null, userPhoto = null),
        )
        val replies = helper.realMessageDao.getMessagesByChatId(ann.id)
        // A null status is stored and returned as null.
        assertEquals(listOf("auto 1" to MessageStatus.SENT, "auto 2" to null), replies.map { it.message to it.status })
        assertEquals("x.jpg", replies[1].photo)
        // The lookup is filtered by chat id, so Team has none.
        assertEquals(0, helper.realMessageDao.getMessagesByChatId(team.id).size)
    }

    @Test
    fun callsVideosStatusesAndStatusMessagesComeBackAsStored() {
        helper.callDao.insert(ChatRecordData(name = "Ann", photo = "a.jpg", sendTime = "09:00"))
        helper.callDao.insert(ChatRecordData(name = "Bob", photo = null, sendTime = "09:05"))
        assertEquals(listOf("Ann" to "a.jpg", "Bob" to null), helper.callDao.getAll().map { it.name to it.photo })

        // The arguments are the id (0), the path, the time and the selected flag.
        helper.videoDao.insert(Video(0, "/v/1.mp4", "09:00", false))
        helper.videoDao.insert(Video(0, "/v/2.mp4", "09:01", true))
        assertEquals(listOf("/v/1.mp4" to false, "/v/2.mp4" to true), helper.getAllVideos().map { it.path to it.selected })

        // The own status uses -1 for both its id and its chatIid.
        helper.statusDao.insertAll(Status(-1, -1, "My status", "", "08:00"), Status(chatIid = 7, name = "Ann", photo = "a.jpg", sendTime = "08:30"))
        assertEquals(listOf(-1 to "My status", 7 to "Ann"), helper.getAllStatuses().map { it.chatIid to it.name })

        // The arguments are the id, the statusId, the text, the font index, the colour index, the
        // image, the video, the seen count, the seen flag, the send time and the type.
        helper.statusMessageDao.insertAll(
            StatusMessage(0, -1, "hello", 2, 3, null, null, 0, false, "08:01", StatusMessageType.TEXT),
            StatusMessage(0, -1, null, 0, 0, "s.jpg", null, 12, true, "08:02", StatusMessageType.PHOTO),
        )
        val seen = helper.statusMessageDao.getAll()
        assertEquals(listOf(StatusMessageType.TEXT, StatusMessageType.PHOTO), seen.map { it.statusMessageType })
        // The indexes 2 and 3 and the seen count 12 with its flag come back unchanged.
        assertEquals(listOf(2 to 3, 12 to true), listOf(seen[0].textFontStyleIndex to seen[0].textBackgroundColorIndex, seen[1].seenCount to seen[1].isSeen))
    }

    @Test
    fun updatesRewriteTheStoredRow() {
        val (ann) = twoChats()
        // The update finds the row by its id, so every other field can change.
        helper.updateChat(ann.copy(name = "Anna", lastSeenType = LastSeenType.ONLINE))
        // Index 0 is still Ann, now renamed.
        assertEquals("Anna" to LastSeenType.ONLINE, helper.getAllChats()[0].let { it.name to it.lastSeenType })
        helper.updateContact(helper.getChatContacts(ann.id)[0].copy(color = "ff00ff00"))
        assertEquals("ff00ff00", helper.getChatContacts(ann.id)[0].color)
        // Index 0 is "hi Ann", the first message inserted for her.
        helper.updateMessage(helper.getChatMessages(ann.id)[0].copy(message = "edited", status = MessageStatus.DELIVERED))
        assertEquals("edited" to MessageStatus.DELIVERED, helper.getChatMessages(ann.id)[0].let { it.message to it.status })

        helper.videoDao.insert(Video(0, "/v/1.mp4", "09:00", false))
        helper.updateVideo(helper.getAllVideos()[0].copy(selected = true))
        assertEquals(true, helper.getAllVideos()[0].selected)

        // The status tab re-inserts the own status with a new photo.
        helper.statusDao.insertAll(Status(-1, -1, "My status", "", "08:00"))
        // The copy keeps id -1, so this insert replaces the own status: one row remains, with the
        // new photo.
        helper.statusDao.insert(helper.getAllStatuses()[0].copy(photo = "new.jpg"))
        assertEquals(listOf("new.jpg"), helper.getAllStatuses().map { it.photo })
        // Either insert stores a new status or message, and replaces a stored one.
        helper.statusDao.insert(Status(chatIid = 7, name = "Ann", photo = null, sendTime = "08:30"))
        // Index 1 is Ann's status, since the own status comes first; the copy keeps its id.
        helper.statusDao.insertAll(helper.getAllStatuses()[1].copy(name = "Anna"))
        assertEquals(listOf("My status", "Anna"), helper.getAllStatuses().map { it.name })
        helper.statusMessageDao.insert(StatusMessage(0, -1, "hello", 2, 3, null, null, 0, false, "08:01", StatusMessageType.TEXT))
        // The copy keeps the message id, so the row is replaced and the seen count becomes 4
        // instead of a second row being added.
        helper.statusMessageDao.insertAll(helper.statusMessageDao.getAll()[0].copy(seenCount = 4))
        assertEquals(listOf(4), helper.statusMessageDao.getAll().map { it.seenCount })
    }

    @Test
    fun deletesTakeOnlyTheirRowsAndClearAllEmptiesEveryTable() {
        val (ann, team) = twoChats()
        // As the chat list deletes a chat: the chat, then its contacts and messages.
        helper.deleteChat(ann)
        // Ann's contacts and messages are removed one by one as well.
        helper.getChatContacts(ann.id).forEach { helper.deleteContact(it) }
        helper.getChatMessages(ann.id).forEach { helper.deleteMessage(it) }
        assertEquals(listOf(team.id), helper.getAllChats().map { it.id })
        assertEquals(0, helper.getChatContacts(ann.id).size + helper.getChatMessages(ann.id).size)
        // Team keeps its one contact and two messages.
        assertEquals(1 to 2, helper.getChatContacts(team.id).size to helper.getChatMessages(team.id).size)

        // A null send time is accepted.
        helper.statusDao.insertAll(Status(chatIid = 1, name = "A", photo = null, sendTime = null), Status(chatIid = 2, name = "B", photo = null, sendTime = null))
        // Index 0 is A.
        helper.deleteStatus(helper.getAllStatuses()[0])
        assertEquals(listOf("B"), helper.getAllStatuses().map { it.name })
        helper.callDao.insert(ChatRecordData(name = "Ann", photo = null, sendTime = null))
        helper.deleteCall(helper.callDao.getAll()[0])
        helper.videoDao.insert(Video(0, "/v/1.mp4", null, false))
        helper.deleteVideo(helper.getAllVideos()[0])
        assertEquals(0, helper.callDao.getAll().size + helper.getAllVideos().size)

        // Every table is filled again, including auto replies and status messages, so clearAll is
        // checked against tables that hold rows.
        helper.callDao.insert(ChatRecordData(name = "Ann", photo = null, sendTime = null))
        helper.videoDao.insert(Video(0, "/v/1.mp4", null, false))
        helper.realMessageDao.insertMessages(RealMessage(chatId = team.id, message = "a", sendTime = null, status = null, messageAdapterItemType = MessageType.INCOMING_TEXT, userId = null, userName = null, userColor = null, userPhoto = null))
        helper.statusMessageDao.insertAll(StatusMessage(0, 2, "t", 0, 0, null, null, 0, false, null, StatusMessageType.TEXT))
        helper.clearAll()
        val left = listOf(helper.getAllChats(), helper.contactDao.getAll(), helper.getAllMessages(), helper.realMessageDao.getMessagesByChatId(team.id),
            helper.callDao.getAll(), helper.getAllStatuses(), helper.statusMessageDao.getAll(), helper.getAllVideos())
        // All eight lists are empty. Auto replies are checked through Team's chat id, the only
        // chat they were stored for.
        assertEquals(List(8) { 0 }, left.map { it.size })
    }
}
