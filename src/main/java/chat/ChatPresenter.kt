/*
 * Runs one chat screen: it reads and writes the chat's messages and contacts through the database
 * helper, keeps two flags in shared preferences, and pushes results to ChatView. Each insert or
 * delete ends in reloadMessages, which re-reads the chat from the database and hands it to the
 * view. Sending as myContact is refused in group chats that have contacts, and a picked photo
 * waits in pendingPhoto until it is stored. refreshHeader shows the name, status and messages
 * together.
 */
package chat

import app.chat.data.MessageStatus
import app.chat.data.MessageType
import app.chat.data.RealMessage
import app.chatdata.ChatItem
import app.chatdata.ChatType
import app.chatdata.LastSeenType
import contact.Contact
import com.QuaraRia.prank.conversations.R
import database.ConversationDatabaseHelper
import java.io.File
import java.util.Date
import di.AppContextHolder
import util.DateUtilities
import util.SharedPreferencesManager
import records.CallItem
import call.ChatRecordData

class ChatPresenter(
        private val dbHelper: ConversationDatabaseHelper,
        private val sharedPrefs: SharedPreferencesManager,
        private val dateUtils: DateUtilities,
        private val view: ChatView,
        private val chatItem: ChatItem
) {
    /**
     * The user's own sender: id -2 is one of the ids the message row shows without a name.
     */
    private val myContact: Contact = Contact(-2, chatItem.chat.id, AppContextHolder.context.getString(R.string.coco_my_friend), "#000000", "")
    /**
     * Path of the last picked photo; empty until one is picked, and reset once a photo message is
     * stored.
     */
    private var pendingPhoto = ""
    private var messageStatus: MessageStatus = MessageStatus.SEEN

    /**
     * Single chats map lastSeenType to a string, with HIDE and any other type giving an empty one;
     * other chat types list contacts, so A and B give "A, B, " plus the "you" string, and no
     * contacts give that string alone.
     */
    private fun getStatusText(): String {
        if (chatItem.chat.chatType == ChatType.SINGLE) {
            return if (chatItem.chat.lastSeenType == LastSeenType.ONLINE) {
                AppContextHolder.context.getString(R.string.coco_online)
            } else if (chatItem.chat.lastSeenType == LastSeenType.HIDE) {
                ""

            } else if (chatItem.chat.lastSeenType == LastSeenType.TYPING) {
                AppContextHolder.context.getString(R.string.coco_typing2)
            } else if (chatItem.chat.lastSeenType == LastSeenType.TIME) {
                "${chatItem.chat.lastSeenTimeText}"
            } else if (chatItem.chat.lastSeenType == LastSeenType.CUSTOM) {
                "${chatItem.chat.lastSeenCustomText}"
            } else {
                ""
            }
        } else {
            val contacts = dbHelper.contactDao.getByChatId(chatItem.chat.id)

            if (contacts.size < 1) {
                return AppContextHolder.context.getString(R.string.coco_you)
            }
            val sb = StringBuilder()
            for (contact in contacts) {
                sb.append("${contact.name}, ")
            }
            sb.append(AppContextHolder.context.getString(R.string.coco_you))

            return "$sb"
        }
    }

    /**
     * Copies the chat's stored messages into a fresh list and hands it to the view.
     */
    private fun reloadMessages() {
        val list = mutableListOf<RealMessage>()
        val messages = dbHelper.realMessageDao.getMessagesByChatId(chatItem.chat.id)
        list.addAll(messages)
        view.showMessages(list)

    }

    /**
     * The delete button of a scripted reply's row: the reply is deleted and the list reloaded.
     */
    fun saveMessage(realMessage: RealMessage) {
        dbHelper.realMessageDao.deleteMessages(realMessage)
        reloadMessages()
    }

    /**
     * The call row uses id 0 and the current moment as its time.
     */
    fun getCallTarget(): CallItem {
        return CallItem(
                ChatRecordData(
                        0,
                        chatItem.chat.name,
                        chatItem.chat.photo,
                        DateUtilities().formatTimestamp(Date().time),
                )
        )
    }

    fun getChatItem(): ChatItem {
        return chatItem
    }

    /**
     * A new list each call: the chat's contacts for GROUP chats, empty otherwise.
     */
    fun getGroupContacts(): List<Contact> {
        val list = mutableListOf<Contact>()
        if (chatItem.chat.chatType == ChatType.GROUP) {
            val contacts = dbHelper.contactDao.getByChatId(chatItem.chat.id)
            if (contacts.isNotEmpty()) {
                list.addAll(contacts)
            }
        }
        return list
    }

    fun getMyContact(): Contact {
        return myContact
    }

    fun getPendingPhoto(): String {
        return pendingPhoto
    }

    /**
     * False until setRealMode has stored a value.
     */
    fun isRealMode(): Boolean {
        val pref = sharedPrefs.preferences
        return pref.getBoolean(REAL_MODE_KEY, false)
    }

    /**
     * A group chat with any contact only notifies the view; otherwise the text is stored as
     * INCOMING_TEXT from myContact.
     */
    fun sendTextMessage(message: String) {
        if (chatItem.chat.chatType == ChatType.GROUP) {
            val contacts = dbHelper.contactDao.getByChatId(chatItem.chat.id)
            if (!contacts.isEmpty()) {
                view.showGroupMessageNotAllowed()
                return
            }
        }
        insertMessage(message, MessageType.INCOMING_TEXT,myContact)
    }




    /**
     * Null name, photo or wallpaper become empty strings, with the wallpaper going to the subtitle
     * parameter; the list is then reloaded.
     */
    fun refreshHeader() {
        view.updateChatHeader(
                chatItem.chat.name?: "",
                getStatusText(),
                chatItem.chat.photo?: "",
                chatItem.chat.wallPaper?: "",
                chatItem
        )
        reloadMessages()
    }

    /**
     * Stores the photo with empty text and clears pendingPhoto; unlike insertMessage, only
     * clearInput is called.
     */
    fun sendPhotoMessage(photo: String, messageAdapterItemType: MessageType, contact: Contact){
        dbHelper.realMessageDao.insertMessages(
                RealMessage(
                        chatId = chatItem.chat.id,
                        message = "",
                        sendTime = DateUtilities().formatTimestamp(Date().time),
                        status = messageStatus,
                        messageAdapterItemType = messageAdapterItemType,
                        photo = photo,
                        userId = contact.id,
                        userName = contact.name,
                        userColor = contact.color,
                        userPhoto = contact.photo
                )
        )
        pendingPhoto = ""
        view.clearInput()
        reloadMessages()
    }

    /**
     * Both inputs are cleared before the reload shows the new message.
     */
    fun insertMessage(message: String, messageAdapterItemType: MessageType, contact: Contact){
        dbHelper.realMessageDao.insertMessages(
                RealMessage(
                        chatId = chatItem.chat.id,
                        message = message,
                        sendTime = DateUtilities().formatTimestamp(Date().time),
                        status = messageStatus,
                        messageAdapterItemType = messageAdapterItemType,
                        userId = contact.id,
                        userName = contact.name,
                        userColor = contact.color,
                        userPhoto = contact.photo
                )
        )
        view.clearInput()
        view.clearMessageInput()
        reloadMessages()
    }

    /**
     * Shows the tip once, saving the flag first: six characters trigger it, five do not, and a
     * null s becomes "null", four characters, so it never does.
     */
    fun onTextChanged(s: CharSequence?) {
        if (s.toString().length > 5 && !sharedPrefs.preferences.getBoolean(SHOW_LEFT_TAB_HINT_KEY, false)) {
            sharedPrefs.editor.putBoolean(SHOW_LEFT_TAB_HINT_KEY, true).commit()
            view.showFirstMessageTip()
        }
    }

    /**
     * The path is kept before the group check, so when the view is told photos are not allowed it
     * still waits in pendingPhoto.
     */
    fun onPhotoPicked(file: File) {
        pendingPhoto = file.path
        if (chatItem.chat.chatType == ChatType.GROUP) {
            val contacts = dbHelper.contactDao.getByChatId(chatItem.chat.id)
            if (!contacts.isEmpty()) {
                view.showGroupPhotoNotAllowed()
                return
            }
        }
        sendPhotoMessage(pendingPhoto, MessageType.INCOMING_PHOTO, myContact)
    }

    /**
     * commit writes synchronously, so isRealMode reads the new value at once.
     */
    fun setRealMode(isRealMode: Boolean) {
        sharedPrefs.editor.putBoolean(REAL_MODE_KEY, isRealMode).commit()
    }


    companion object {
        private const val SHOW_LEFT_TAB_HINT_KEY = "IS_SHOW_LEFT_MESSAGE_TAB_VIEW"
        private const val REAL_MODE_KEY = "IS_REAL_MODE"
    }
}
