/*
 * One video library row: loads the video's path through Glide into a circular overlay, wires
 * delete and play buttons to the adapter's callbacks, and shows a selection marker. Each bind
 * fully resets the listeners and the marker, so a recycled holder never keeps the previous video's
 * state.
 */
package ui.adapters

import android.view.View
import android.view.ViewGroup
import app.binding.LayoutVideoCallLibraryListItemBinding
import com.QuaraRia.prank.conversations.R
import com.bumptech.glide.Glide
import extensions.hide
import extensions.inflateView
import extensions.show
import imaging.CircleCropTransform
import video.Video

class VideoViewHolder(
    viewGroup: ViewGroup,
    private val onClickDelete: (Video) -> Boolean,
    private val onClickPlay: (Video) -> Boolean)
    : androidx.recyclerview.widget.RecyclerView.ViewHolder(viewGroup.inflateView(R.layout.layout_video_call_library_list_item)) {

    private val viewBinding by lazy {
        LayoutVideoCallLibraryListItemBinding.bind(itemView)
    }

    fun bind(video: Video){

        Glide.with(itemView.context)
            .load(video.path)
            .placeholder(R.drawable.drawable_ic_video_library_black_24dp)
            .transform(CircleCropTransform)
            .into(viewBinding.overlayView)

        // Listeners are set again on every bind so a recycled holder acts on the current video,
        // not the one it showed before.
        viewBinding.deleteButton.setOnClickListener { onDeleteClicked(video,it) }

        viewBinding.playButton.setOnClickListener { onPlayClicked(video,it) }

        // The selected flag is nullable; only an explicit true shows the marker, and both null and
        // false hide it.
        if(video.selected == true){
            viewBinding.selectedView.show()
        }
        else{
            viewBinding.selectedView.hide()
        }
    }

    /**
     * The Boolean from the callback is ignored, as is the clicked view.
     */
    private fun onDeleteClicked(item: Video, view: View){
        onClickDelete.invoke(item)
    }
    private fun onPlayClicked(item: Video, view: View){
        onClickPlay.invoke(item)
    }
}
