/*
 * Counts seconds of a call and formats them as zero-padded MM:SS for a CallTimerView. The caller
 * must call tick once per second, since each call adds one second whatever the remaining time
 * passed in; dial asks the view to open the call with the stored prank name.
 */
package ui.calls

import records.CallItem
import settings.PreferenceKeys
import util.SharedPreferencesManager

class CallTimer(
    private val viewable: CallTimerView,
    private val callItem: CallItem,
    private val sharedPreferancesManager: SharedPreferencesManager
) {

    private var elapsedSeconds = 0

    /**
     * Falls back to "ChatsPrank" both when the key is missing and when the stored value is null.
     */
    val prankName
        get() = sharedPreferancesManager.preferences.getString(
            PreferenceKeys.PRANK_NAME.key, "ChatsPrank"
        ) ?: "ChatsPrank"

    private fun toMinutesAndSeconds(seconds: Int): IntArray {
        return IntArray(2).apply {
            val m = seconds / 60
            val s = seconds % 60
            this[0] = m
            this[1] = s
        }
    }

    fun dial() = viewable.openCall(callItem, prankName)

    /**
     * Example: the 125th call gives 2 minutes 5 seconds, shown as "02:05"; past 99 minutes the
     * minute part gets three digits.
     */
    fun tick(millisUntilFinished: Long) {
        elapsedSeconds++
        val time = toMinutesAndSeconds(elapsedSeconds)
        val s = time[1].let { if (it < 10) "0$it" else it.toString() }
        val m = time[0].let { if (it < 10) "0$it" else it.toString() }
        viewable.showTime("$m:$s")
    }

    fun getElapsed() = elapsedSeconds
}
