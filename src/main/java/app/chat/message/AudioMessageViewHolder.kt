/*
 * Fills an incoming audio message row from a MessageItem and lets the user toggle play and pause,
 * reporting each toggle to the caller through onPause and onStart. The play state is a local
 * variable inside bind, shared by the click listener and resetAudio, so every bind starts paused.
 * The seek bar gets the record length and file and calls resetAudio when playback ends. Glide
 * loads the record photo and the sender photo, and the sender id and showProtrusion decide which
 * avatar, group name and bubble background are shown.
 */
package app.chat.message

import android.graphics.Color
import android.view.ViewGroup
import com.QuaraRia.prank.conversations.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.chat.data.MessageItem
import app.binding.RowMessageIncomingAudioBinding
import extensions.hide
import extensions.inflateView
import extensions.invisible
import extensions.show

/**
 * onStart receives the message together with the holder's adapterPosition at the moment of the
 * tap.
 */
class AudioMessageViewHolder(parent: ViewGroup,private val onPause: (MessageItem) -> Unit,
                             private val onStart: (MessageItem,Int) -> Unit)
    : BaseMessageViewHolder(parent.inflateView(R.layout.row_message_incoming_audio)) {
    private val viewBinding by lazy { RowMessageIncomingAudioBinding.bind(itemView) }


    override fun bind(item: MessageItem, showProtrusion: Boolean)  {
        // Because this flag lives in the bind call, a recycled row that is bound again loses any
        // earlier playing state.
        var isPlaying=false

        // back to the play state, and listen for the end of the audio again
        fun resetAudio() {
            isPlaying=false
            viewBinding.imageButtonPlayAudio.setImageResource(R.drawable.drawable_ic_play_arrow_black_24dp)
            viewBinding.audioSeekBar.cancelTimer()
            viewBinding.audioSeekBar.setUp(item.message.recordTime?:0,item.message.recordFile?:"") { resetAudio() }
        }

        // A null recordTime becomes 0 and a null recordFile becomes an empty string; resetAudio is
        // the end-of-playback callback, and it hands itself to setUp again.
        viewBinding.audioSeekBar.setUp(item.message.recordTime?:0,item.message.recordFile?:"") { resetAudio() }
        viewBinding.imageButtonPlayAudio.setImageResource(R.drawable.drawable_ic_play_arrow_black_24dp)

        viewBinding.imageButtonPlayAudio.setOnClickListener {
            // Pausing cancels the seek bar timer before calling onPause; playing starts the timer
            // before calling onStart, so the icon and the timer always change together.
            if (isPlaying) {
                //pause audio
                isPlaying = false
                viewBinding.imageButtonPlayAudio.setImageResource(R.drawable.drawable_ic_play_arrow_black_24dp)
                viewBinding.audioSeekBar.cancelTimer()
                onPause(item)
            } else {
                isPlaying = true
                viewBinding.imageButtonPlayAudio.setImageResource(R.drawable.drawable_ic_pause_black_36px)
                viewBinding.audioSeekBar.startTimer()
                onStart(item,adapterPosition)
            }
        }

        Glide.with(itemView.context)
                .load(item.message.recordPhoto)
                .placeholder(R.drawable.drawable_default_user_vector)
                .circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewBinding.shapeableImageViewAudioProfilePic)

        viewBinding.textViewTime.text = item.message.sendTime
        viewBinding.textViewAudioTime.text = item.message.recordTimeDisplay

        // Ids -1 and -2 use hide for the avatar container, while other senders without a
        // protrusion use invisible; the group name is hidden in both cases.
        if(item.message.userId ==-1 || item.message.userId ==-2||!showProtrusion){
            if(item.message.userId ==-1||item.message.userId ==-2){
                hide(viewBinding.relativeLayoutProfilePicContainer)
            }else{
                invisible(viewBinding.relativeLayoutProfilePicContainer)
            }
            hide(viewBinding.relativeLayoutGroupNameContainer)
        }else{
            viewBinding.textViewGroupMemberName.text = item.message.userName
            // userColor is expected as hex digits without '#', so "FF8800" becomes "#FF8800";
            // Color.parseColor throws IllegalArgumentException for text it cannot parse.
            viewBinding.textViewGroupMemberName.setTextColor(Color.parseColor("#"+item.message.userColor))

            Glide.with(itemView.context)
                    .load(item.message.userPhoto)
                    .placeholder(R.drawable.drawable_default_user_vector)
                    .circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewBinding.shapeableImageViewProfilePic)

            show(viewBinding.relativeLayoutGroupNameContainer)
            show(viewBinding.relativeLayoutProfilePicContainer)
        }

        // The protrusion image goes with the cornered background; without it, the plain left
        // background is used.
        if (showProtrusion) {
            show(viewBinding.imageViewRightProtrusion)
            viewBinding.relativeLayoutMessageBg.setBackgroundResource(R.drawable.drawable_message_left_bg_and_corner)
        }else{
            invisible(viewBinding.imageViewRightProtrusion)
            viewBinding.relativeLayoutMessageBg.setBackgroundResource(R.drawable.drawable_message_left_bg)
        }
    }
}
