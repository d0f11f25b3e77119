/*
 * Binds an outgoing call-status row with the call title, call message, send time, a fixed
 * missed-video-call icon and the tail. OutgoingCallStatusPlainHolder inflates the same layout, but
 * this holder always overwrites the icon, so the same icon appears whatever the message says.
 */
package app.chat.message

import android.view.ViewGroup
import app.binding.RowMessageOutgoingCallStatusBinding
import app.chat.data.MessageItem
import com.QuaraRia.prank.conversations.R
import extensions.inflateView
import extensions.invisible
import extensions.show

class OutgoingCallStatusHolder(parent: ViewGroup) : BaseMessageViewHolder(parent.inflateView(R.layout.row_message_outgoing_call_status)) {
    private val binding by lazy { RowMessageOutgoingCallStatusBinding.bind(itemView) }

    override fun bind(item: MessageItem, showTail: Boolean) {
        binding.callTitleText.text = item.message.callTitle
        binding.callMessageText.text = item.message.callMessage
        binding.timeText.text = item.message.sendTime
        binding.callIcon.setImageResource(R.drawable.drawable_ic_missed_video_call_24)

        // With showTail true, the right protrusion is shown with the cornered background. With
        // showTail false, the protrusion is invisible and the plain background is used.
        if (showTail) {
            binding.rightProtrusion.show()
            binding.messageYazRightLayout.setBackgroundResource(R.drawable.drawable_message_right_bg_and_corner)
        } else {
            binding.rightProtrusion.invisible()
            binding.messageYazRightLayout.setBackgroundResource(R.drawable.drawable_message_right_bg)
        }
    }
}
