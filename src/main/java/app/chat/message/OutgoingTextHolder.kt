/*
 * Binds an outgoing text message on the layout shared with OutgoingImageHolder. It hides the image
 * container, shows and fills the text view, sets the time, status icon and tail, and then
 * re-anchors the time block. Both visibilities are set here because the layout holds the image and
 * text views together.
 */
package app.chat.message

import android.view.ViewGroup
import android.widget.RelativeLayout
import app.binding.RowMessageOutgoingBinding
import app.chat.data.MessageItem
import com.QuaraRia.prank.conversations.R
import extensions.hide
import extensions.inflateView
import extensions.invisible
import extensions.show

class OutgoingTextHolder(parent: ViewGroup) : BaseMessageViewHolder(parent.inflateView(R.layout.row_message_outgoing)) {

    private val binding by lazy {
        RowMessageOutgoingBinding.bind(itemView)
    }

    override fun bind(item: MessageItem, showTail: Boolean) {
        // Setting both visibilities explicitly keeps the row from depending on the layout's
        // default visibility.
        binding.relativeLayoutImageContainer.hide()
        binding.textViewMessage.show()
        binding.textViewMessage.text = item.message.message
        binding.textViewTime.text = item.message.sendTime

        // The status icon follows the status; a null status clears it.
        item.message.status?.let {
            binding.imageViewMessageStatus.setImageResource(MessageStatusIcons.iconFor(it))
        } ?: binding.imageViewMessageStatus.setImageDrawable(null)

        // For example, showTail true gives a visible right protrusion with the cornered
        // background, and false gives an invisible protrusion with the plain one.
        if (showTail) {
            binding.imageViewRightProtrusion.show()
            binding.relativeLayoutMesajYazRight.setBackgroundResource(R.drawable.drawable_message_right_bg_and_corner)
        } else {
            binding.imageViewRightProtrusion.invisible()
            binding.relativeLayoutMesajYazRight.setBackgroundResource(R.drawable.drawable_message_right_bg)
        }

        // The fresh params replace any rules the time container had. They anchor it to the right
        // of layoutBubble and level with its bottom edge, and they apply only inside a
        // RelativeLayout parent.
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.addRule(RelativeLayout.RIGHT_OF, binding.layoutBubble.id)
        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, binding.layoutBubble.id)
        binding.linearLayoutTimeContainer.layoutParams = layoutParams
    }

}
