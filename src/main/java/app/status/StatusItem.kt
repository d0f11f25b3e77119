/*
 * Bundles one Status with seen and unseen counts and its StatusMessage list, with value equality
 * over all four fields and Parcelable support. writeToParcel writes the nested Status first, then
 * the two counts, the message count and each message; createFromParcel reads them back in exactly
 * that order, so the nested CREATORs each consume only their own fields from the shared parcel.
 */
package app.status

import android.os.Parcel
import android.os.Parcelable

class StatusItem(
    val status: Status,
    val seenCount: Int = 0,
    val unseenCount: Int = 0,
    val statusMessageList: List<StatusMessage>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StatusItem) return false

        if (status != other.status) return false
        if (seenCount != other.seenCount) return false
        if (unseenCount != other.unseenCount) return false
        if (statusMessageList != other.statusMessageList) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier hash over the same four fields that equals compares, so equal
     * items always hash alike.
     */
    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + seenCount
        result = 31 * result + unseenCount
        result = 31 * result + statusMessageList.hashCode()
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        status.writeToParcel(dest, flags)
        dest.writeInt(seenCount)
        dest.writeInt(unseenCount)
        // This size prefix tells createFromParcel how many messages follow in the parcel.
        dest.writeInt(statusMessageList.size)
        statusMessageList.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun toString(): String {
        return "StatusItem(status=$status, seenCoutn=$seenCount, unSeenCount=$unseenCount, statusMessageList=$statusMessageList)"
    }

    companion object CREATOR : Parcelable.Creator<StatusItem> {
        override fun createFromParcel(source: Parcel): StatusItem {

            val status = Status.CREATOR.createFromParcel(source)
            val seenCount = source.readInt()
            val unseenCount = source.readInt()
            val itemCount = source.readInt()

            return StatusItem(
                status = status,
                seenCount = seenCount,
                unseenCount = unseenCount,
                statusMessageList = ArrayList<StatusMessage>(itemCount).apply {
                    // The range 1..itemCount runs itemCount times, for example three reads when
                    // the count is 3; when the count is 0 the range is empty and the list stays
                    // empty.
                    for (index in 1..itemCount) {
                        add(StatusMessage.CREATOR.createFromParcel(source))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<StatusItem?> {
            return arrayOfNulls(size)
        }
    }
}
