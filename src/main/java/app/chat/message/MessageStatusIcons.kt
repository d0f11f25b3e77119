/*
 * Maps a message status to the mipmap icon drawn beside a message. WAITING, SEEN and DELIVERED
 * each have an icon, and any other status falls through to the last one.
 */
package app.chat.message

import app.chat.data.MessageStatus
import com.QuaraRia.prank.conversations.R

object MessageStatusIcons {
    fun iconFor(messageStatus: MessageStatus): Int {
        return if (messageStatus == MessageStatus.WAITING) {
            R.mipmap.gorulmedi_icon_gri
        } else if (messageStatus == MessageStatus.SEEN) {
            R.mipmap.goruldu_icon
        } else if (messageStatus == MessageStatus.DELIVERED) {
            R.mipmap.gorulmedi_icon_beyaz
        } else {
            R.mipmap.gonderildi_icon
        }
    }
}
