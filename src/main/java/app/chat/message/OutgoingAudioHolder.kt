/*
 * Binds an outgoing voice message and drives its play/pause button. Each bind creates a new
 * PlaybackState that the seek-bar callback and the click listener share, so a freshly bound row
 * starts in the stopped state with the play icon. A tap toggles that state, starts or cancels the
 * seek bar's timer, and reports to onStart or onPause. The callback given to setUp runs
 * resetAudio, which stops playback and calls setUp again with the same callback.
 */
package app.chat.message

import android.view.View
import android.view.ViewGroup
import app.binding.RowMessageOutgoingAudioBinding
import app.chat.data.MessageItem
import imaging.CircleCropTransform
import com.QuaraRia.prank.conversations.R
import com.bumptech.glide.Glide
import extensions.inflateView
import extensions.invisible
import extensions.show

/**
 * onStart receives the item and this row's adapter position, and onPause receives only the item.
 * The holder itself plays no audio.
 */
class OutgoingAudioHolder(
    parent: ViewGroup,
    private val onStart: (MessageItem, Int) -> Unit,
    private val onPause: (MessageItem) -> Unit,
) : BaseMessageViewHolder(parent.inflateView(R.layout.row_message_outgoing_audio)) {

    private val binding by lazy { RowMessageOutgoingAudioBinding.bind(itemView) }

    override fun bind(item: MessageItem, showTail: Boolean) {
        // This state belongs to this bind and is captured by both lambdas below. It is not carried
        // over to the next bind.
        val playbackState = PlaybackState()

        // A null duration becomes 0L and a null file path becomes an empty string before reaching
        // the seek bar.
        binding.audioSeekBar.setUp(item.message.recordTime ?: 0L, item.message.recordFile ?: "") {
            resetAudio(playbackState, item)
        }
        binding.imageButtonPlayAudio.setImageResource(R.drawable.drawable_ic_play_arrow_black_24dp)
        binding.imageButtonPlayAudio.setOnClickListener {
            onPlayClick(playbackState, item, it)
        }

        Glide.with(itemView.context)
            .load(item.message.recordPhoto)
            .placeholder(R.drawable.drawable_default_user_vector)
            .circleCrop()
            .transform(CircleCropTransform)
            .into(binding.shapeableImageViewAudioProfilePic)
        binding.textViewTime.text = item.message.sendTime
        binding.textViewAudioTime.text = item.message.recordTimeDisplay

        if (showTail) {
            binding.imageViewRightProtrusion.show()
            binding.relativeLayoutMessageBg.setBackgroundResource(R.drawable.drawable_message_right_bg_and_corner)
        } else {
            binding.imageViewRightProtrusion.invisible()
            binding.relativeLayoutMessageBg.setBackgroundResource(R.drawable.drawable_message_right_bg)
        }
    }

    private fun onPlayClick(playbackState: PlaybackState, item: MessageItem, view: View) {
        // The flag, not the icon, decides the branch. Each branch sets the icon to match, so the
        // flag and icon stay in step.
        if (playbackState.isPlaying) {
            playbackState.isPlaying = false
            binding.imageButtonPlayAudio.setImageResource(R.drawable.drawable_ic_play_arrow_black_24dp)
            binding.audioSeekBar.cancelTimer()
            onPause(item)
        } else {
            playbackState.isPlaying = true
            binding.imageButtonPlayAudio.setImageResource(R.drawable.drawable_ic_pause_black_36px)
            binding.audioSeekBar.startTimer()
            // adapterPosition is RecyclerView.NO_POSITION (-1) if the holder is no longer
            // bound to an adapter position.
            onStart(item, adapterPosition)
        }
    }

    private fun resetAudio(playbackState: PlaybackState, item: MessageItem) {
        playbackState.isPlaying = false
        binding.imageButtonPlayAudio.setImageResource(R.drawable.drawable_ic_play_arrow_black_24dp)
        binding.audioSeekBar.cancelTimer()
        // setUp is called again with a callback that points back at resetAudio, so the seek bar is
        // re-armed for the next play and keeps using the same PlaybackState.
        binding.audioSeekBar.setUp(item.message.recordTime ?: 0L, item.message.recordFile ?: "") {
            resetAudio(playbackState, item)
        }
    }

    /**
     * Wraps one mutable flag so that bind, onPlayClick and resetAudio all read and write the same
     * instance.
     */
    private class PlaybackState {
        var isPlaying = false
    }
}
