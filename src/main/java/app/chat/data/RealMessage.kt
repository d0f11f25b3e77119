package app.chat.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * A scripted reply (table `realmessage`), copied into the conversation in real mode.
 */
@Entity(tableName = "realmessage")
data class RealMessage(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val chatId: Int,
    val message: String?,
    val sendTime: String?,
    val status: MessageStatus?,
    val messageAdapterItemType: MessageType,
    val photo: String? = null,
    val recordFile: String? = null,
    val recordTimeDisplay: String? = null,
    val recordTime: Long? = null,
    val recordPhoto: String? = null,
    val userId: Int?,
    val userName: String?,
    val userColor: String?,
    val userPhoto: String?,
    val createdTime: Long? = Date().time
)
