/*
 * Edits the messages of one status and redraws it. addPhoto, removeMessage and setSeenCount each
 * write to the message table and then call refreshMessages. refreshMessages keeps the stored
 * messages whose statusId matches the bound status, orders them newest first, and hands the view a
 * new StatusItem. reload runs the same redraw without writing anything.
 */
package app.statusui

import app.status.StatusItem
import app.status.StatusMessage
import app.status.StatusMessageType
import database.ConversationDatabaseHelper
import java.io.File
import java.util.Date
import util.DateUtilities

class StatusItemPresenter(
    private val dataBaseHelper: ConversationDatabaseHelper,
    private val viewable: StatusItemView,
    private val statusItem: StatusItem
) {

    /**
     * Orders messages newest first. With createdTime 5 and 9, compareValues(9, 5) is positive, so
     * the message with 9 sorts ahead.
     */
    class MessageDateDescComparator : Comparator<StatusMessage> {
        override fun compare(
            message1: StatusMessage,
            message2: StatusMessage
        ): Int {
            return compareValues(message2.createdTime, message1.createdTime)
        }
    }

    class MessageOrderComparator : Comparator<StatusMessage> {
        override fun compare(
            message1: StatusMessage,
            message2: StatusMessage
        ): Int {
            return compareValues(message2.createdTime, message1.createdTime)
        }
    }

    /**
     * A PHOTO message stores the file path as its image URL, leaves the text and video URL empty,
     * and uses -1 for both style indexes.
     */
    fun addPhoto(photoFile: File){
        val photoStatus = StatusMessage(
            statusId = statusItem.status.id,
            text = "",
            textFontStyleIndex = -1,
            textBackgroundColorIndex = -1,
            statusImageUrl = photoFile.path,
            statusVideoUrl = "",
            seenCount = 0,
            isSeen = false,
            sendTime = DateUtilities().format(Date().time),
            statusMessageType =  StatusMessageType.PHOTO
        )
        dataBaseHelper.statusMessageDao.insertAll(photoStatus)
        refreshMessages()
    }
    fun removeMessage(statusMessage: StatusMessage){
        dataBaseHelper.statusMessageDao.delete(statusMessage)
        refreshMessages()
    }

    private fun refreshMessages(){
        val messages = mutableListOf<StatusMessage>()

         // Sorting happens before filtering, so every stored message is sorted even though only
         // this status's messages are kept.
         dataBaseHelper.statusMessageDao.getAll().sortedWith(MessageDateDescComparator()).filter {
            it.statusId == statusItem.status.id
        }.let {
             messages.addAll(it)
         }
        // The seen and unseen counts are copied from the bound item, not recomputed from the
        // messages just read.
        val fullStatus =  StatusItem(statusItem.status, statusItem.seenCount, statusItem.unseenCount ,
            messages.sortedWith(MessageOrderComparator()) )
        viewable.showStatusItem(fullStatus)
    }

    fun reload(){
        refreshMessages()
    }

    fun setSeenCount(statusMessage: StatusMessage, seenCount:Int){
        // Writes a copy carrying the new seen count, then redraws.
        dataBaseHelper.statusMessageDao.insert(statusMessage.copy(seenCount = seenCount))
        refreshMessages()
    }

}
