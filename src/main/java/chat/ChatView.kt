/*
 * Callbacks that ChatPresenter drives: showMessages after each reload, updateChatHeader from
 * refreshHeader, and the not-allowed notices for group chats with contacts.
 */
package chat

import app.chat.data.RealMessage
import app.chatdata.ChatItem

interface ChatView {
    fun showMessages(messages: List<RealMessage>)
    fun showFirstMessageTip()
    fun updateChatHeader(name: String, statusText: String, photo: String, subtitle: String, chatItem: ChatItem)
    fun clearMessageInput()
    fun showGroupPhotoNotAllowed()
    fun showGroupMessageNotAllowed()
    fun clearInput()
}
