/*
 * Room DAO for the realmessage table. Insert skips conflicting rows, delete works by primary key,
 * deleteAll empties the table, and the read filters one chat's rows by chatId through LIKE.
 */
package app.chat.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * The scripted replies' DAO (ConversationDatabaseHelper.realMessageDao).
 */
@Dao
interface RealMessageDao {
    @Delete
    fun deleteMessages(vararg realMessage: RealMessage)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertMessages(vararg realMessage: RealMessage)

    @Query("DELETE FROM 'realmessage'")
    fun deleteAll()

    @Query("SELECT * FROM 'realmessage' WHERE chatId LIKE :chatId")
    fun getMessagesByChatId(chatId: Int): List<RealMessage>
}
