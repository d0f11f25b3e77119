/*
 * Screen operations that CallsPresenter calls to show results.
 */
package ui.calls

import app.chatdata.Chat
import records.CallItem

interface CallsView {
    fun showCalls(callItems: List<CallItem>)
    fun showChatPicker(chatList: List<Chat>)
    fun openNewChat()
}
