package ui.calls

import app.chat2.Chat
import records.CallItem

/**
 * Implemented by the calls screen. The presenter pushes results into it.
 */
interface CallsView {
    fun showCalls(callItems: List<CallItem>)
    fun showChatPicker(chatList: List<Chat>)
    fun openNewChat()
}
