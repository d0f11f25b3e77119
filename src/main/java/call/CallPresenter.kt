/*
 * Places a call through the view using the call item and a stored prank name, shows elapsed time
 * as mm:ss on timer ticks, and shows the first database video flagged selected.
 */
package call

import database.ConversationDatabaseHelper
import records.CallItem
import settings.PreferenceKeys
import util.SharedPreferencesManager

class CallPresenter(
    private val dataBaseHelper: ConversationDatabaseHelper,
    private val viewable: CallPresenterView,
    private val callItem: CallItem,
    private val sharedPreferancesManager: SharedPreferencesManager
) {
    /**
     * Counts ticks, and each onTimerTick increments it before formatting, so the first tick shows
     * 00:01.
     */
    var elapsed = 0
        private set

    private fun toMinutesAndSeconds(seconds: Int) = intArrayOf(seconds / 60, seconds % 60)

    fun launchCall() {
        viewable.placeCall(callItem, prankName)
    }

    fun onTimerTick(millis: Long) {
        val timeElapsed = toMinutesAndSeconds(++elapsed)
        // Pads each part to two digits, so 65 ticks gives [1, 5] and shows 01:05.
        val seconds =
            if (timeElapsed[1] < 10) "0" + timeElapsed[1] else timeElapsed[1].toString()
        val minutes =
            if (timeElapsed[0] < 10) "0" + timeElapsed[0] else timeElapsed[0].toString()
        viewable.showTime("$minutes:$seconds")
    }

    fun openSelectedVideo() {
        val videoUri = dataBaseHelper.getAllVideos().firstOrNull { it.selected == true }

        videoUri?.let {
            viewable.showVideo(it)
        }
    }

    /**
     * Read again on every access, and falls back to the fixed default when the stored value is
     * absent or null.
     */
    val prankName: String
        get() = sharedPreferancesManager.preferences.getString(PreferenceKeys.PRANK_NAME.key, "ChatsPrank") ?: "ChatsPrank"
}
