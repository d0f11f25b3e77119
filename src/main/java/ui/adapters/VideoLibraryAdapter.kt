/*
 * Shows a list of Video items by copying the supplied list into its own backing list and creating
 * a VideoViewHolder for each row. Delete and play callbacks go to the holders, and a whole-row tap
 * is routed through onItemClicked to onItemClick.
 */
package ui.adapters

import android.view.View
import android.view.ViewGroup
import video.Video

class VideoLibraryAdapter(
    private val onClickDelete: (Video) -> Boolean,
    private val onItemClick: (Video) -> Unit,
    private val onClickPlay: (Video) -> Boolean
) : androidx.recyclerview.widget.RecyclerView.Adapter<VideoViewHolder>() {

    /**
     * Owned copy of the data; setVideos replaces it, so later changes to the caller's list are not
     * seen.
     */
    private val videos: ArrayList<Video> = ArrayList()

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        holder.bind(videos[position])
        // The position is captured at bind time, so the click looks up whatever video is at that
        // index when tapped.
        holder.itemView.setOnClickListener {
            onItemClicked(position,it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        return VideoViewHolder(parent, onClickDelete, onClickPlay)
    }

    fun setVideos(videos: List<Video>) {
        this.videos.clear()
        this.videos.addAll(videos)
        // Redraws every row after a replacement.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = videos.size

    /**
     * The view type is the video id's hash; a null id gives 0, and equal ids share a type.
     */
    override fun getItemViewType(position: Int): Int = videos[position].id?.hashCode() ?: 0

    private fun onItemClicked(i: Int, view: View){
        onItemClick.invoke(videos[i])
    }
}
