package app.chat.message

import android.util.Log
import app.AppConfig
import call.CallItem
import call.ChatRecordData
import app.chat2.ChatItem
import app.chat2.ChatType
import app.chat2.LastSeenType
import com.QuaraRia.prank.conversations.R
import contact.Contact
import app.chat.data.Message
import app.chat.data.MessageItem
import app.chat.data.MessageStatus
import app.chat.data.MessageType
import app.chat.data.RealMessage
import database.ConversationDatabaseHelper
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit
import util.DateUtilities
import util.SharedPreferencesManager

/**
 * Presenter for one chat. It reads and writes that chat's messages and drives a MessageView.
 */
class MessagePresenter(dataBaseHelper: ConversationDatabaseHelper,
                       sharedPreferancesManager: SharedPreferencesManager,
                       dateUtilitis: DateUtilities, private val viewable: MessageView, val chatItem: ChatItem) {

    companion object {
        private val SHOW_LEFT_TAB_VIEW_KEY = "IS_SHOW_LEFT_MESSAGE_TAB_VIEW"
        private val REAL_MODE_KEY = "IS_REAL_MODE"
        /**
         * Shared by every presenter instance in the process, so scheduled messages continue from
         * where any earlier chat stopped.
         */
        private var nextMessageIndex = 0
    }

    private val databaseHelper = dataBaseHelper
    private val preferencesManager = sharedPreferancesManager
    private val dateUtilities = dateUtilitis

    /**
     * Single chats map lastSeenType to a label. Group chats list the members and then the coco_you
     * string. For example, members Ann and Bob give "Ann, Bob, " followed by coco_you. A group
     * with no members shows coco_you alone.
     */
    private val statusText: String
        get() {
            return if (chatItem.chatRecord.type == ChatType.SINGLE) {
                when {
                    chatItem.chatRecord.lastSeenType == LastSeenType.ONLINE -> AppConfig.applicationContext.getString(R.string.coco_online)
                    chatItem.chatRecord.lastSeenType == LastSeenType.HIDE -> ""
                    chatItem.chatRecord.lastSeenType==LastSeenType.TYPING -> AppConfig.applicationContext.getString(R.string.coco_typing2)
                    chatItem.chatRecord.lastSeenType == LastSeenType.TIME -> chatItem.chatRecord.lastSeenTime.toString()
                    chatItem.chatRecord.lastSeenType == LastSeenType.CUSTOM -> chatItem.chatRecord.customStatus.toString()
                    else -> ""
                }
            } else {
                // This runs a database query every time the property is read.
                val contacts = databaseHelper.contactDao.getByChatId(chatItem.chatRecord.id)

                if (contacts.size < 1) {
                    AppConfig.applicationContext.getString(R.string.coco_you)
                } else {
                    val stringBuilder = StringBuilder()
                    for (c in contacts) {
                        stringBuilder.append(c.name + ", ")
                    }

                    stringBuilder.toString() + AppConfig.applicationContext.getString(R.string.coco_you)
                }

            }
        }

    var recordFilePath = ""
        private set

    private var status = MessageStatus.SEEN //message status default is seen

    /**
     * Built again on every read. Index 0 is always meContact. A group with no stored members falls
     * back to friendContact, so the list always has at least two entries.
     */
    val contacts: List<Contact>
        get() {
            val contacts = ArrayList<Contact>()

            if (chatItem.chatRecord.type == ChatType.SINGLE) {
                contacts.add(meContact)
                contacts.add(friendContact)
            } else {
                contacts.add(meContact)

                if (databaseHelper.contactDao.getByChatId(chatItem.chatRecord.id).isEmpty()) {
                    contacts.add(friendContact)
                } else {
                    contacts.addAll(databaseHelper.contactDao.getByChatId(chatItem.chatRecord.id))
                }
            }

            return contacts
        }

    /**
     * commit() writes synchronously, so a read right after the set sees the new value.
     */
    var isRealMode: Boolean
        get() = preferencesManager.preferences.getBoolean(REAL_MODE_KEY, false)
        set(onoff) {
            preferencesManager.editor.putBoolean(REAL_MODE_KEY, onoff).commit()
        }

    /**
     * Ids -1 and -2 mark the built-in "me" and "friend" contacts. The view holders check these ids
     * to hide the profile picture.
     */
    val meContact = Contact(-1,chatItem.chatRecord.id
        ,AppConfig.applicationContext.getString(R.string.coco_me), "#000000", "")

    val friendContact = Contact(-2,chatItem.chatRecord.id
        , AppConfig.applicationContext.getString(R.string.coco_my_friend)
        , "#000000", "")

    /**
     * Replaces the view's whole list with every stored message for this chat.
     */
    private fun loadMessages() {
        val items = ArrayList<MessageItem>()
        val list = databaseHelper.messageDao.getByChatId(chatItem.chatRecord.id)

        for (m in list) {
            items.add(MessageItem(m))
        }

        viewable.setMessages(items)
    }

    /***
     * just record something in db
     */
    private fun saveLocalMessage() {

        val message = Message(chatId = chatItem.chatRecord.id
            , text = dateUtilities.formatDate(Date().time)
            , time = DateUtilities().formatTimestamp(Date().time)
            , status = MessageStatus.SEEN
            ,type = MessageType.TEXT_CENTER
            , photo = "", recordFile = "", recordTimeDisplay = ""
            , seconds = 0L, senderNumber = "", isSelected = false
            , callTitle = "", callMessage = "", contactId = 0
            , memberName = "", memberColor = "", memberPhoto = "")

        // The message list is fetched separately for each check.
        if (databaseHelper.messageDao.getByChatId(chatItem.chatRecord.id).isEmpty()) {
            databaseHelper.messageDao.insert(message)
        } else {
            if (databaseHelper.messageDao.getByChatId(chatItem.chatRecord.id).last().time == Date().time.toString()) {
                databaseHelper.messageDao.insert(message)
            }
        }

    }

    private fun ignoreError(t: Throwable) {}


    /**
     * Runs only in real mode. A null or empty group list shows the empty state and schedules
     * nothing.
     */
    private fun scheduleRealMessages() {
        if (isRealMode) {
            val list = databaseHelper.groupDao.getByChatId(chatItem.chatRecord.id)

            if (list == null || list.isEmpty()) {
                viewable.showEmptyState()
                return
            }

            val request = cc.b_2.e(1500, TimeUnit.MILLISECONDS)
            // Errors from the scheduled callback are swallowed by ignoreError.
            request.b(bc.b_2.e()).c({ insertNextRealMessage(list, it) }) { ignoreError(it) }
        }
    }

    /**
     * Cycles through the list. With 3 entries, the index goes 0, 1, 2, then wraps to 0 on the
     * fourth call. The message copied is the one from the list, not from this chat's header.
     */
    private fun insertNextRealMessage(list: List<RealMessage>, aLong: Long) {
        try {
            // The index is reset here before use because the shared index may have grown past a
            // shorter list from another chat.
            if (nextMessageIndex >= list.size) {
                nextMessageIndex = 0
            }

            val realMessage = list[nextMessageIndex]
            databaseHelper.messageDao.insert(
                Message(chatId = realMessage.chatId, text = realMessage.text, time = realMessage.time
                    , status = realMessage.status, type = realMessage.type, photo = realMessage.photo
                    , recordFile = realMessage.recordFile, recordTimeDisplay = realMessage.recordTimeDisplay
                    , seconds = realMessage.duration, senderNumber = realMessage.senderNumber
                    , isSelected = false, callTitle = "", callMessage = ""
                    , contactId = realMessage.contactId, memberName = realMessage.memberName
                    , memberColor = realMessage.memberColor, memberPhoto = realMessage.memberPhoto
                )
            )
            // The index only advances after the insert succeeds.
            nextMessageIndex++

            loadMessages()
        } catch (e: Error) {
            Log.d("MessagePresenter", e.message.toString())
        }
    }


    /**
     * Stamped with the current time. It is not stored.
     */
    fun createChatRecord(): CallItem {
        val data = ChatRecordData(name = chatItem.chatRecord.name, number = chatItem.chatRecord.number, time = DateUtilities().formatTimestamp(Date().time))
        return CallItem(data)
    }

    /**
     * Groups cannot receive messages this way. Single chats store the text as incoming, sent by
     * friendContact.
     */
    fun receiveMessage(message: String) {
        if (chatItem.chatRecord.type == ChatType.GROUP) {
            viewable.showGroupMessageBlocked()
        } else {
            sendMessage(message, MessageType.INCOMING_TEXT, friendContact)
        }
    }


    fun updateHeader() {
        // Null name, number or subtitle fields become empty strings.
        viewable.setHeader(chatItem.chatRecord.name?:"",statusText,chatItem.chatRecord.number?:"",
            chatItem.chatRecord.subtitle?:"",chatItem)

        // The date line is saved before loading so it appears in the list that is shown.
        saveLocalMessage()
        loadMessages()
    }

    fun sendVoiceMessage(messageAdapterItemType: MessageType,contact: Contact,recordFile:String,recordTimeDisplay:String,seconds:Long){
        // Runs before the insert so the date line comes before the first message.
        saveLocalMessage()
        val message = Message(chatId = chatItem.chatRecord.id
            , text = ""
            , type = messageAdapterItemType,time = DateUtilities().formatTimestamp(Date().time)
            ,status=status,photo = "",recordFile=recordFile
            ,recordTimeDisplay = recordTimeDisplay
            ,senderNumber = chatItem.chatRecord.number,seconds = seconds
            ,isSelected = false,callTitle = "",callMessage = ""
            ,contactId = contact.id,memberName = contact.name,memberColor = contact.color
            ,memberPhoto = contact.photo)

        databaseHelper.messageDao.insert(message)

        viewable.notifyMessageSent()
        loadMessages()
        scheduleRealMessages()
    }

    fun sendCallMessage(callMessage:String,callTitle:String,messageAdapterItemType: MessageType,contact: Contact) {
        saveLocalMessage()

        val message = Message(chatId = chatItem.chatRecord.id
            , text = ""
            , type = messageAdapterItemType,time = DateUtilities().formatTimestamp(Date().time)
            , photo = "", recordFile = "", recordTimeDisplay = "", seconds = 0L
            , isSelected = false
            , callTitle = callTitle,callMessage = callMessage,status=status
            ,senderNumber = chatItem.chatRecord.number
            ,contactId = contact.id
            ,memberName = contact.name,memberColor = contact.color,memberPhoto = contact.photo)

        databaseHelper.messageDao.insert(message)

        viewable.notifyMessageSent()
        loadMessages()
        scheduleRealMessages()
    }

    fun sendPhotoMessage(photo: String, messageAdapterItemType: MessageType,contact: Contact) {
        saveLocalMessage()
        val log = Message(chatId = chatItem.chatRecord.id
            , text = ""
            , type = messageAdapterItemType,time = DateUtilities().formatTimestamp(Date().time)
            , photo = photo,status=status
            , recordFile = "", recordTimeDisplay = "", seconds = 0L, senderNumber = ""
            , isSelected = false, callTitle = "", callMessage = ""
            ,contactId = contact.id
            ,memberName = contact.name,memberColor = contact.color,memberPhoto = contact.photo)

        databaseHelper.messageDao.insert(log)
        // Sending a photo clears any pending recording path.
        recordFilePath = ""

        viewable.notifyMessageSent()
        loadMessages()
        scheduleRealMessages()

    }

    /**
     * Every send follows the same order: date line, insert, notify, reload, then schedule a reply
     * in real mode.
     */
    fun sendMessage(message: String, messageAdapterItemType: MessageType, contact: Contact) {
        saveLocalMessage()

        val newMessage = Message(chatId = chatItem.chatRecord.id
            , type = messageAdapterItemType,time = DateUtilities().formatTimestamp(Date().time)
            , text = message,status=status
            , photo = "", recordFile = "", recordTimeDisplay = "", seconds = 0L, senderNumber = ""
            , isSelected = false, callTitle = "", callMessage = ""
            ,contactId = contact.id
            ,memberName = contact.name,memberColor = contact.color,memberPhoto = contact.photo)

        databaseHelper.messageDao.insert(newMessage)
        viewable.notifyMessageSent()
        viewable.scrollToBottom()
        loadMessages()
        scheduleRealMessages()
    }


    fun onInputChanged(s: CharSequence?) {
        // Needs 6 or more characters. A null value becomes "null" (4 characters), so it never
        // triggers.
        if (s.toString().length > 5) {
            // The tip is shown at most once, because the flag is saved before the tip is
            // displayed.
            if (preferencesManager.preferences.getBoolean(SHOW_LEFT_TAB_VIEW_KEY, false) == false) {
                preferencesManager.editor.putBoolean(SHOW_LEFT_TAB_VIEW_KEY, true).commit()
                viewable.showSettingsTip()
            }
        }
    }

    /**
     * Only the path is kept. The file itself is not read here.
     */
    fun setRecordFile(file: File) {
        recordFilePath = file.path
        viewable.onRecordReady()
    }

}
