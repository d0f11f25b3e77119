/*
 * The callbacks have no default bodies, so an implementer must handle every one of them.
 * DaggerChatTabComponent hands that implementer to each ChatPresenter it creates, together with
 * the database helper and the chat item.
 */
package app.chat

import contact.Contact
import app.chatdata.LastSeenType

/**
 * What ChatPresenter shows on the edit-chat screen; given to ChatTabComponent's builder as its
 * listener.
 */
interface EditChatView {


    fun showLastSeen(lastSeenType: LastSeenType, lastSeenCustomText: String, lastSeenTimeText: String)

    fun showName(chatName: String)

    fun onContactsLoaded(contacts: List<Contact>)

    fun onChatSaved()

    fun showEditTime()

    fun showWallpaper(path: String)

    fun showSingleChat()

    fun showGroupChat()

    fun hideEditTime()

    fun showProfilePhoto(path: String)

    fun showCustomInput()

    fun showTimePicker()

    fun hideCustomInput()
}
