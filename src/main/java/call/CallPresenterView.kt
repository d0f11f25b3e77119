/*
 * The screen side that CallPresenter drives for video, timer text and dialing.
 */
package call

import records.CallItem
import video.Video

interface CallPresenterView {
    fun showVideo(video: Video)
    fun showTime(time: String)
    fun placeCall(callItem: CallItem, prankName: String)
}
