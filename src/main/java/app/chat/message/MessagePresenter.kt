/*
 * Stores one chat's messages in the database and feeds them to a view. Which of two modes applies
 * depends on the constructor used. In conversation mode each send method first calls
 * saveLocalMessage to add a date line if needed, inserts a Message row, notifies the MessageView,
 * reloads all rows through loadMessages, and then calls scheduleRealMessages. In real mode that
 * call inserts one stored RealMessage after 1.5 seconds. In edit mode the fields below start as
 * copies of the edited message and are changed through setters. send() then copies them onto that
 * row.
 */
package app.chat.message

import android.util.Log
import app.chat.data.Message
import app.chat.data.MessageItem
import app.chat.data.MessageStatus
import app.chat.data.MessageType
import app.chat.data.RealMessage
import app.chatdata.ChatItem
import app.chatdata.ChatType
import app.chatdata.LastSeenType
import call.ChatRecordData
import di.AppContextHolder
import contact.Contact
import com.QuaraRia.prank.conversations.R
import database.ConversationDatabaseHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit
import records.CallItem
import util.DateUtilities
import util.SharedPreferencesManager

/**
 * Presenter for one chat. With a MessageView it reads and writes that chat's messages (the
 * conversation). With a ChatView and a MessageItem it holds edits to one message until send() or
 * deleteMessage() writes them; that view is refreshed after each write.
 */
class MessagePresenter private constructor(
    private val dataBaseHelper: ConversationDatabaseHelper,
    private val sharedPreferancesManager: SharedPreferencesManager,
    private val dateUtilitis: DateUtilities,
    private val viewable: ChatView?,
    private val messageView: MessageView?,
    val chatItem: ChatItem,
    private val messageItem: MessageItem?
) {

    /** The conversation's presenter. */
    constructor(dataBaseHelper: ConversationDatabaseHelper, sharedPreferancesManager: SharedPreferencesManager,
                dateUtilitis: DateUtilities, viewable: MessageView, chatItem: ChatItem) :
            this(dataBaseHelper, sharedPreferancesManager, dateUtilitis, null, viewable, chatItem, null)

    /** The presenter of the edit screen of one message. */
    constructor(dataBaseHelper: ConversationDatabaseHelper, sharedPreferancesManager: SharedPreferencesManager,
                dateUtilitis: DateUtilities, viewable: ChatView, chatItem: ChatItem, messageItem: MessageItem) :
            this(dataBaseHelper, sharedPreferancesManager, dateUtilitis, viewable, null, chatItem, messageItem)

    /**
     * Chooses whether onTimeSet writes endTime or startTime. setPickingEnd sets it before the time
     * picker reports.
     */
    private var pickingEnd: Boolean = false

    /**
     * Id -1 marks the local user. toggleMessageType treats only this id as "outgoing", and
     * friendItem uses -2.
     */
    private val meItem: Contact = Contact(
        id = -1,
        chatId = chatItem.chat.id,
        name = AppContextHolder.context.getString(R.string.coco_me),
        color = "#000000",
        photo = ""
    )

    private val friendItem = Contact(
        id = -2,
        chatId = chatItem.chat.id,
        name = AppContextHolder.context.getString(R.string.coco_my_friend),
        color = "#000000",
        photo = ""
    )

    /**
     * These edit fields are seeded from the edited message. In conversation mode messageItem is
     * null, so they start null or fall back to SEEN and TEXT_CENTER. The send methods still use
     * status as the status of each new row.
     */
    private var messageText: String? = messageItem?.message?.message
    private var photoPath: String? = messageItem?.message?.photo
    private var status: MessageStatus = messageItem?.message?.status ?: MessageStatus.SEEN //message status default is seen
    private var type: MessageType = messageItem?.message?.messageAdapterItemType ?: MessageType.TEXT_CENTER
    /**
     * Starts as meItem, and selectMatchingItem replaces it with the contact that owns the edited
     * message.
     */
    private var selectedItem: Contact = meItem
    private var startTime: String? = messageItem?.message?.sendTime
    private var endTime: String? = messageItem?.message?.recordTimeDisplay
    private var mediaPath: String? = messageItem?.message?.recordPhoto

    /**
     * The edited message's type as stored; it picks the editor and the way send() writes.
     */
    private val originalType: MessageType? get() = messageItem?.message?.messageAdapterItemType

    /**
     * Updates the message with text, endTime and mediaPath emptied. The photo field carries
     * photoPath.
     */
    private fun sendPhoto() {

        // copy keeps every field not named here, such as recordFile, recordTime, callTitle and
        // callMessage. Only the listed fields change on the stored row.
        messageItem?.let { messageItem ->
            dataBaseHelper.updateMessage(messageItem.message.copy(
                chatId = chatItem.chat.id,
                message = "",
                sendTime = startTime,
                status = status,
                messageAdapterItemType = type,
                photo = photoPath,
                recordTimeDisplay = "",
                recordPhoto = "",
                userId = selectedItem.id,
                userName = selectedItem.name,
                userPhoto = selectedItem.photo,
                userColor = selectedItem.color,
            ))
        }
        // The refresh runs even when there is no message to write.
        viewable?.refresh()
    }

    /**
     * Updates the stored row. The photo field is cleared.
     */
    private fun sendText() {
        messageItem?.let { messageItem ->
            dataBaseHelper.updateMessage(
                messageItem.message.copy(
                    chatId = chatItem.chat.id,
                    message = messageText,
                    sendTime = startTime,
                    status = status,
                    messageAdapterItemType = type,
                    photo = "",
                    recordTimeDisplay = "",
                    recordPhoto = "",
                    userId = selectedItem.id,
                    userName = selectedItem.name,
                    userPhoto = selectedItem.photo,
                    userColor = selectedItem.color,
                )
            )
        }
        viewable?.refresh()
    }

    /**
     * A single chat always offers me and friend. A group offers me plus its stored contacts, or
     * friend when the group has none. Example: a group with contacts A and B gives [me, A, B].
     */
    fun getSelectableItems(): List<Contact> {
        val contacts: MutableList<Contact> = mutableListOf()
        if (chatItem.chat.chatType == ChatType.SINGLE) {
            contacts.add(meItem)
            contacts.add(friendItem)

        } else {
            contacts.add(meItem)

            if (dataBaseHelper.contactDao.getByChatId(chatItem.chat.id).isEmpty()) {
                contacts.add(friendItem)
            } else {
                contacts.addAll(dataBaseHelper.contactDao.getByChatId(chatItem.chat.id))
            }

        }
        return contacts
    }

    fun selectMatchingItem() {

        // Only the edit mode has a message to match, so the conversation mode returns here without
        // touching the view.
        val messageItem = messageItem ?: return
        val items = getSelectableItems()

        // A userId that matches no offered contact, such as the 0 written on date lines, falls
        // back to meItem.
        val matchingItem = items.firstOrNull { it.id == messageItem.message.userId }

        selectedItem = matchingItem ?: meItem
        // The editor is chosen by the stored type, not the current type. Call types open no
        // editor, but onDataUpdated still runs.
        if (originalType == MessageType.OUTGOING_TEXT || originalType == MessageType.INCOMING_TEXT || originalType == MessageType.TEXT_CENTER) {

            viewable?.openText(chatItem, messageItem)
        } else if (originalType == MessageType.OUTGOING_PHOTO || originalType == MessageType.INCOMING_PHOTO) {
            viewable?.openPhoto(chatItem, messageItem)
        } else if (originalType == MessageType.OUTGOING_AUDIO || originalType == MessageType.INCOMING_AUDIO) {
            viewable?.openAudio(chatItem, messageItem)
        } else if (originalType == MessageType.OUTGOING_VIDEO_CALL || originalType == MessageType.INCOMING_VIDEO_CALL) {
        }
        viewable?.onDataUpdated()

    }

    fun onTimeSet(hour: Int, minute: Int, second: Int) {

        // Single digits are zero-padded. Example: hour 9, minute 5 gives "09:05", and hour 14,
        // minute 30 gives "14:30".
        var hourText = if (hour < 10) {
            "0$hour"
        } else {
            "$hour"
        }
        var minuteText = if (minute < 10) {
            "0$minute"
        } else {
            "$minute"
        }

        // Format the time string
        val timeString = "$hourText:$minuteText"

        // Only the chosen field and its view callback change, so the start and end times are
        // picked one at a time.
        if (pickingEnd) {
            endTime = timeString
            viewable?.updateEndTime()
        } else {
            startTime = timeString
            viewable?.updateStartTime()
        }


    }

    fun setSelectedItem(item: Contact) {
        // Only the sender changes here. The incoming or outgoing type changes separately, in
        // toggleMessageType.
        selectedItem = item

    }

    fun setMessageText(text: String?) {
        messageText = text
    }

    fun getSelectedItem(): Contact? {
        return selectedItem
    }

    /**
     * The direction is chosen from the current type. Id -1 maps incoming types to outgoing, and
     * any other id maps outgoing to incoming. TEXT_CENTER is never changed.
     */
    fun toggleMessageType(item: Contact) {


        // Example: with id -1, INCOMING_PHOTO becomes OUTGOING_PHOTO, while an outgoing type stays
        // as it is. Calling this again with the same contact changes nothing.
        if (item.id == -1) {
            if (type == MessageType.INCOMING_TEXT) {
                type = MessageType.OUTGOING_TEXT
            } else if (type == MessageType.INCOMING_PHOTO) {
                type = MessageType.OUTGOING_PHOTO
            } else if (type == MessageType.INCOMING_AUDIO) {
                type = MessageType.OUTGOING_AUDIO
            } else if (type == MessageType.INCOMING_VOICE_CALL) {
                type = MessageType.OUTGOING_VOICE_CALL
            } else if (type == MessageType.INCOMING_VIDEO_CALL) {
                type = MessageType.OUTGOING_VIDEO_CALL
            }
        } else {
            if (type == MessageType.OUTGOING_TEXT) {
                type = MessageType.INCOMING_TEXT
            } else if (type == MessageType.OUTGOING_PHOTO) {
                type = MessageType.INCOMING_PHOTO
            } else if (type == MessageType.OUTGOING_AUDIO) {
                type = MessageType.INCOMING_AUDIO
            } else if (type == MessageType.OUTGOING_VOICE_CALL) {
                type = MessageType.INCOMING_VOICE_CALL
            } else if (type == MessageType.OUTGOING_VIDEO_CALL) {
                type = MessageType.INCOMING_VIDEO_CALL
            }
        }


    }

    fun getStatus(): MessageStatus {
        return status
    }



    fun getPhotoPath(): String? {
        return photoPath
    }

    /**
     * Removes the row through messageDao. A copy of its edit fields stays in this presenter but is
     * not written again unless send() is called.
     */
    fun deleteMessage() {

        messageItem?.let { messageItem ->
            dataBaseHelper.messageDao.delete(messageItem.message)
        }
        viewable?.refresh()
    }

    fun send() {

        // The writer is chosen by originalType, so flipping a message between incoming and
        // outgoing keeps the same writer. When there is no edited message, no branch runs and no
        // refresh happens.
        if (originalType == MessageType.OUTGOING_TEXT || originalType == MessageType.INCOMING_TEXT || originalType == MessageType.TEXT_CENTER) {
            sendText()
        } else if (originalType == MessageType.OUTGOING_PHOTO || originalType == MessageType.INCOMING_PHOTO) {
            sendPhoto()
        } else if (originalType == MessageType.OUTGOING_AUDIO || originalType == MessageType.INCOMING_AUDIO) {
            sendAudio()
        } else if (originalType == MessageType.OUTGOING_VOICE_CALL || originalType == MessageType.INCOMING_VOICE_CALL || originalType == MessageType.OUTGOING_VIDEO_CALL || originalType == MessageType.INCOMING_VIDEO_CALL) {
            sendVoiceCall()
        }

    }

    fun setStatus(messageStatus: MessageStatus) {
        status = messageStatus
    }

    /**
     * Updates the message, keeping startTime, endTime and mediaPath. Text and photo are cleared.
     */
    fun sendAudio() {
        // recordTimeDisplay takes the end time and recordPhoto takes the media path chosen through
        // setMediaFile.
        messageItem?.let { messageItem ->
            dataBaseHelper.updateMessage(messageItem.message.copy(
                chatId = chatItem.chat.id,
                message = "",
                sendTime = startTime,
                status = status,
                messageAdapterItemType = type,
                photo = "",
                recordTimeDisplay = endTime,
                recordPhoto = mediaPath,
                userId = selectedItem.id,
                userName = selectedItem.name,
                userPhoto = selectedItem.photo,
                userColor = selectedItem.color,
            ))
        }
        viewable?.refresh()

    }

    /**
     * Writes the same fields as sendAudio. The call title and call message stay as stored, because
     * copy leaves them alone.
     */
    fun sendVoiceCall() {
        messageItem?.let { messageItem ->
            dataBaseHelper.updateMessage(messageItem.message.copy(
                chatId = chatItem.chat.id,
                message = "",
                sendTime = startTime,
                status = status,
                messageAdapterItemType = type,
                photo = "",
                recordTimeDisplay = endTime,
                recordPhoto = mediaPath,
                userId = selectedItem.id,
                userName = selectedItem.name,
                userPhoto = selectedItem.photo,
                userColor = selectedItem.color,
            ))
        }
        viewable?.refresh()
    }

    fun setPickingEnd(pickingEnd: Boolean) {
        this.pickingEnd = pickingEnd
    }

    fun getStartTime(): String? {
        return startTime
    }

    fun getEndTime(): String? {
        return endTime
    }

    /**
     * For photos the path goes into photoPath, which sendPhoto writes as the photo. Every other type
     * stores it in mediaPath.
     */
    fun setMediaFile(file: File) {
        // The branch follows the stored type, so a photo message always updates the photo view,
        // even after its direction is toggled.
        if (originalType == MessageType.OUTGOING_PHOTO  || originalType == MessageType.INCOMING_PHOTO ) {
            photoPath=file.path
            viewable?.updatePhoto()
        } else {
            mediaPath = file.path
            viewable?.updateFile()
        }

    }

    fun getMediaPath(): String? {
        return mediaPath
    }

    /**
     * These members live in the companion, so nextMessageIndex is shared by every presenter. The
     * rotation through real messages carries on across chats and screens. The two keys name
     * app-wide preference flags, not per-chat ones.
     */
    companion object {
        private val SHOW_LEFT_TAB_VIEW_KEY = "IS_SHOW_LEFT_MESSAGE_TAB_VIEW"
        private val REAL_MODE_KEY = "IS_REAL_MODE"
        private var nextMessageIndex = 0
    }

    private val databaseHelper = dataBaseHelper
    private val preferencesManager = sharedPreferancesManager
    private val dateUtilities = dateUtilitis

    /**
     * For a single chat the status comes from lastSeenType, and HIDE or an unlisted type gives an
     * empty string. For a group, each contact name is followed by ", " and then the "you" string.
     * Example: contacts Ann and Bo give "Ann, Bo, " followed by that string.
     */
    private val statusText: String
        get() {
            return if (chatItem.chat.chatType == ChatType.SINGLE) {
                when {
                    chatItem.chat.lastSeenType == LastSeenType.ONLINE -> AppContextHolder.context.getString(R.string.coco_online)
                    chatItem.chat.lastSeenType == LastSeenType.HIDE -> ""
                    chatItem.chat.lastSeenType==LastSeenType.TYPING -> AppContextHolder.context.getString(R.string.coco_typing2)
                    chatItem.chat.lastSeenType == LastSeenType.TIME -> chatItem.chat.lastSeenTimeText.toString()
                    chatItem.chat.lastSeenType == LastSeenType.CUSTOM -> chatItem.chat.lastSeenCustomText.toString()
                    else -> ""
                }
            } else {
                val contacts = databaseHelper.contactDao.getByChatId(chatItem.chat.id)

                if (contacts.size < 1) {
                    AppContextHolder.context.getString(R.string.coco_you)
                } else {
                    val stringBuilder = StringBuilder()
                    for (c in contacts) {
                        stringBuilder.append(c.name + ", ")
                    }

                    stringBuilder.toString() + AppContextHolder.context.getString(R.string.coco_you)
                }

            }
        }

    /**
     * setRecordFile sets this, and sendPhotoMessage empties it. Outside code can read it but not
     * write it.
     */
    var recordFilePath = ""
        private set

    /**
     * Builds the same list as getSelectableItems, but with meContact and friendContact as the
     * fixed entries.
     */
    val contacts: List<Contact>
        get() {
            val contacts = ArrayList<Contact>()

            if (chatItem.chat.chatType == ChatType.SINGLE) {
                contacts.add(meContact)
                contacts.add(friendContact)
            } else {
                contacts.add(meContact)

                if (databaseHelper.contactDao.getByChatId(chatItem.chat.id).isEmpty()) {
                    contacts.add(friendContact)
                } else {
                    contacts.addAll(databaseHelper.contactDao.getByChatId(chatItem.chat.id))
                }
            }

            return contacts
        }

    /**
     * Reads and writes one app-wide flag. commit writes synchronously, so the value holds before
     * the next scheduleRealMessages reads it.
     */
    var isRealMode: Boolean
        get() = preferencesManager.preferences.getBoolean(REAL_MODE_KEY, false)
        set(onoff) {
            preferencesManager.editor.putBoolean(REAL_MODE_KEY, onoff).commit()
        }

    /**
     * Positional arguments in the order id, chat id, name, colour, photo. Id -1 is the local user,
     * as in meItem.
     */
    val meContact = Contact(-1,chatItem.chat.id
        ,AppContextHolder.context.getString(R.string.coco_me), "#000000", "")

    val friendContact = Contact(-2,chatItem.chat.id
        , AppContextHolder.context.getString(R.string.coco_my_friend)
        , "#000000", "")

    /**
     * Rebuilds the whole list from the database on each call, so the view always gets the full
     * conversation, not a change set.
     */
    private fun loadMessages() {
        val items = ArrayList<MessageItem>()
        val list = databaseHelper.messageDao.getMessagesByChatId(chatItem.chat.id)

        for (m in list) {
            items.add(MessageItem(m))
        }

        messageView?.setMessages(items)
    }

    /***
     * just record something in db
     */
    private fun saveLocalMessage() {

        // The date line is a TEXT_CENTER row whose text is today's formatted date and whose userId
        // is 0, so it belongs to no contact.
        val message = Message(chatId = chatItem.chat.id
            , message = dateUtilities.formatDate(Date().time)
            , sendTime = DateUtilities().formatTimestamp(Date().time)
            , status = MessageStatus.SEEN
            ,messageAdapterItemType = MessageType.TEXT_CENTER
            , photo = "", recordFile = "", recordTimeDisplay = ""
            , recordTime = 0L, recordPhoto = "", isMediaStart = false
            , callTitle = "", callMessage = "", userId = 0
            , userName = "", userColor = "", userPhoto = "")

        // An empty chat always gets a date line before its first message.
        if (databaseHelper.messageDao.getMessagesByChatId(chatItem.chat.id).isEmpty()) {
            databaseHelper.messageDao.insert(message)
        } else {
            // A new day (the last message was written on another day) gets its date line.
            if (dateUtilities.formatDate(databaseHelper.messageDao.getMessagesByChatId(chatItem.chat.id).last().createdTime ?: 0) != dateUtilities.formatDate(Date().time)) {
                databaseHelper.messageDao.insert(message)
            }
        }

    }

    /**
     * Errors from the delayed timer are dropped, so a failed real-message insert only means no
     * reply appears.
     */
    private fun ignoreError(t: Throwable) {}


    /**
     * Each send schedules one reply, 1500 ms later on the main thread. A chat with no stored real
     * messages gets the empty state instead.
     */
    private fun scheduleRealMessages() {
        if (isRealMode) {
            val list = databaseHelper.realMessageDao.getMessagesByChatId(chatItem.chat.id)

            if (list == null || list.isEmpty()) {
                messageView?.showEmptyState()
                return
            }

            val request = Observable.timer(1500, TimeUnit.MILLISECONDS)
            request.observeOn(AndroidSchedulers.mainThread()).subscribe({ insertNextRealMessage(list, it) }) { ignoreError(it) }
        }
    }

    /**
     * Inserts the next stored real message as a normal chat row, then reloads the view.
     */
    private fun insertNextRealMessage(list: List<RealMessage>, aLong: Long) {
        try {
            // The shared index may have grown past this chat's list through another chat. Example:
            // with an index of 3 and a list of size 3, it restarts at 0.
            if (nextMessageIndex >= list.size) {
                nextMessageIndex = 0
            }

            val realMessage = list[nextMessageIndex]
            databaseHelper.messageDao.insert(
                Message(chatId = realMessage.chatId, message = realMessage.message, sendTime = realMessage.sendTime
                    , status = realMessage.status, messageAdapterItemType = realMessage.messageAdapterItemType, photo = realMessage.photo
                    , recordFile = realMessage.recordFile, recordTimeDisplay = realMessage.recordTimeDisplay
                    , recordTime = realMessage.recordTime, recordPhoto = realMessage.recordPhoto
                    , isMediaStart = false, callTitle = "", callMessage = ""
                    , userId = realMessage.userId, userName = realMessage.userName
                    , userColor = realMessage.userColor, userPhoto = realMessage.userPhoto
                )
            )
            // The index advances only after a successful insert, so a failed insert retries the
            // same entry next time.
            nextMessageIndex++

            loadMessages()
        } catch (e: Error) {
            Log.d("MessagePresenter", e.message.toString())
        }
    }


    /**
     * Builds a call record from the chat's name, photo and the current time. Nothing is stored
     * here.
     */
    fun createChatRecord(): CallItem {
        val data = ChatRecordData(name = chatItem.chat.name, photo = chatItem.chat.photo, sendTime = DateUtilities().formatTimestamp(Date().time))
        return CallItem(data)
    }

    fun receiveMessage(message: String) {
        // Group chats refuse received text. A single chat adds it as INCOMING_TEXT from
        // friendContact through the normal send flow, which also clears the input and schedules a
        // reply.
        if (chatItem.chat.chatType == ChatType.GROUP) {
            messageView?.showGroupMessageBlocked()
        } else {
            sendMessage(message, MessageType.INCOMING_TEXT, friendContact)
        }
    }


    fun updateHeader() {
        // Null name, photo or wallpaper fields become empty strings.
        messageView?.setHeader(chatItem.chat.name?:"",statusText,chatItem.chat.photo?:"",
            chatItem.chat.wallPaper?:"",chatItem)

        // Opening the header also adds a date line when needed and loads the messages, so the list
        // is filled when the header is first shown.
        saveLocalMessage()
        loadMessages()
    }

    /**
     * The row's recordPhoto is the chat's photo, and its status is the presenter's status field,
     * which stays SEEN unless setStatus changed it.
     */
    fun sendVoiceMessage(messageAdapterItemType: MessageType,contact: Contact,recordFile:String,recordTimeDisplay:String,seconds:Long){
        saveLocalMessage()
        val message = Message(chatId = chatItem.chat.id
            , message = ""
            , messageAdapterItemType = messageAdapterItemType,sendTime = DateUtilities().formatTimestamp(Date().time)
            ,status=status,photo = "",recordFile=recordFile
            ,recordTimeDisplay = recordTimeDisplay
            ,recordPhoto = chatItem.chat.photo,recordTime = seconds
            ,isMediaStart = false,callTitle = "",callMessage = ""
            ,userId = contact.id,userName = contact.name,userColor = contact.color
            ,userPhoto = contact.photo)

        databaseHelper.messageDao.insert(message)

        messageView?.notifyMessageSent()
        loadMessages()
        scheduleRealMessages()
    }

    fun sendCallMessage(callMessage:String,callTitle:String,messageAdapterItemType: MessageType,contact: Contact) {
        // The date line goes in before the new row, so a call on a new day appears under its own
        // date.
        saveLocalMessage()

        val message = Message(chatId = chatItem.chat.id
            , message = ""
            , messageAdapterItemType = messageAdapterItemType,sendTime = DateUtilities().formatTimestamp(Date().time)
            , photo = "", recordFile = "", recordTimeDisplay = "", recordTime = 0L
            , isMediaStart = false
            , callTitle = callTitle,callMessage = callMessage,status=status
            ,recordPhoto = chatItem.chat.photo
            ,userId = contact.id
            ,userName = contact.name,userColor = contact.color,userPhoto = contact.photo)

        databaseHelper.messageDao.insert(message)

        messageView?.notifyMessageSent()
        loadMessages()
        scheduleRealMessages()
    }

    fun sendPhotoMessage(photo: String, messageAdapterItemType: MessageType,contact: Contact) {
        saveLocalMessage()
        val message = Message(chatId = chatItem.chat.id
            , message = ""
            , messageAdapterItemType = messageAdapterItemType,sendTime = DateUtilities().formatTimestamp(Date().time)
            , photo = photo,status=status
            , recordFile = "", recordTimeDisplay = "", recordTime = 0L, recordPhoto = ""
            , isMediaStart = false, callTitle = "", callMessage = ""
            ,userId = contact.id
            ,userName = contact.name,userColor = contact.color,userPhoto = contact.photo)

        databaseHelper.messageDao.insert(message)
        // The recording path is emptied after a photo is inserted.
        recordFilePath = ""

        messageView?.notifyMessageSent()
        loadMessages()
        scheduleRealMessages()

    }

    /**
     * This is the only send that also clears the input box. receiveMessage uses it too, so
     * receiving text clears the input as well.
     */
    fun sendMessage(message: String, messageAdapterItemType: MessageType, contact: Contact) {
        saveLocalMessage()

        val newMessage = Message(chatId = chatItem.chat.id
            , messageAdapterItemType = messageAdapterItemType,sendTime = DateUtilities().formatTimestamp(Date().time)
            , message = message,status=status
            , photo = "", recordFile = "", recordTimeDisplay = "", recordTime = 0L, recordPhoto = ""
            , isMediaStart = false, callTitle = "", callMessage = ""
            ,userId = contact.id
            ,userName = contact.name,userColor = contact.color,userPhoto = contact.photo)

        databaseHelper.messageDao.insert(newMessage)
        messageView?.notifyMessageSent()
        messageView?.clearMessageInput()
        loadMessages()
        scheduleRealMessages()
    }


    fun onInputChanged(s: CharSequence?) {
        // A null input becomes "null", whose length of 4 does not pass. Example: "hello!" has 6
        // characters and passes.
        if (s.toString().length > 5) {
            // The flag is stored before the tip is shown, so the tip appears at most once until
            // the preference is cleared.
            if (preferencesManager.preferences.getBoolean(SHOW_LEFT_TAB_VIEW_KEY, false) == false) {
                preferencesManager.editor.putBoolean(SHOW_LEFT_TAB_VIEW_KEY, true).commit()
                messageView?.showSettingsTip()
            }
        }
    }

    fun setRecordFile(file: File) {
        // Only stores the path and tells the view. Nothing is written to the database until a send
        // method runs.
        recordFilePath = file.path
        messageView?.onRecordReady()
    }

}
