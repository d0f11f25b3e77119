package com.QuaraRia.prank.conversations.modules.status

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.status.Status
import app.status.StatusItem
import app.status.StatusMessage
import app.status.StatusMessageType
import com.QuaraRia.prank.conversations.R
import com.QuaraRia.prank.conversations.modules.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import di.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The status screens as the app starts them, on the real database. */
@RunWith(RobolectricTestRunner::class)
class StatusScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val helper get() = AppContextHolder.appComponent.databaseHelper()

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Lets animations run for the given time, a frame at a time. */
    private fun play(ms: Long) = repeat((ms / 16).toInt()) { idle(16) }

    /** A contact's status "Ann" with one text message per given send time, created in that order. */
    private fun storeStatus(vararg times: String): StatusItem {
        helper.statusDao.insertAll(Status(chatIid = 7, name = "Ann", photo = null, sendTime = "09:00"))
        val status = helper.getAllStatuses().single { it.name == "Ann" }
        times.forEachIndexed { i, time ->
            helper.statusSeenDao.insertAll(StatusMessage(statusId = status.id, text = "text $i", textFontStyleIndex = i, textBackgroundColorIndex = i, statusImageUrl = null, statusVideoUrl = null,
                sendTime = time, statusMessageType = StatusMessageType.TEXT, createdTime = i.toLong()))
        }
        return StatusItem(status, statusMessageList = helper.statusSeenDao.getAll())
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text.toString().takeIf { it.isNotBlank() })
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theUpdatesTabShowsMyStatusAndEachContactsStatusWithItsNewestTime() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val nav = main.requireViewById<BottomNavigationView>(R.id.navView)
        nav.selectedItemId = nav.menu.getItem(1).itemId
        idle()
        storeStatus("10:05", "11:30")
        controller.pause().resume()
        idle()
        val list = main.supportFragmentManager.fragments.mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView) }.single()
        val rows = (0 until list.childCount).map { texts(list.getChildAt(it)) }
        assertEquals(listOf(listOf("My status", "No status added…"), listOf("Ann", "TODAY 11:30")), rows)
    }

    @Test
    fun aTextStatusIsComposedWithTheCycledFontAndColourAndStored() {
        val item = StatusItem(Status(-1, -1, "My status", "", "09:00"), statusMessageList = emptyList())
        helper.statusDao.insertAll(item.status)
        val controller = Robolectric.buildActivity(NewTextStatusActivity::class.java, NewTextStatusActivity.newIntent(app, item)).setup()
        val screen = controller.get()
        val font = screen.requireViewById<View>(R.id.imageView_textFont)
        repeat(11) { font.performClick() }
        screen.requireViewById<View>(R.id.imageView_backgroundColor).performClick()
        screen.requireViewById<TextView>(R.id.editText_text).text = "Hello"
        screen.requireViewById<View>(R.id.floatingActionButtonSent).performClick()
        val stored = helper.statusSeenDao.getAll().single()
        // Eleven steps through the ten fonts wrap round to the second; one colour step is the second colour.
        assertEquals(listOf(-1, "Hello", 1, 1, StatusMessageType.TEXT, false), listOf(stored.statusId, stored.text, stored.textFontStyleIndex, stored.textBackgroundColorIndex, stored.statusMessageType, stored.isSeen))
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theViewerPagesByItselfAndByTapsPausesWhileHeldClosesAfterTheLastAndMarksPagesSeen() {
        ShadowChoreographer.setPaused(true)
        val item = storeStatus("10:00", "10:01", "10:02")
        val viewer = Robolectric.buildActivity(StatusViewerActivity::class.java, StatusViewerActivity.newIntent(app, item)).setup().get()
        val pager = viewer.requireViewById<ViewPager2>(R.id.viewPager2)
        fun page() = (pager.getChildAt(0) as RecyclerView).getChildAt(0)
        fun touch(x: Float, heldMs: Long) {
            val view = page()
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 100f, 0))
            play(heldMs)
            view.dispatchTouchEvent(MotionEvent.obtain(0, heldMs, MotionEvent.ACTION_UP, x, 100f, 0))
            idle(16)
        }
        idle(16)
        assertEquals(listOf("Ann", "TODAY 09:00"), listOf(viewer.requireViewById<TextView>(R.id.textViewName).text.toString(), viewer.requireViewById<TextView>(R.id.textViewStatusDate).text.toString()))
        assertEquals(0, pager.currentItem)
        play(5100)
        assertEquals(1, pager.currentItem)
        touch(pager.width * 0.9f, 50)
        assertEquals(2, pager.currentItem)
        touch(pager.width * 0.1f, 50)
        assertEquals(1, pager.currentItem)
        // Held for eight seconds, longer than a page lasts: the page stays, and goes on when let go.
        touch(pager.width * 0.9f, 8000)
        assertEquals(1, pager.currentItem)
        play(5100)
        assertEquals(2, pager.currentItem)
        assertFalse(viewer.isFinishing)
        play(5100)
        assertTrue(viewer.isFinishing)
        assertEquals(listOf(true, true, true), helper.statusSeenDao.getAll().map { it.isSeen })
    }
}
