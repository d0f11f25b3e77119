/*
 * Binds an incoming text message. It sets the text and time, then applies the same sender-name,
 * avatar and tail rules as the incoming image row, and finally re-anchors the time block beside
 * the bubble. Each bind builds fresh layout params for the time container, so its placement does
 * not come from the XML or from an earlier bind.
 */
package app.chat.message

import android.graphics.Color
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.binding.RowMessageIncomingBinding
import app.chat.data.MessageItem
import imaging.CircleCropTransform
import com.QuaraRia.prank.conversations.R
import com.bumptech.glide.Glide
import extensions.hide
import extensions.inflateView
import extensions.invisible
import extensions.show

class IncomingTextHolder(parent: ViewGroup) : BaseMessageViewHolder(parent.inflateView(R.layout.row_message_incoming)) {

    private val binding by lazy {
        RowMessageIncomingBinding.bind(itemView)
    }

    override fun bind(item: MessageItem, showTail: Boolean) {
        binding.message.text = item.message.message
        binding.time.text = item.message.sendTime

        when {
            // For example, userId 12 with showTail false hides the name and makes the avatar
            // invisible, and userId -2 hides both. Only a tailed row from any other userId reaches
            // the avatar load below.
            item.message.userId == -1 || item.message.userId == -2 || !showTail -> {
                binding.groupNameContainer.hide()
                if (item.message.userId == -1 || item.message.userId == -2) {
                    binding.profilePicContainer.hide()
                } else {
                    binding.profilePicContainer.invisible()
                }
            }
            else -> {
                binding.groupMemberName.text = item.message.userName
                // Same precondition as the image row: userColor must be parseable once "#" is
                // prefixed, or Color.parseColor throws.
                binding.groupMemberName.setTextColor(Color.parseColor("#" + item.message.userColor))
                Glide.with(itemView.context)
                    .load(item.message.userPhoto)
                    .placeholder(R.drawable.drawable_default_user_vector)
                    .circleCrop()
                    .transform(CircleCropTransform)
                    .into(binding.profilePic)

                binding.groupNameContainer.show()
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

        // The new params replace the container's old ones entirely, dropping whatever rules they
        // held. Only RIGHT_OF and ALIGN_BOTTOM on the bubble remain, which places the time to the
        // right of the bubble and level with its bottom edge. These params take effect only if
        // timeContainer's parent is a RelativeLayout.
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.addRule(RelativeLayout.RIGHT_OF, binding.bubble.id)
        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, binding.bubble.id)
        binding.timeContainer.layoutParams = layoutParams
    }

}
