/*
 * Builds the status list screen from the database and handles adding and removing statuses.
 * refreshStatusList pairs each stored status with its messages, newest message first, and shows
 * the statuses oldest first. addStatus and removeStatus change the tables and then run that
 * refresh. refreshUnseenThreads finds single chats that have no status yet and shows them, or
 * shows the empty state when none are left.
 */
package app.statusui

import app.chatdata.Chat
import app.chatdata.ChatType
import app.status.StatusItem
import app.status.StatusMessage
import database.ConversationDatabaseHelper

class StatusListPresenter(private val dataBaseHelper: ConversationDatabaseHelper, private val viewable: StatusListView) {

    class MessageTimeComparator : Comparator<StatusMessage> {
        override fun compare(
            message1: StatusMessage,
            message2: StatusMessage
        ): Int {
            return compareValues(message2.createdTime, message1.createdTime)
        }
    }
    class StatusDateComparator : Comparator<StatusItem> {
        override fun compare(
            item1: StatusItem,
            item2: StatusItem
        ): Int {
            // Sorts ascending by the status createdTime, so the oldest status is shown first.
            return compareValues(item1.status.createdTime, item2.status.createdTime)
        }
    }

    fun refreshStatusList(){
        val statuses = dataBaseHelper.statusDao.getAll()

        val statusItems = mutableListOf<StatusItem>()
        statuses.forEach { status ->
            val messages = dataBaseHelper.statusMessageDao.getAll().sortedWith(MessageTimeComparator()).filter {
                it.statusId == status.id
            }
            val statusItem = StatusItem(
                status = status,
                statusMessageList = messages
            )
            statusItems.add(statusItem)
        }
        viewable.showStatuses(statusItems.sortedWith(StatusDateComparator()))
    }

    fun collectSingleThreads(){
        val chats = dataBaseHelper.getAllChats()

        val singleChats = mutableListOf<Chat>()
        chats.forEach { chat ->
            if(chat.chatType == ChatType.SINGLE){
                singleChats.add(chat)
            }
        }
       refreshStatusList()
    }

    fun refreshUnseenThreads(){
        val chats = dataBaseHelper.getAllChats()

        val singleChats = mutableListOf<Chat>()
        chats.forEach { chat ->
            if(chat.chatType == ChatType.SINGLE){
                singleChats.add(chat)
            }
        }
        val singlesWithoutStatuses = mutableListOf<Chat>()
        singleChats.forEach {  chat ->
            val statusChatIds =  dataBaseHelper.getAllStatuses().map { it.chatIid }
            if(!(statusChatIds.contains(chat.id))){
                singlesWithoutStatuses.add(chat)
            }
        }

        // Example: with single chats 1, 2 and 3 and statuses for chats 1 and 3, only chat 2 is
        // shown. If all three have statuses, showEmpty runs.
        if(singlesWithoutStatuses.isNotEmpty()){
            viewable.showSingleThreads(singlesWithoutStatuses)
        }else{
          viewable.showEmpty()
        }
    }

    fun removeStatus(statusItem: StatusItem){
        // Only the messages held in this item's list are deleted, and they are deleted before the
        // status itself. Stored messages missing from that list stay in the table.
        statusItem.statusMessageList.forEach { statusMessage ->
             dataBaseHelper.statusMessageDao.delete(statusMessage)
        }
         dataBaseHelper.deleteStatus(statusItem.status)
        refreshStatusList()
    }

    fun addStatus(statusItem: StatusItem){
         // Stores the new status built from the picked chat; it has no messages yet.
         dataBaseHelper.statusDao.insertAll(statusItem.status)
        refreshStatusList()
    }
}
