/*
 * Turns touches on a page view into controls. A press pauses. A quick, nearly still tap goes
 * previous on the left half and next on the right. Any other release, or a cancel, resumes.
 */
package pager

import android.util.Log
import android.view.MotionEvent
import android.view.View
import extensions.dpToPx
import kotlin.math.pow
import kotlin.math.sqrt

class SwipeTouchListener(
    private val view: View,
    private val onNext: () -> Unit,
    private val onPrevious: () -> Unit,
    private val onResume: () -> Unit,
    private val onPause: () -> Unit,
) : View.OnTouchListener {

    /**
     * The slop is 15 dp in pixels; the timeout is 300 ms, compared with the difference in event
     * times.
     */
    private val touchSlop = 15.dpToPx(view.context)
    private val tapTimeout = 300
    private var downX = Float.MAX_VALUE
    private var downY = Float.MAX_VALUE
    private var downTime = 0L

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {

        Log.d("Log", "onTouch: ${event.toString()}")

        event ?: return false

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                onPause()
                downX = event.x
                downY = event.y
                downTime = event.eventTime
            }
            MotionEvent.ACTION_UP -> {
                if (isWithinSlop(event) && isWithinTapTimeout(event)) {
                    // On a 1080-px-wide view, a tap at x=400 is below 540, so it goes previous.
                    if (event.x < this.view.width / 2) onPrevious() else onNext()
                } else onResume()
            }
            MotionEvent.ACTION_CANCEL -> onResume()
            else -> return false
        }
        // Returns false for every action, so no event is consumed here.
        return false
    }
    private fun isWithinSlop(event: MotionEvent) =
        sqrt((event.x - downX).pow(2) + (event.y - downY).pow(2)) < touchSlop

    private fun isWithinTapTimeout(event: MotionEvent) = event.eventTime - downTime < tapTimeout
}
