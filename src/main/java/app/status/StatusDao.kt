/*
 * Room data-access interface for the Status table; both inserts replace any row with the same
 * primary key, and deletes remove one matching row or every row.
 */
package app.status

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface StatusDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(status: Status)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg status: Status)

    @Query("SELECT * FROM Status")
    fun getAll(): List<Status>

    @Delete
    fun delete(status: Status)

    @Query("DELETE FROM Status")
    fun deleteAll()
}
