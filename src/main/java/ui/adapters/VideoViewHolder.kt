package ui.adapters

import android.view.View
import android.view.ViewGroup
import app.binding.MediaItemBinding
import com.QuaraRia.prank.conversations.R
import com.bumptech.glide.Glide
import extensions.hide
import extensions.inflateView
import extensions.show
import imaging.CircleCropTransform
import media.VideoItem

class VideoViewHolder(
    viewGroup: ViewGroup,
    private val onClickDelete: (VideoItem) -> Boolean,
    private val onClickPlay: (VideoItem) -> Boolean)
    : androidx.recyclerview.widget.RecyclerView.ViewHolder(viewGroup.inflateView(R.layout.layout_video_call_library_list_item)) {

    private val viewBinding by lazy {
        MediaItemBinding.bind(itemView)
    }

    fun bind(video: VideoItem){

        Glide.with(itemView.context)
            .load(video.path)
            .placeholder(R.drawable.drawable_ic_video_library_black_24dp)
            .transform(CircleCropTransform)
            .into(viewBinding.overlayView)

        // Listeners are set again on every bind, so a recycled holder acts on its current video
        // rather than an earlier one.
        viewBinding.deleteButton.setOnClickListener { onDeleteClicked(video,it) }

        viewBinding.playButton.setOnClickListener { onPlayClicked(video,it) }

        // selected may be null. Only an explicit true shows the marker.
        if(video.selected == true){
            viewBinding.imageViewSelected.show()
        }
        else{
            viewBinding.imageViewSelected.hide()
        }
    }

    /**
     * The Boolean returned by the callback is ignored here.
     */
    private fun onDeleteClicked(item: VideoItem, view: View){
        onClickDelete.invoke(item)
    }
    private fun onPlayClicked(item: VideoItem, view: View){
        onClickPlay.invoke(item)
    }
}
