package contact

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * A member of a chat (table `contact`). color is a hex colour without '#'; the built-in senders
 * "me" and "my friend" use ids -1 and -2 and are never stored.
 */
@Entity(tableName = "contact")
data class Contact(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val chatId: Int,
    val name: String?,
    val color: String?,
    val photo: String?,
    val createdTime: Long? = Date().time
) {
    /** The member list has one kind of row. */
    val viewType: Int get() = 0
}
