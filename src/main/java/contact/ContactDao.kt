/*
 * Declares the blocking Room calls on the contact table, which ContactDaoImpl carries out.
 */
package contact

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ContactDao {
    /**
     * A row whose key already exists is skipped, not replaced, and no error is raised.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(contact: Contact)

    @Update
    fun update(contact: Contact)

    @Delete
    fun delete(contact: Contact)

    @Query("DELETE FROM 'contact'")
    fun deleteAll()

    @Query("SELECT * FROM 'contact'")
    fun getAll(): List<Contact>

    @Query("SELECT * FROM 'contact' WHERE chatId = :chatId")
    fun getByChatId(chatId: Int): List<Contact>
}
