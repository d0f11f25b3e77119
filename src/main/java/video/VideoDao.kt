/*
 * Room interface for the Video table. Insert drops a conflicting row, update and delete match by
 * id, and getAll returns every row in no stated order.
 */
package video

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface VideoDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(video: Video)

    @Update
    fun update(video: Video)

    @Delete
    fun delete(video: Video)

    @Query("DELETE FROM 'Video'")
    fun deleteAll()

    @Query("SELECT * FROM 'Video'")
    fun getAll(): List<Video>
}
