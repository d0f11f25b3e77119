/*
 * Fills an incoming call-status row from a MessageItem: call title, call message and send time,
 * then the sender avatar and the bubble tail. Two inputs drive the styling. showTail alone picks
 * the tail and bubble background, while showTail together with userId decides whether the avatar
 * is loaded, hidden or made invisible. Each branch sets its views outright, so a rebind does not
 * depend on an earlier bind.
 */
package app.chat.message

import android.view.ViewGroup
import app.binding.RowMessageIncomingCallStatusBinding
import app.chat.data.MessageItem
import imaging.CircleCropTransform
import com.QuaraRia.prank.conversations.R
import com.bumptech.glide.Glide
import extensions.hide
import extensions.inflateView
import extensions.invisible
import extensions.show

/**
 * Incoming call styling only — does not place a call.
 */
class IncomingCallStatusHolder(parent: ViewGroup) : BaseMessageViewHolder(parent.inflateView(R.layout.row_message_incoming_call_status)) {
    private val binding by lazy { RowMessageIncomingCallStatusBinding.bind(itemView) }

    override fun bind(item: MessageItem, showTail: Boolean) {
        binding.callTitle.text = item.message.callTitle
        binding.callMessage.text = item.message.callMessage
        binding.time.text = item.message.sendTime

        when {
            // userId -1 or -2 takes priority over showTail. For example, userId -1 with showTail
            // true still hides the avatar with hide(), while userId 7 with showTail false only
            // calls invisible() on it.
            item.message.userId == -1 || item.message.userId == -2 || !showTail -> {
                if (item.message.userId == -1 || item.message.userId == -2) {
                    binding.profilePicContainer.hide()
                } else {
                    binding.profilePicContainer.invisible()
                }
            }
            else -> {
                Glide.with(itemView.context)
                    .load(item.message.userPhoto)
                    .placeholder(R.drawable.drawable_default_user_vector)
                    .circleCrop()
                    .transform(CircleCropTransform)
                    .into(binding.profilePic)
                binding.profilePicContainer.show()
            }
        }

        if (showTail) {
            binding.leftProtrusion.show()
            binding.mesajYazLeft.setBackgroundResource(R.drawable.drawable_message_left_bg_and_corner)
        } else {
            binding.leftProtrusion.invisible()
            binding.mesajYazLeft.setBackgroundResource(R.drawable.drawable_message_left_bg)
        }
    }
}
