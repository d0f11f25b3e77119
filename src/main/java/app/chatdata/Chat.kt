package app.chatdata

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.Date

/**
 * One row of the `Chat` table: a made-up friend or group. wallPaper is the path of the
 * conversation's background picture.
 */
@Entity
data class Chat(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val chatType: ChatType?,
    val name: String?,
    val photo: String?,
    val wallPaper: String?,
    val isVerified: Boolean?,
    val lastSeenType: LastSeenType?,
    val lastSeenTimeText: String?,
    val lastSeenCustomText: String?,
    val createdTime: Long? = Date().time
) : Serializable
