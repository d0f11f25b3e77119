package call

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.Date

/**
 * One row of the fake call log (table `Call`): who called, their photo and when.
 */
@Entity(tableName = "Call")
data class ChatRecordData(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val name: String?,
    val photo: String?,
    val sendTime: String?,
    val createdTime: Long? = Date().time
) : Serializable
