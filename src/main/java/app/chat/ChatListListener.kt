package app.chat

import app.chat2.ChatItem

/**
 * Callbacks for the chat list, carrying the loaded items and refresh requests.
 */
interface ChatListListener {
    fun onChatsLoaded(list: List<ChatItem>)
    fun onRefresh()
}
