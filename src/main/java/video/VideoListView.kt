/*
 * Receives the full video list each time the controller changes or refreshes it.
 */
package video

import video.Video

interface VideoListView {
    fun showVideos(videos: List<Video>)
}
