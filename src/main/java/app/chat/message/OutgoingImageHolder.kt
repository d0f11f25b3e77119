/*
 * Binds an outgoing photo message on the layout shared with OutgoingTextHolder. It shows the image
 * container, hides the text view and loads the photo, then sets the time, the status icon and the
 * tail. The photo request uses the same size and crop as the incoming image row.
 */
package app.chat.message

import android.view.ViewGroup
import app.binding.RowMessageOutgoingBinding
import app.chat.data.MessageItem
import di.AppContextAccessor
import com.QuaraRia.prank.conversations.R
import com.bumptech.glide.Glide
import extensions.hide
import extensions.inflateView
import extensions.invisible
import extensions.show

class OutgoingImageHolder(parent: ViewGroup) : BaseMessageViewHolder(parent.inflateView(R.layout.row_message_outgoing)) {

    private val binding by lazy {
        RowMessageOutgoingBinding.bind(itemView)
    }

    override fun bind(item: MessageItem, showTail: Boolean) {
        binding.relativeLayoutImageContainer.show()
        binding.textViewMessage.hide()
        // The request is bounded to 700 by 900 pixels and center-cropped, and the null-photo
        // placeholder is shown until the image arrives.
        Glide.with(AppContextAccessor.getContext())
            .load(item.message.photo)
            .placeholder(R.drawable.drawable_null_photo_add)
            .override(700, 900)
            .centerCrop()
            .into(binding.thumbnailImage)
        binding.textViewTime.text = item.message.sendTime

        // The status icon follows the status; a null status clears it.
        item.message.status?.let {
            binding.imageViewMessageStatus.setImageResource(MessageStatusIcons.iconFor(it))
        } ?: binding.imageViewMessageStatus.setImageDrawable(null)

        // The tail rule is the same as in the other outgoing rows: a cornered background with a
        // visible protrusion when showTail is true, and the plain background otherwise.
        if (showTail) {
            binding.imageViewRightProtrusion.show()
            binding.relativeLayoutMesajYazRight.setBackgroundResource(R.drawable.drawable_message_right_bg_and_corner)
        } else {
            binding.imageViewRightProtrusion.invisible()
            binding.relativeLayoutMesajYazRight.setBackgroundResource(R.drawable.drawable_message_right_bg)
        }
    }

}
