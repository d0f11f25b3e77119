/*
 * Callback that receives the loaded chat items, plus a request to show the first-run hint.
 */
package app.chat

import app.chatdata.ChatItem

interface ChatListListener {
    fun onChatsLoaded(list: List<ChatItem>)
    fun showFirstRunHint()
}
