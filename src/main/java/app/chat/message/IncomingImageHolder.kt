/*
 * Binds an incoming photo message. The photo goes into the image container with the text view
 * hidden, and then the sender name, avatar and tail are set from userId and showTail. It inflates
 * the same layout as IncomingTextHolder, which is why it switches the image container on and the
 * text view off itself. The sender rules match the incoming text row.
 */
package app.chat.message

import android.graphics.Color
import android.view.ViewGroup
import app.binding.RowMessageIncomingBinding
import app.chat.data.MessageItem
import di.AppContextAccessor
import imaging.CircleCropTransform
import com.QuaraRia.prank.conversations.R
import com.bumptech.glide.Glide
import extensions.hide
import extensions.inflateView
import extensions.invisible
import extensions.show

class IncomingImageHolder(parent: ViewGroup) : BaseMessageViewHolder(parent.inflateView(R.layout.row_message_incoming)) {

    private val binding by lazy {
        RowMessageIncomingBinding.bind(itemView)
    }

    override fun bind(item: MessageItem, showTail: Boolean) {
        binding.imageContainer.show()
        binding.message.hide()
        Glide.with(AppContextAccessor.getContext())
            .load(item.message.photo)
            .placeholder(R.drawable.drawable_null_photo_add)
            .override(700, 900)
            .centerCrop()
            .into(binding.rivImage)
        binding.time.text = item.message.sendTime

        when {
            // Name and avatar appear only for a tailed row whose userId is neither -1 nor -2.
            // Every other row hides the name container.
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
                // userColor must be hex digits without the hash. For example, "FF5722" becomes
                // "#FF5722". Color.parseColor throws IllegalArgumentException for any string it
                // cannot parse, including a null rendered as text.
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
    }

}
