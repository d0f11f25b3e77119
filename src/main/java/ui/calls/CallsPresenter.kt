/*
 * Connects the call list screen to the database helper: each change writes to the database, then
 * reloads every call and sends them to the view. Starting a call offers only single-type chats, or
 * sends the user to create a chat when there are none.
 */
package ui.calls

import app.chatdata.ChatType
import records.CallItem
import database.ConversationDatabaseHelper

class CallsPresenter(private val dataBaseHelper: ConversationDatabaseHelper, private val viewable: CallsView) {

    /**
     * Wraps every stored record in a CallItem and sorts by record id, highest first, so ids 3, 7,
     * 5 show as 7, 5, 3.
     */
    private fun reloadCalls() {
        viewable.showCalls(
            dataBaseHelper.callDao.getAll().map { CallItem(it) }.sortedByDescending { it.record.id }
        )
    }

    fun addCall(callItem: CallItem) {
        dataBaseHelper.callDao.insert(callItem.record)
        reloadCalls()
    }

    fun deleteCall(callItem: CallItem) {
        dataBaseHelper.deleteCall(callItem.record)
        reloadCalls()
    }

    fun startNewCall() {
        val chatList = dataBaseHelper.getAllChats().filter { it.chatType == ChatType.SINGLE }
        // With no single-type chats, the view opens the new chat screen instead of an empty
        // picker.
        if (chatList.isNotEmpty()) viewable.showChatPicker(chatList)
        else viewable.openNewChat()
    }

    fun loadCalls() {
        val chats = dataBaseHelper.getAllChats().filter { it.chatType == ChatType.SINGLE }
        reloadCalls()
    }
}
