/*
 * Declares Room access to the message table: an insert that skips conflicting rows, reads of all
 * rows or one chat's rows, deletes of given or all rows, and updates matched by primary key.
 */
package app.chat.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface MessageDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(message: Message)

    @Query("SELECT * FROM 'message'")
    fun getAll(): List<Message>

    @Delete
    fun delete(vararg message: Message)

    @Query("SELECT * FROM 'message' WHERE  chatId LIKE :chatId")
    fun getMessagesByChatId(chatId: Int): List<Message>

    @Query("DELETE FROM 'message'")
    fun deleteAll()

    @Update
    fun update(vararg message: Message)
}
