/*
 * Room data-access interface for the StatusMessage table; both inserts replace any row with the
 * same primary key, getAll returns every row, and deletes remove one matching row or all rows.
 */
package app.status

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface StatusMessageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(statusMessage: StatusMessage)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg statusMessages: StatusMessage)

    @Query("SELECT * FROM StatusMessage")
    fun getAll(): List<StatusMessage>

    @Delete
    fun delete(statusMessage: StatusMessage)

    @Query("DELETE FROM StatusMessage")
    fun deleteAll()
}
