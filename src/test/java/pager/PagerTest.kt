/*
 * Drives three views by hand: a timed progress segment on a paused main-looper clock, a swipe
 * listener fed synthetic down and up events on a 200 px wide view, and a dots indicator's measured
 * width. idle moves that clock forward and runs whatever falls due.
 */
package pager

import android.app.Application
import android.graphics.Color
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.QuaraRia.prank.conversations.uikit.OnboardingIndicatorView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PagerTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun aPausedSegmentResumesOverTheTimeItStillOwes() {
        // Frames run only as the clock moves; an animation's time starts at the first frame after start().
        ShadowChoreographer.setPaused(true)
        val completed = mutableListOf<Int>()
        val segment = AnimatedProgressView(context, 3, 0f, Color.RED, Color.GRAY, 3000) { completed += it }
        segment.start()
        idle(16)
        idle(1000)
        segment.pause()
        // Paused time does not count, so after these 5000 ms the segment still owes 2000 ms.
        idle(5000)
        segment.start()
        idle(16)
        idle(1900)
        assertEquals(emptyList<Int>(), completed)
        // 1000 ms before the pause plus 1900 ms after it makes 2900, short of 3000; these 100 ms
        // finish the segment, and the callback gets 3, the value passed second.
        idle(100)
        assertEquals(listOf(3), completed)
    }

    @Test
    fun aShortStillTouchPagesByItsSideAndADragOrLongPressResumes() {
        val calls = mutableListOf<String>()
        val page = View(context).apply { layout(0, 0, 200, 400) }
        val listener = SwipeTouchListener(page, { calls += "next" }, { calls += "previous" }, { calls += "resume" }, { calls += "pause" })
        fun touch(downX: Float, upX: Float, heldMs: Long) {
            listener.onTouch(page, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, downX, 100f, 0))
            listener.onTouch(page, MotionEvent.obtain(0, heldMs, MotionEvent.ACTION_UP, upX, 100f, 0))
        }
        // Every down pauses first. A 2 px move held 100 ms still counts as a tap, and x = 20 lies
        // in the left half of the 200 px page, so it goes to previous.
        touch(20f, 22f, 100)
        touch(180f, 180f, 100)
        // A 130 px drag does not page; its release resumes.
        touch(20f, 150f, 100)
        // Held still for 400 ms, the release resumes rather than paging to next.
        touch(180f, 180f, 400)
        assertEquals(listOf("pause", "previous", "pause", "next", "pause", "resume", "pause", "resume"), calls)
    }

    @Test
    fun theDotsIndicatorIsAsWideAsItsDots() {
        val dots = OnboardingIndicatorView(context)
        dots.measure(0, 0)
        // measure(0, 0) passes UNSPECIFIED specs, so the view reports the width it wants: 0 with
        // no dots, 40 with three, and no too-small state bits.
        assertEquals(0, dots.measuredWidthAndState)
        dots.numberOfItems = 3
        dots.measure(0, 0)
        assertEquals(40, dots.measuredWidthAndState)
    }
}
