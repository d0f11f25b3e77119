/*
 * Binds one stored message to a row: the sender name and color, a text label and an icon chosen by
 * message type, and a delete button that hands the message back to the adapter's callback.
 */
package chat

import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RowRealMessageBinding
import app.chat.data.MessageType
import app.chat.data.RealMessage
import com.QuaraRia.prank.conversations.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import extensions.hide
import extensions.inflateView
import extensions.show

class MessageViewHolder(
    viewGroup: ViewGroup,
    private val onItemDeleteClick: (RealMessage) -> Unit
): RecyclerView.ViewHolder(
    viewGroup.inflateView(R.layout.row_real_message)
) {
    /**
     * Bound lazily to the inflated row once per holder, then reused across binds.
     */
    private val viewBinding: RowRealMessageBinding by lazy { RowRealMessageBinding.bind(itemView) }


    fun bind(realMessage: RealMessage) {
        
        // Set on each bind so a recycled row deletes the message it now shows.
        viewBinding.deleteImage.setOnClickListener {
            onItemDeleteClick(realMessage)
        }

        // Contact ids -1 and -2 are shown without a sender name
        if (realMessage.userId != null && realMessage.userId == -1) {

            viewBinding.nameText.hide()

        } else if (realMessage.userId != null && realMessage.userId == -2) {

            viewBinding.nameText.hide()

        } else {
            // The "#" is added here, so a userColor of "FF0000" is parsed as "#FF0000".
            viewBinding.nameText.text = realMessage.userName
            viewBinding.nameText.setTextColor(Color.parseColor("#${realMessage.userColor}"))
            viewBinding.nameText.show()

        }

        // Text rows show the message body; photo rows show a fixed label and load the photo path
        // through Glide, caching on disk, with a placeholder while loading; audio rows show a
        // label with a fixed "(00:10)" suffix and the voice icon.
        if (realMessage.messageAdapterItemType == MessageType.INCOMING_TEXT) {
            viewBinding.messageText.text = realMessage.message
            viewBinding.icon.setBackgroundResource(R.drawable.drawable_icon_chat_text_message)

        } else if (realMessage.messageAdapterItemType == MessageType.INCOMING_PHOTO) {
            viewBinding.messageText.text = itemView.context.getString(R.string.coco_photo)
            Glide.with(itemView.context)
                    .load(realMessage.photo)
                    .placeholder(R.mipmap.profil_defauld)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewBinding.icon)
        } else if (realMessage.messageAdapterItemType == MessageType.INCOMING_AUDIO) {
            viewBinding.messageText.text = "${itemView.context.getString(R.string.Audio)} (00:10)"
            viewBinding.icon.setBackgroundResource(R.mipmap.send_voice)

        }
    }
}
