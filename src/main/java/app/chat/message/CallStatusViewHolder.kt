/*
 * Fills an incoming call-status row with the call title, message and send time, and a fixed
 * missed-video-call icon. It then shows or hides the avatar and the bubble protrusion by the same
 * rules as the audio row, but it has no group name. Glide loads the sender photo only when the
 * avatar is shown.
 */
package app.chat.message

import android.view.ViewGroup
import com.QuaraRia.prank.conversations.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.chat.data.MessageItem
import app.binding.RowMessageIncomingCallStatusBinding
import extensions.hide
import extensions.inflateView
import extensions.invisible
import extensions.show

class CallStatusViewHolder(parent: ViewGroup) : BaseMessageViewHolder(parent.inflateView(R.layout.row_message_incoming_call_status)) {

    private val viewBinding by lazy { RowMessageIncomingCallStatusBinding.bind(itemView) }

    override fun bind(item: MessageItem, showProtrusion: Boolean) {
        viewBinding.callTitle.text = item.message.callTitle
        viewBinding.callMessage.text = item.message.callMessage
        viewBinding.time.text=item.message.sendTime
        // The icon is set to the missed video call drawable for every call message, whatever its
        // title or text.
        viewBinding.callIcon.setImageResource(R.drawable.drawable_ic_missed_video_call_24)

        // For ids -1 and -2 the avatar is hidden. For other senders without a protrusion it is
        // made invisible, and the photo is not loaded.
        if(item.message.userId ==-1 || item.message.userId ==-2||!showProtrusion){
            if(item.message.userId ==-1||item.message.userId ==-2){
                hide(viewBinding.profilePicContainer)
            }else{
                invisible(viewBinding.profilePicContainer)
            }
        }else{
            Glide.with(itemView.context)
                .load(item.message.userPhoto)
                .placeholder(R.drawable.drawable_default_user_vector)
                .circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewBinding.profilePic)

            show(viewBinding.profilePicContainer)
        }
        if (showProtrusion) {
            show(viewBinding.leftProtrusion)
            viewBinding.mesajYazLeft.setBackgroundResource(R.drawable.drawable_message_left_bg_and_corner)
        }else{
            invisible(viewBinding.leftProtrusion)
            viewBinding.mesajYazLeft.setBackgroundResource(R.drawable.drawable_message_left_bg)
        }
    }
}
