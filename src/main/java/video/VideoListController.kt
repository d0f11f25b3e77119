/*
 * Changes the stored video records and, after each change, reloads the full list from the database
 * and passes it to the view. Selection sets the flag that CallPresenter later reads to choose
 * which video to show.
 */
package video

import android.util.Log
import database.ConversationDatabaseHelper
import java.io.File
import java.util.Date
import util.DateUtilities

class VideoListController(
    private val viewable: VideoListView,
    private val dataBaseHelper: ConversationDatabaseHelper
) {
    private var currentPath = ""

    /**
     * Rewrites every video, flagging only those whose id matches the given one and clearing the
     * rest. It then shows the updated list and logs it.
     */
    fun selectVideo(video: Video) {
        viewable.run {
            dataBaseHelper.getAllVideos().forEach {
                if (it.id == video.id) {
                    dataBaseHelper.updateVideo(it.copy(selected = true))
                } else {
                    dataBaseHelper.updateVideo(it.copy(selected = false))
                }
            }
            showVideos(dataBaseHelper.getAllVideos())

            Log.d("videos", dataBaseHelper.getAllVideos().toString())
        }
    }

    /**
     * Stores a new unselected record for the file with the formatted current time. The id is
     * passed as 0.
     */
    fun saveRecording(file: File) {
        currentPath = file.path

        dataBaseHelper.videoDao.insert(
            Video(
                0, currentPath, DateUtilities().format(Date().time), false
            )
        )

        viewable.showVideos(dataBaseHelper.getAllVideos())
    }

    /**
     * Removes the record, then shows the remaining videos.
     */
    fun deleteVideo(video: Video) {
        dataBaseHelper.deleteVideo(video)

        viewable.showVideos(dataBaseHelper.getAllVideos())
    }

    /**
     * Shows the current database contents without changing anything.
     */
    fun refresh() {
        viewable.showVideos(dataBaseHelper.getAllVideos())
    }
}
