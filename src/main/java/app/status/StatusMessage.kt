/*
 * Room entity for one message inside a status, linked to it by statusId, that holds text with
 * style and background indices, an image or video URL, seen state and a type, and can also be
 * written to a Parcel. writeToParcel and CREATOR.createFromParcel mirror each other field by
 * field, so any field that is added or moved must change in both places.
 */
package app.status

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.statusui.ThemeAssets
import java.util.Date

@Entity
data class StatusMessage(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val statusId: Int,
    @ColumnInfo val text: String?,
    val textFontStyleIndex: Int = ThemeAssets.colors[0],
    val textBackgroundColorIndex: Int = ThemeAssets.colors[0],
    @ColumnInfo val statusImageUrl: String?,
    @ColumnInfo val statusVideoUrl: String?,
    val seenCount: Int = 0,
    val isSeen: Boolean = false,
    @ColumnInfo val sendTime: String?,
    @ColumnInfo val statusMessageType: StatusMessageType,
    val createdTime: Long? = Date().time
): Parcelable {
    companion object CREATOR : Parcelable.Creator<StatusMessage> {
        override fun createFromParcel(source: Parcel): StatusMessage {
            return StatusMessage(
                id = source.readInt(),
                statusId = source.readInt(),
                text = source.readString(),
                textFontStyleIndex = source.readInt(),
                textBackgroundColorIndex = source.readInt(),
                statusImageUrl = source.readString(),
                statusVideoUrl = source.readString(),
                seenCount = source.readInt(),
                isSeen = source.readInt() != 0,
                sendTime = source.readString(),
                statusMessageType = StatusMessageType.valueOf(source.readString()!!),
                createdTime = source.readInt().let {
                    when(it) {
                        0 -> null
                        else -> source.readLong()
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<StatusMessage?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(statusId)
        dest.writeString(text)
        dest.writeInt(textFontStyleIndex)
        dest.writeInt(textBackgroundColorIndex)
        dest.writeString(statusImageUrl)
        dest.writeString(statusVideoUrl)
        dest.writeInt(seenCount)
        dest.writeInt(when(isSeen) { false -> 0; true -> 1 })
        dest.writeString(sendTime)
        dest.writeString(statusMessageType.name)
        // createdTime uses the same flag scheme as Status: an int 0 stands for null, and an int 1
        // is followed by the long.
        when(createdTime) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeLong(createdTime)
            }
        }
    }
}
