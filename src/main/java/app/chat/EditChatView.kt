package app.chat

import contact.Contact
import app.chatdata.LastSeenType

/**
 * Events from a chat screen, given to ChatTabComponent's builder as its listener.
 */
interface ChatListCallbacks {


    fun onMessageSent(lastSeenType: LastSeenType, body: String, timeStamp: String)

    fun onChatRenamed(chatName: String)

    fun onContactsLoaded(contacts: List<Contact>)

    fun onChatSaved()

    fun onCreateClick()

    fun onSearch(query: String)

    fun showSingleChat()

    fun showGroupChat()

    fun hideEditTime()

    fun onSelect(date: String)

    fun onClear()

    fun onDismiss()

    fun onUpdateLayout()
}
