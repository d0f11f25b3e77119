/*
 * Room entity for a status row, keyed by an id that Room generates when it is left at 0, which can
 * also be passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: id, chatIid, name, photo,
 * sendTime, and then createdTime.
 */
package app.status

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity
data class Status(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val chatIid: Int,
    @ColumnInfo val name: String?,
    @ColumnInfo val photo: String?,
    @ColumnInfo val sendTime: String?,
    val createdTime: Long? = Date().time
): Parcelable {
    companion object CREATOR : Parcelable.Creator<Status> {
        override fun createFromParcel(source: Parcel): Status {
            return Status(
                id = source.readInt(),
                chatIid = source.readInt(),
                name = source.readString(),
                photo = source.readString(),
                sendTime = source.readString(),
                createdTime = source.readInt()
                    .let {
                        when (it) {
                            0 -> null
                            else -> source.readLong()
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<Status?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(chatIid)
        dest.writeString(name)
        dest.writeString(photo)
        dest.writeString(sendTime)
        // Because createdTime is nullable, it is written as an int flag: 0 stands for null, and 1
        // means a long follows; createFromParcel reads the long only when the flag is nonzero.
        when(createdTime) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeLong(createdTime)
            }
        }
    }
}
