/*
 * Holds the edit state of one chat's settings screen and turns it into a Chat stored through
 * ConversationDatabaseHelper. The screen writes the public fields and calls methods. buildChat
 * copies those fields into a new Chat, and saveChat inserts it while currentChat is null or
 * updates the row with currentChat's id otherwise. The contact and delete methods act only once
 * currentChat is set, which happens only in addContact. Results go back through ChatSettingsView,
 * and two one-time tips are tracked by flags in shared preferences.
 */
package app.chat

import app.chat.data.MessageType
import app.chatdata.Chat
import app.chatdata.ChatType
import app.chatdata.LastSeenType
import contact.Contact
import database.ConversationDatabaseHelper
import java.io.File
import util.SharedPreferencesManager

class ChatSettingsPresenter(
    private val dataBaseHelper: ConversationDatabaseHelper,
    private val sharedPreferancesManager: SharedPreferencesManager,
    private val viewable: ChatSettingsView,
    private val chatType: ChatType
) {

    companion object {
        /**
         * Preference keys for the one-time tip flags. Changing their text would make the tips show
         * again for existing installs.
         */
        private const val createPhotoTabShownKey = "IS_SHOW_CREATE_CHAT_PHOTO_TAB_VIEV"
        private const val addMemberTabShownKey = "IS_SHOW_ADD_NEW_MEMBER_TAB_VIEV"
    }

    /**
     * The contact whose photo updateContactPhoto replaces. While it is null, that call does
     * nothing.
     */
    var selectedContact: Contact? = null
    private var currentChat: Chat? = null
    /**
     * When true, a chosen photo goes to photoPath, the chat photo. When false, it goes to
     * alternatePhotoPath, which buildChat stores as wallPaper.
     */
    var isPrimaryPhotoTarget = true
    /**
     * Starts as HIDE, and only applyLastSeenType changes it.
     */
    private var lastSeenType = LastSeenType.HIDE
    var messageType = MessageType.INCOMING_TEXT
    var photoPath = ""
    var alternatePhotoPath = ""
    /**
     * Used as the chat name when the screen never sets one.
     */
    var displayName = "User"
    var lastSeenText = ""
    var statusText = ""

    /**
     * saveChat never sets currentChat itself, so each call made while it is null inserts a new
     * Chat.
     */
    private fun saveChat() {
        if (currentChat == null) {
            dataBaseHelper.insertChat(buildChat())
        } else {
            val item = currentChat
            if (item != null) {
                // copy keeps the stored id so that updateChat targets the same row. Every other
                // field comes from the current edit state.
                val chat = buildChat().copy(id = item.id)
                dataBaseHelper.updateChat(chat)
            }
        }
    }

    /**
     * isVerified is always false, and statusText is stored as lastSeenCustomText.
     */
    private fun buildChat(): Chat {
        return Chat(
            chatType = chatType,
            name = displayName,
            photo = photoPath,
            wallPaper = alternatePhotoPath,
            isVerified = false,
            lastSeenType = lastSeenType,
            lastSeenTimeText = lastSeenText,
            lastSeenCustomText = statusText
        )
    }

    /**
     * Shows the add-member tip only the first time. commit writes the flag synchronously before
     * the view is told, so later calls read true and skip.
     */
    private fun markAddMemberTipShown() {
        if (!sharedPreferancesManager.sharedPreferences.getBoolean(addMemberTabShownKey, false)) {
            sharedPreferancesManager.editor.putBoolean(addMemberTabShownKey, true).commit()
            viewable.showAddMemberTip()
        }
    }

    /**
     * Same one-time pattern as markAddMemberTipShown, for the photo tip.
     */
    private fun markPhotoTipShown() {
        if (!sharedPreferancesManager.sharedPreferences.getBoolean(createPhotoTabShownKey, false)) {
            sharedPreferancesManager.editor.putBoolean(createPhotoTabShownKey, true).commit()
            viewable.showPhotoTip()
        }
    }

    /**
     * If no chat is loaded yet, the chat is saved first and the last element of getAllChats is
     * taken as that chat. If the list is empty, currentChat stays null and the contact is not
     * inserted.
     */
    fun addContact(name: String, color: String, photo: String) {
        if (currentChat == null) {
            saveChat()
            if (dataBaseHelper.getAllChats().isNotEmpty()) {
                currentChat = dataBaseHelper.getAllChats().last()
            }
        }
        val item = currentChat
        if (item != null) {
            dataBaseHelper.insertContact(Contact(chatId = item.id, name = name, color = color, photo = photo))
            viewable.showContacts(dataBaseHelper.getChatContacts(item.id))
        }
    }

    /**
     * Deletes the chat row and then each contact listed for its id. With no loaded chat nothing
     * happens, and currentChat keeps its value afterwards.
     */
    fun deleteChat() {
        val item = currentChat
        if (item != null) {
            dataBaseHelper.deleteChat(item)
            for (contact in dataBaseHelper.getChatContacts(item.id)) {
                dataBaseHelper.deleteContact(contact)
            }
        }
    }

    /**
     * With no loaded chat, the contact is neither deleted nor is the list refreshed.
     */
    fun removeContact(contact: Contact) {
        val item = currentChat
        if (item != null) {
            dataBaseHelper.deleteContact(contact)
            viewable.showContacts(dataBaseHelper.getChatContacts(item.id))
        }
    }

    /**
     * The type is stored first so the next save uses it. TIME shows the time picker and the
     * summary; CUSTOM shows the custom picker and hides the time picker; every other type hides
     * the picker and shows the summary.
     */
    fun applyLastSeenType(lastSeenType: LastSeenType) {
        this.lastSeenType = lastSeenType
        when (lastSeenType) {
            LastSeenType.TIME -> {
                viewable.showTimePicker()
                viewable.showLastSeenSummary()
            }
            LastSeenType.CUSTOM -> {
                viewable.showCustomTimePicker()
                viewable.hideTimePicker()
            }
            else -> {
                viewable.hideTimePicker()
                viewable.showLastSeenSummary()
            }
        }
    }

    fun saveAndRefresh() {
        saveChat()
        viewable.showSavedChat()
    }

    /**
     * Only SINGLE gets the single view; every other type, GROUP included, gets the group view. It
     * also fires the first-time photo tip.
     */
    fun showChatTypeView() {
        if (chatType == ChatType.SINGLE) {
            viewable.showSingleChatView()
        } else {
            viewable.showGroupChatView()
        }
        markPhotoTipShown()
    }

    /**
     * Pads single digits with a zero. For example, hour 9 and minute 5 give "09:05", and hour 14
     * and minute 30 give "14:30".
     */
    fun updateLastSeenTime(hour: Int, minute: Int, second: Int) {
        val hourText = if (hour < 10) {
            "0$hour"
        } else {
            "$hour"
        }
        val minuteText = if (minute < 10) {
            "0$minute"
        } else {
            "$minute"
        }
        lastSeenText = "$hourText:$minuteText"
    }

    fun requestRefresh() {
        viewable.refreshChatView()
    }

    /**
     * Needs both a loaded chat and selectedContact. copy replaces only the photo before the
     * contact list is refreshed.
     */
    fun updateContactPhoto(photo: String) {
        val item = currentChat
        if (item != null) {
            val contact = selectedContact ?: return
            dataBaseHelper.updateContact(contact.copy(photo = photo))
            viewable.showContacts(dataBaseHelper.getChatContacts(item.id))
        }
    }

    fun updateContact(contact: Contact) {
        val item = currentChat
        if (item != null) {
            dataBaseHelper.updateContact(contact)
            viewable.showContacts(dataBaseHelper.getChatContacts(item.id))
        }
    }

    /**
     * Stores only the file's path. The add-member tip is checked only for GROUP chats, after a
     * photo has been chosen.
     */
    fun onPhotoFileChosen(newPhotoFile: File) {
        if (isPrimaryPhotoTarget) {
            photoPath = newPhotoFile.path
            viewable.showNewPhoto(photoPath)
        } else {
            alternatePhotoPath = newPhotoFile.path
            viewable.showPhoto(alternatePhotoPath)
        }
        if (chatType == ChatType.GROUP) {
            markAddMemberTipShown()
        }
    }
}
