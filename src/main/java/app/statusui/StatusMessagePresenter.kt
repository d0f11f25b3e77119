/*
 * Serves the messages of one status to a viewer screen. getMessages reads the stored messages for
 * the bound status, oldest first. refreshView and reload show the StatusItem given at
 * construction, not a fresh read. markSeen stores a copy of a message flagged as seen and does not
 * redraw.
 */
package app.statusui

import app.status.StatusItem
import app.status.StatusMessage
import database.ConversationDatabaseHelper

class StatusMessagePresenter(private val dataBaseHelper: ConversationDatabaseHelper, private val viewable: StatusView, private val statusItem: StatusItem) {
    class StatusMessageComparator : Comparator<StatusMessage> {
        override fun compare(
            message1: StatusMessage,
            message2: StatusMessage
        ): Int {
            // Sorts ascending by createdTime, the opposite of the list presenters' newest-first
            // order.
            return compareValues(message1.createdTime, message2.createdTime)
        }
    }
    fun getMessages():List<StatusMessage>{
        val messages =  dataBaseHelper.statusMessageDao.getAll().sortedWith(StatusMessageComparator()).filter {
            it.statusId == statusItem.status.id
        }
        return  messages
    }

    fun reload(){
        refreshView()
    }


    fun refreshView(){
        viewable.showStatus(statusItem)
    }

    fun markSeen(statusMessage: StatusMessage){
        dataBaseHelper.statusMessageDao.insert(statusMessage.copy(isSeen = true))
    }

}
