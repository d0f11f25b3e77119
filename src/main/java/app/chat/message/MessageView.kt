package app.chat.message

import app.chatdata.ChatItem
import app.chat.data.MessageItem

/**
 * setMessages always receives the chat's full message list, not just what changed.
 */
interface MessageView {
    fun showEmptyState()
    fun setMessages(messages: List<MessageItem>)
    fun setHeader(name:String,status:String,number:String,subtitle:String ,chatItem : ChatItem)
    fun scrollToBottom()
    fun onRecordReady()
    fun showGroupMessageBlocked()
    fun showSettingsTip()
    fun notifyMessageSent()
}
