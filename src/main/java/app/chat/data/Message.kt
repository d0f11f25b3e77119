package app.chat.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.Date

/**
 * One bubble of a conversation (table `message`). recordTime is the voice length in
 * milliseconds; userId is the sender among the chat's contacts (-1 me, -2 my friend).
 */
@Entity(tableName = "message")
data class Message(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val chatId: Int,
    val message: String?,
    val sendTime: String?,
    val status: MessageStatus?,
    val messageAdapterItemType: MessageType,
    val photo: String?,
    val recordFile: String?,
    val recordTimeDisplay: String?,
    val recordTime: Long?,
    val recordPhoto: String?,
    val isMediaStart: Boolean?,
    val callTitle: String?,
    val callMessage: String?,
    val userId: Int?,
    val userName: String?,
    val userColor: String?,
    val userPhoto: String?,
    val createdTime: Long? = Date().time
) : Serializable
