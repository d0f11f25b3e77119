package video

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.Date

/**
 * A clip of the video library (table `Video`); the selected one plays in a fake video call.
 */
@Entity
data class Video(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "video") val path: String?,
    val sendTime: String?,
    @ColumnInfo(name = "isSelected") val selected: Boolean?,
    val createdTime: Long? = Date().time
) : Serializable
