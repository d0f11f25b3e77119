package app.chat.message

import app.chat.data.MessageItem
import app.chat.data.MessageStatus
import app.chat.data.MessageType
import app.chat2.ChatItem
import app.chat2.ChatType
import di.AppContextHolder
import app.contact.Contact
import app.utils.DateUtilities
import app.utils.SharedPreferencesManager
import com.QuaraRia.prank.conversations.R
import database.ConversationDatabaseHelper
import java.io.File

/**
 * Holds edits to one message until send() or deleteMessage() writes them. The view is refreshed
 * after each write.
 */
class MessagePresenter(
    private val dataBaseHelper: ConversationDatabaseHelper,
    private val sharedPreferancesManager: SharedPreferencesManager,
    private val dateUtilitis: DateUtilities,
    private val viewable: ChatView,
    private val chatItem: ChatItem,
    private val messageItem: MessageItem
) {

    /**
     * Decides whether onTimeSet writes endTime (true) or startTime (false).
     */
    private var pickingEnd: Boolean = false

    /**
     * This is a placeholder contact for the local side. toggleMessageType treats id -1 as this
     * side and any other id as the other side.
     */
    private val meItem: Contact = Contact(
        id = -1,
        chatId = chatItem.chat.id,
        name = AppContextHolder.appContext.getString(R.string.coco_me),
        color = "#000000",
        photo = ""
    )

    /**
     * This placeholder is the other party in single chats, and in group chats that have no stored
     * contacts.
     */
    private val friendItem = Contact(
        id = -2,
        chatId = chatItem.chat.id,
        name = AppContextHolder.appContext.getString(R.string.coco_my_friend),
        color = "#000000",
        photo = ""
    )

    /**
     * These are editable copies seeded from the message. The setters change only these fields;
     * nothing is stored until send().
     */
    private var messageText: String? = messageItem.message.text
    private var dateText: String? = messageItem.message.date
    private var status: MessageStatus = messageItem.message.status
    private var type: MessageType = messageItem.message.type
    private var selectedItem: Contact = meItem
    private var startTime: String? = messageItem.message.startTime
    private var endTime: String? = messageItem.message.endTime
    private var mediaPath: String? = messageItem.message.mediaPath

    /**
     * Inserts a copy of the message with text, endTime and mediaPath emptied. The date field
     * carries dateText.
     */
    private fun sendPhoto() {

        messageItem?.let { messageItem ->
            dataBaseHelper.messageDao.insert(messageItem.message.copy(
                chatId = chatItem.chat.id,
                text = "",
                startTime = startTime,
                status = status,
                type = type,
                date = dateText,
                endTime = "",
                mediaPath = "",
                senderId = selectedItem.id,
                senderName = selectedItem.name,
                senderPhoto = selectedItem.photo,
                senderColor = selectedItem.color,
            ))
        }
        viewable.refresh()
    }

    /**
     * Unlike the other senders, this updates the existing row instead of inserting one. The date
     * field is cleared.
     */
    private fun sendText() {
        messageItem?.let { messageItem ->
            dataBaseHelper.updateMessage(
                messageItem.message.copy(
                    chatId = chatItem.chat.id,
                    text = messageText,
                    startTime = startTime,
                    status = status,
                    type = type,
                    date = "",
                    endTime = "",
                    mediaPath = "",
                    senderId = selectedItem.id,
                    senderName = selectedItem.name,
                    senderPhoto = selectedItem.photo,
                    senderColor = selectedItem.color,
                )
            )
        }
        viewable.refresh()
    }

    /**
     * meItem always comes first. Single chats then add friendItem. Group chats add the chat's
     * stored contacts, or friendItem when there are none.
     */
    fun getSelectableItems(): List<Contact> {
        val contacts: MutableList<Contact> = mutableListOf()
        if (chatItem.chat.type == ChatType.SINGLE) {
            contacts.add(meItem)
            contacts.add(friendItem)

        } else {
            contacts.add(meItem)

            if (dataBaseHelper.contactDao.getContactsByChatId(chatItem.chat.id).isEmpty()) {
                contacts.add(friendItem)
            } else {
                contacts.addAll(dataBaseHelper.contactDao.getContactsByChatId(chatItem.chat.id))
            }

        }
        return contacts
    }

    /**
     * Preselects the message's sender, falling back to meItem when no selectable contact has that
     * id. It then opens the editor for the type. Call types open no editor but still trigger
     * onDataUpdated.
     */
    fun selectMatchingItem() {

        val items = getSelectableItems()

        val matchingItem = items.firstOrNull { it.id == messageItem.message.senderId }

        selectedItem = matchingItem ?: meItem
        if (messageItem.message.type == MessageType.OUTGOING_TEXT || messageItem.message.type == MessageType.INCOMING_TEXT || messageItem.message.type == MessageType.TEXT_CENTER) {

            viewable.openText(chatItem, messageItem)
        } else if (messageItem.message.type == MessageType.OUTGOING_PHOTO || messageItem.message.type == MessageType.INCOMING_PHOTO) {
            viewable.openPhoto(chatItem, messageItem)
        } else if (messageItem.message.type == MessageType.OUTGOING_AUDIO || messageItem.message.type == MessageType.INCOMING_AUDIO) {
            viewable.openAudio(chatItem, messageItem)
        } else if (messageItem.message.type == MessageType.OUTGOING_VIDEO_CALL || messageItem.message.type == MessageType.INCOMING_VIDEO_CALL) {
        }
        viewable.onDataUpdated()

    }

    /**
     * Zero-pads to HH:mm, so 9 and 5 give "09:05". Seconds are not included in the result.
     */
    fun onTimeSet(hour: Int, minute: Int, second: Int) {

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

        // setPickingEnd must be called before the picker reports a time, or the other field is
        // overwritten.
        if (pickingEnd) {
            endTime = timeString
            viewable.updateEndTime()
        } else {
            startTime = timeString
            viewable.updateStartTime()
        }


    }

    fun setSelectedItem(item: Contact) {
        selectedItem = item

    }

    fun setMessageText(text: String?) {
        messageText = text
    }

    fun getSelectedItem(): Contact? {
        return selectedItem
    }

    /**
     * The direction is chosen from the message's original type. Id -1 maps incoming types to
     * outgoing, and any other id maps outgoing to incoming. TEXT_CENTER is never changed.
     */
    fun toggleMessageType(item: Contact) {


        if (item.id == -1) {
            if (messageItem.message.type == MessageType.INCOMING_TEXT) {
                type = MessageType.OUTGOING_TEXT
            } else if (messageItem.message.type == MessageType.INCOMING_PHOTO) {
                type = MessageType.OUTGOING_PHOTO
            } else if (messageItem.message.type == MessageType.INCOMING_AUDIO) {
                type = MessageType.OUTGOING_AUDIO
            } else if (messageItem.message.type == MessageType.INCOMING_VOICE_CALL) {
                type = MessageType.OUTGOING_VOICE_CALL
            } else if (messageItem.message.type == MessageType.INCOMING_VIDEO_CALL) {
                type = MessageType.OUTGOING_VIDEO_CALL
            }
        } else {
            if (messageItem.message.type == MessageType.OUTGOING_TEXT) {
                type = MessageType.INCOMING_TEXT
            } else if (messageItem.message.type == MessageType.OUTGOING_PHOTO) {
                type = MessageType.INCOMING_PHOTO
            } else if (messageItem.message.type == MessageType.OUTGOING_AUDIO) {
                type = MessageType.INCOMING_AUDIO
            } else if (messageItem.message.type == MessageType.OUTGOING_VOICE_CALL) {
                type = MessageType.INCOMING_VOICE_CALL
            } else if (messageItem.message.type == MessageType.OUTGOING_VIDEO_CALL) {
                type = MessageType.INCOMING_VIDEO_CALL
            }
        }


    }

    fun getStatus(): MessageStatus {
        return status
    }



    fun getDateText(): String? {
        return dateText
    }

    /**
     * Deletes the stored original message, not the edited fields.
     */
    fun deleteMessage() {

        messageItem?.let { messageItem ->
            dataBaseHelper.messageDao.delete(messageItem.message)
        }
        viewable.refresh()
    }

    /**
     * Dispatch uses the original type, so a toggled direction still reaches the same sender.
     * TEXT_CENTER goes through sendText, and voice and video calls share sendVoiceCall.
     */
    fun send() {

        if (messageItem.message.type == MessageType.OUTGOING_TEXT || messageItem.message.type == MessageType.INCOMING_TEXT || messageItem.message.type == MessageType.TEXT_CENTER) {
            sendText()
        } else if (messageItem.message.type == MessageType.OUTGOING_PHOTO || messageItem.message.type == MessageType.INCOMING_PHOTO) {
            sendPhoto()
        } else if (messageItem.message.type == MessageType.OUTGOING_AUDIO || messageItem.message.type == MessageType.INCOMING_AUDIO) {
            sendAudio()
        } else if (messageItem.message.type == MessageType.OUTGOING_VOICE_CALL || messageItem.message.type == MessageType.INCOMING_VOICE_CALL || messageItem.message.type == MessageType.OUTGOING_VIDEO_CALL || messageItem.message.type == MessageType.INCOMING_VIDEO_CALL) {
            sendVoiceCall()
        }

    }

    fun setStatus(messageStatus: MessageStatus) {
        status = messageStatus
    }

    /**
     * Inserts a copy that keeps startTime, endTime and mediaPath. Text and date are cleared.
     */
    fun sendAudio() {
        messageItem?.let { messageItem ->
            dataBaseHelper.messageDao.insert(messageItem.message.copy(
                chatId = chatItem.chat.id,
                text = "",
                startTime = startTime,
                status = status,
                type = type,
                date = "",
                endTime = endTime,
                mediaPath = mediaPath,
                senderId = selectedItem.id,
                senderName = selectedItem.name,
                senderPhoto = selectedItem.photo,
                senderColor = selectedItem.color,
            ))
        }
        viewable.refresh()

    }

    /**
     * Writes the same fields as sendAudio, and serves both voice and video call types.
     */
    fun sendVoiceCall() {
        messageItem?.let { messageItem ->
            dataBaseHelper.messageDao.insert(messageItem.message.copy(
                chatId = chatItem.chat.id,
                text = "",
                startTime = startTime,
                status = status,
                type = type,
                date = "",
                endTime = endTime,
                mediaPath = mediaPath,
                senderId = selectedItem.id,
                senderName = selectedItem.name,
                senderPhoto = selectedItem.photo,
                senderColor = selectedItem.color,
            ))
        }
        viewable.refresh()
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
     * For photos the path goes into dateText, which sendPhoto writes as the date. Every other type
     * stores it in mediaPath.
     */
    fun setMediaFile(file: File) {
        if (messageItem.message.type == MessageType.OUTGOING_PHOTO  || messageItem.message.type == MessageType.INCOMING_PHOTO ) {
            dateText=file.path
            viewable.updatePhoto()
        } else {
            mediaPath = file.path
            viewable.updateFile()
        }

    }

    fun getMediaPath(): String? {
        return mediaPath
    }
}
