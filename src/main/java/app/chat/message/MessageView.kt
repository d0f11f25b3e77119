/*
 * The chat screen implements these calls to show its messages or empty state, set its header,
 * clear input, and respond to recording, blocked group messages, tips and sent messages.
 */
package app.chat.message

import app.chatdata.ChatItem
import app.chat.data.MessageItem

interface MessageView {
    fun showEmptyState()
    fun setMessages(messages: List<MessageItem>)
    fun setHeader(name:String,status:String,photo:String,wallpaper:String ,chatItem : ChatItem)
    fun clearMessageInput()
    fun onRecordReady()
    fun showGroupMessageBlocked()
    fun showSettingsTip()
    fun notifyMessageSent()
}
