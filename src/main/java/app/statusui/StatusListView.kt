/*
 * Outputs for StatusListPresenter: chats without a status, an empty state, or the sorted statuses.
 */
package app.statusui

import app.chatdata.Chat
import app.status.StatusItem

interface StatusListView {
    fun showSingleThreads(unseenThreads: List<Chat>)
    fun showEmpty()
    fun showStatuses(statuses: List<StatusItem>)
}
