/*
 * Screen side of CallTimer: shows the formatted time and opens calls.
 */
package ui.calls

import records.CallItem

interface CallTimerView {
    fun showTime(time: String)
    fun openCall(callItem: CallItem, prankName: String)
}
