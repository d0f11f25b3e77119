/*
 * Room access to the Call table of ChatRecordData rows: inserts skip existing keys, delete matches
 * by id, and deleteAll empties the table.
 */
package call

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CallDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(call: ChatRecordData)

    @Delete
    fun delete(call: ChatRecordData)

    @Query("DELETE FROM 'Call'")
    fun deleteAll()

    @Query("SELECT * FROM 'Call'")
    fun getAll(): List<ChatRecordData>
}
