/*
 * Lists the callbacks the presenter's edit screen uses to open one message's editor by type and to
 * redraw after edits.
 */
package app.chat.message

import app.chat.data.MessageItem
import app.chatdata.ChatItem

interface ChatView {
    fun refresh()
    fun openText(chat: ChatItem, message: MessageItem)
    fun openPhoto(chat: ChatItem, message: MessageItem)
    fun openAudio(chat: ChatItem, message: MessageItem)
    fun onDataUpdated()
    fun updatePhoto()
    fun updateStartTime()
    fun updateEndTime()

    fun updateFile()
}
