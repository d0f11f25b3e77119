/*
 * Holds the editable state of one chat for an edit screen and pushes it to EditChatView. Setters
 * change only the in-memory fields. commit writes them through persistChat and then tells the view
 * the chat is saved. Contact edits go to the database at once and reload the contact list, but
 * only once a saved chat exists, which addContact creates when needed. Photo picks land in the
 * primary or secondary slot chosen by the target flag.
 */
package app.chat

import app.chat.data.MessageType
import app.chatdata.Chat
import app.chatdata.ChatItem
import app.chatdata.ChatType
import app.chatdata.LastSeenType
import contact.Contact
import database.ConversationDatabaseHelper
import java.io.File

class ChatPresenter(
    private val database: ConversationDatabaseHelper,
    private val view: EditChatView,
    private val chatItem: ChatItem
) {

    /**
     * Defaults to true: setPhotoFile fills the primary photo until setPrimaryPhotoTarget(false) is
     * called.
     */
    private var isPrimaryPhotoTarget = true
    /**
     * Set through setContact. updatePhoto changes the photo of this contact and does nothing while
     * it is null.
     */
    private var contact: Contact? = null
    private var text: String = ""
    private var lastSeenType: LastSeenType? = chatItem.chat.lastSeenType
    private var messageType: MessageType = MessageType.INCOMING_TEXT

    private var primaryPhoto: String? = chatItem.chat.photo
    private var secondaryPhoto: String? = chatItem.chat.wallPaper
    /**
     * Null chat fields start as empty strings, so these getters never return null.
     */
    private var name: String = chatItem.chat.name ?: ""
    private var time: String = chatItem.chat.lastSeenTimeText ?: ""
    private var note: String = chatItem.chat.lastSeenCustomText ?: ""
    /**
     * Starts as the passed chat, so persistChat updates that row by its id instead of
     * inserting.
     */
    private var savedChat: Chat? = chatItem.chat

    /**
     * Inserts when no chat is held, otherwise updates, keeping the held chat's id, verified flag
     * and creation time.
     */
    private fun persistChat() {
        savedChat.let {
            if (it == null) {
                database.insertChat(buildEditedChat())
            } else {
                database.updateChat(
                    buildEditedChat().copy(id = it.id, isVerified = it.isVerified, createdTime = it.createdTime)
                )
            }
        }
    }

    /**
     * Built from the edited fields; isVerified is always written as false and id is not set here.
     */
    private fun buildEditedChat() = Chat(
        chatType = chatItem.chat.chatType,
        name = name,
        photo = primaryPhoto,
        wallPaper = secondaryPhoto,
        isVerified = false,
        lastSeenType = lastSeenType,
        lastSeenCustomText = note,
        lastSeenTimeText = time
    )

    fun getName(): String {
        return name
    }

    fun getTime(): String {
        return time
    }

    fun getText(): String {
        return text
    }

    fun addContact(name: String, color: String, photo: String) {
        // A contact row needs a chat id, so an unsaved chat is inserted first and the first chat
        // read back from the database is taken as savedChat.
        if (savedChat == null) {
            persistChat()
            // If no chats are stored, savedChat stays null and no contact is inserted.
            if (!database.getAllChats().isEmpty()) {
                savedChat = database.getAllChats().first()
            }
        }

        savedChat?.let {
            database.insertContact(
                Contact(
                    chatId = it.id,
                    name = name,
                    color = color,
                    photo = photo
                )
            )
            // The view always gets the full reloaded contact list for the chat, not just the new
            // entry.
            view.onContactsLoaded(database.getChatContacts(it.id))
        }

    }

    fun removeContact(contact: Contact) {
        // Without a saved chat nothing is deleted and the view is not refreshed.
        savedChat?.let {
            database.deleteContact(contact)
            view.onContactsLoaded(database.getChatContacts(it.id))
        }
    }


    fun setLastSeenType(lastSeenType: LastSeenType) {
        this.lastSeenType = lastSeenType
        // TIME shows the time editor and CUSTOM shows the free-text note input. Any other type,
        // including HIDE, hides both.
        when (lastSeenType) {
            LastSeenType.TIME -> {
                view.showEditTime()
                view.hideCustomInput()
            }
            LastSeenType.CUSTOM -> {
                view.showCustomInput()
                view.hideEditTime()
            }
            else -> {
                view.hideEditTime()
                view.hideCustomInput()
            }
        }
    }

    /**
     * Only here are name, photos, last-seen type, note and time written to the database. The view
     * is notified after the write.
     */
    fun commit() {
        persistChat()
        view.onChatSaved()
    }

    fun refreshView() {
        // SINGLE chats show the single-chat fields; every other type the group fields.
        if (chatItem.chat.chatType == ChatType.SINGLE) view.showSingleChat() else view.showGroupChat()
        view.showName(name)
        // Kotlin turns a null photo path into the text null here, and that string is what the view
        // receives.
        view.showProfilePhoto(primaryPhoto.toString())
        view.showWallpaper(secondaryPhoto.toString())
        view.onContactsLoaded(database.getChatContacts(chatItem.chat.id))
        view.showLastSeen(
            chatItem.chat.lastSeenType ?: LastSeenType.HIDE, note, time
        )
    }

    fun refreshTitle() {
        view.showTimePicker()
    }

    fun updatePhoto(photo: String) {
        // Needs both a saved chat and a contact from setContact. Otherwise the call is ignored.
        savedChat?.let {
            contact?.let { itContact ->
                database.updateContact(itContact.copy(photo = photo))
                view.onContactsLoaded(database.getChatContacts(it.id))
            }
        }
    }

    fun saveContact(contact: Contact) {
        savedChat?.let {
            database.updateContact(contact)
            view.onContactsLoaded(database.getChatContacts(it.id))
        }
    }

    fun updateTime(hour: Int, minute: Int, second: Int) {
        // Zero-pads hour and minute to two digits and drops seconds: 9, 5, 30 gives 09:05. Values
        // of 10 or more are used as they are.
        this.time = "${if (hour < 10) "0$hour" else "$hour"}:${if (minute < 10) "0$minute" else "$minute"}"
    }

    fun setName(name: String) {
        this.name = name
    }

    fun setNote(note: String) {
        this.note = note
    }

    fun setTime(time: String) {
        this.time = time
    }

    fun setPrimaryPhotoTarget(isPrimary: Boolean) {
        isPrimaryPhotoTarget = isPrimary
    }

    fun setContact(contact: Contact?) {
        this.contact = contact
    }

    fun setMessageType(messageType: MessageType) {
        this.messageType = messageType
    }

    fun setSecondaryPhoto(secondaryPhoto: String?) {
        this.secondaryPhoto = secondaryPhoto
    }

    /**
     * The flag from setPrimaryPhotoTarget picks which photo slot receives the file path.
     */
    fun setPhotoFile(newPhotoFile: File) {
        if (isPrimaryPhotoTarget) {
            primaryPhoto = newPhotoFile.path
            view.showProfilePhoto(primaryPhoto.toString())
        } else {
            secondaryPhoto = newPhotoFile.path
            view.showWallpaper(secondaryPhoto.toString())
        }
    }
}
