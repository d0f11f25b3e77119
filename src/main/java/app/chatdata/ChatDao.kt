/*
 * Room access to the Chat table: insert skips rows whose key already exists, update and delete
 * match by primary key, and getAll returns every row.
 */
package app.chatdata

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ChatDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg chat: Chat)

    @Update
    fun update(chat: Chat)

    @Delete
    fun delete(chat: Chat)

    @Query("DELETE FROM 'chat'")
    fun deleteAll()

    @Query("SELECT * FROM 'chat'")
    fun getAll(): List<Chat>
}
