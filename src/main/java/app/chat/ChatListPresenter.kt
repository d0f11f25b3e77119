/*
 * Reads chats and their messages through the database helper, wraps each chat in a ChatItem and
 * hands the sorted list to the ChatListListener. load first checks a stored flag to decide whether
 * to send the one-time hint, then loads the chats. deleteChat removes a chat with its contacts and
 * messages and then reloads, so the view receives a fresh list after every change.
 */
package app.chat

import app.chat.data.MessageStatus
import app.chatdata.ChatItem
import database.ConversationDatabaseHelper
import util.SharedPreferencesManager

class ChatListPresenter(
    private val dataBaseHelper: ConversationDatabaseHelper,
    private val sharedPreferancesManager: SharedPreferencesManager,
    private val viewable: ChatListListener
) {

    companion object {
        private const val PREF_SHOW_CREATE_CHAT_TAB = "IS_SHOW_CREATE_CHAT_TAB_VIEV"
    }

    private fun loadChatItems() {
        val chatItems = mutableListOf<ChatItem>()
        dataBaseHelper.chatDao.getAll().forEach { chat ->
            val lastMessage = dataBaseHelper.getChatMessages(chat.id).lastOrNull()
            val unreadMessageCount = dataBaseHelper.getChatMessages(chat.id).count { it.status != MessageStatus.SEEN }
            val messages = dataBaseHelper.getChatMessages(chat.id)
            chatItems.add(ChatItem(chat, lastMessage, unreadMessageCount, messages))
        }
        // Newest chat first: created times 100, 300, 200 come out as 300, 200, 100.
        chatItems.sortedByDescending { it.chat.createdTime }.let {
            viewable.onChatsLoaded(it)
        }
    }

    fun deleteChat(chatItem: ChatItem) {
        dataBaseHelper.deleteChat(chatItem.chat)

        dataBaseHelper.getChatContacts(chatItem.chat.id).forEach {
            dataBaseHelper.deleteContact(it)
        }

        dataBaseHelper.getChatMessages(chatItem.chat.id).forEach {
            dataBaseHelper.deleteMessage(it)
        }

        loadChatItems()
    }

    /**
     * The first-run hint is checked before chats load, so showFirstRunHint reaches the view before
     * onChatsLoaded.
     */
    fun load() {
        dataBaseHelper.getAllMessages()
        dataBaseHelper.getAllChats()
        showFirstRunHintIfNeeded()
        loadChatItems()
    }

    fun showFirstRunHintIfNeeded() {
        val sharedPreferences = sharedPreferancesManager.preferences
        // Defaults to false, so the hint shows on the first call. The true value stored below
        // stops it from showing on later calls.
        val showCreateChatTab = sharedPreferences.getBoolean(PREF_SHOW_CREATE_CHAT_TAB, false)

        if (!showCreateChatTab) {
            sharedPreferancesManager.editor.putBoolean(PREF_SHOW_CREATE_CHAT_TAB, true).commit()
            viewable.showFirstRunHint()
        }
    }
}
