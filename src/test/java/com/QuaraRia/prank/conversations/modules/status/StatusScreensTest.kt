/*
 * Drives the status screens under Robolectric against the real database taken from the app
 * component. Each test stores statuses and status messages through the helper's DAOs, starts the
 * main screen, the viewer, the text composer, the add screen or the message editor, and acts on
 * their views by clicks and touches. It then checks both what the views show and which rows the
 * DAOs return. The main looper only moves when idle or play is called, so list reloads and timed
 * paging happen at points the test chooses. The texts helper flattens each row into its visible,
 * non-blank strings, so whole rows compare as lists.
 */
package com.QuaraRia.prank.conversations.modules.status

import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import android.Manifest
import android.content.Intent
import android.net.Uri
import app.chatdata.Chat
import app.chatdata.ChatType
import app.chatdata.LastSeenType
import app.status.Status
import app.status.StatusItem
import app.status.StatusMessage
import app.status.StatusMessageType
import com.QuaraRia.prank.conversations.R
import com.QuaraRia.prank.conversations.modules.calls.StatusAddActivity
import com.QuaraRia.prank.conversations.modules.calls.StatusMessageActivity
import com.QuaraRia.prank.conversations.uikit.chart.DonutChart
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
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The status screens as the app starts them, on the real database. */
@RunWith(RobolectricTestRunner::class)
class StatusScreensTest {
    /**
     * The Robolectric application, passed to the newIntent and createIntent factories and used for
     * the cache dir, the external Pictures dir and permission grants.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, not a stored value, so the component is asked again on every use.
     */
    private val helper get() = AppContextHolder.appComponent.databaseHelper()

    /**
     * Moves the main looper's clock forward by ms and runs every task due by then; with the
     * default 0 it only runs tasks that are already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Lets animations run for the given time, a frame at a time. */
    private fun play(ms: Long) = repeat((ms / 16).toInt()) { idle(16) }

    /** A contact's status "Ann" with one text message per given send time, created in that order. */
    private fun storeStatus(vararg times: String): StatusItem {
        // The status is inserted first and then read back, because its id is assigned on insert
        // and every message needs it as statusId.
        helper.statusDao.insertAll(Status(chatIid = 7, name = "Ann", photo = null, sendTime = "09:00"))
        // single throws if more than one "Ann" status is stored, so this helper works at most once
        // per test.
        val status = helper.getAllStatuses().single { it.name == "Ann" }
        // The index i sets the text, the font and colour indexes and createdTime, so the messages
        // are ordered by createdTime as the times are listed: 0 for the first time, 1 for the
        // second.
        times.forEachIndexed { i, time ->
            helper.statusMessageDao.insertAll(StatusMessage(statusId = status.id, text = "text $i", textFontStyleIndex = i, textBackgroundColorIndex = i, statusImageUrl = null, statusVideoUrl = null,
                sendTime = time, statusMessageType = StatusMessageType.TEXT, createdTime = i.toLong()))
        }
        // getAll returns every stored status message, so this list holds only Ann's messages as
        // long as no other messages were stored before.
        return StatusItem(status, statusMessageList = helper.statusMessageDao.getAll())
    }

    /**
     * Walks the view tree depth first and keeps the layout order. A row with name "Ann" and time
     * "TODAY 11:30" yields ["Ann", "TODAY 11:30"].
     */
    private fun texts(view: View): List<String> = when {
        // Both INVISIBLE and GONE fail this check, and the whole subtree under such a view is
        // skipped.
        view.visibility != View.VISIBLE -> emptyList()
        // takeIf turns blank text into null, and listOfNotNull then turns that null into an empty
        // list.
        view is TextView -> listOfNotNull(view.text.toString().takeIf { it.isNotBlank() })
        // Children are visited by index, so the strings follow the child order of the layout.
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theUpdatesTabShowsMyStatusAndEachContactsStatusWithItsNewestTime() {
        // setup() takes the activity through create, start and resume before any view is touched.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val nav = main.requireViewById<BottomNavigationView>(R.id.navView)
        // Item 1 of the bottom menu is the updates tab, and selecting it swaps that tab's fragment
        // in.
        nav.selectedItemId = nav.menu.getItem(1).itemId
        idle()
        // The status is stored only after the tab has loaded, so it can appear only after the
        // pause and resume on the next line.
        storeStatus("10:05", "11:30")
        controller.pause().resume()
        idle()
        // single asserts that exactly one attached fragment has a view with recyclerView.
        val list = main.supportFragmentManager.fragments.mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView) }.single()
        val rows = (0 until list.childCount).map { texts(list.getChildAt(it)) }
        // The own row comes first. Ann's row shows 11:30, the later of the two send times, with
        // the TODAY prefix.
        assertEquals(listOf(listOf("My status", "No status added…"), listOf("Ann", "TODAY 11:30")), rows)
    }

    @Test
    fun myStatusOpensTheViewerWithItsNewestPhoto() {
        // Positional arguments give the own status the id -1 and the chatIid -1, and its messages
        // refer to it by statusId -1.
        helper.statusDao.insertAll(Status(-1, -1, "My status", "", "09:00"))
        // old.jpg gets createdTime 0 and sendTime 10:00, and new.jpg gets 1 and 10:01.
        listOf("old.jpg", "new.jpg").forEachIndexed { i, photo ->
            helper.statusMessageDao.insertAll(StatusMessage(statusId = -1, text = "", textFontStyleIndex = -1, textBackgroundColorIndex = -1, statusImageUrl = photo, statusVideoUrl = "",
                sendTime = "10:0$i", statusMessageType = StatusMessageType.PHOTO, createdTime = i.toLong()))
        }
        // The data exists before setup, so the tab's first load already sees it.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.requireViewById<BottomNavigationView>(R.id.navView)
        nav.selectedItemId = nav.menu.getItem(1).itemId
        idle()
        // Row 0 is the own status.
        main.supportFragmentManager.fragments.mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView) }.single().getChildAt(0).performClick()
        // nextStartedActivity takes the intent off the shadow's queue, so it can be read only
        // once.
        val opened = shadowOf(main).nextStartedActivity.getParcelableExtra<StatusItem>(StatusViewerActivity.EXTRAS_KEY)!!
        // The status handed to the viewer carries the newest message's photo, not the empty photo
        // it was stored with.
        assertEquals("new.jpg", opened.status.photo)
    }

    @Test
    fun aTextStatusIsComposedWithTheCycledFontAndColourAndStored() {
        val item = StatusItem(Status(-1, -1, "My status", "", "09:00"), statusMessageList = emptyList())
        helper.statusDao.insertAll(item.status)
        // The composer is started with the item, so the text it stores is tied to status -1.
        val controller = Robolectric.buildActivity(NewTextStatusActivity::class.java, NewTextStatusActivity.newIntent(app, item)).setup()
        val screen = controller.get()
        val font = screen.requireViewById<View>(R.id.imageView_textFont)
        repeat(11) { font.performClick() }
        screen.requireViewById<View>(R.id.imageView_backgroundColor).performClick()
        screen.requireViewById<TextView>(R.id.editText_text).text = "Hello"
        screen.requireViewById<View>(R.id.floatingActionButtonSent).performClick()
        // single asserts that exactly one message was stored for the single send.
        val stored = helper.statusMessageDao.getAll().single()
        // Eleven steps through the ten fonts wrap round to the second; one colour step is the second colour.
        assertEquals(listOf(-1, "Hello", 1, 1, StatusMessageType.TEXT, false), listOf(stored.statusId, stored.text, stored.textFontStyleIndex, stored.textBackgroundColorIndex, stored.statusMessageType, stored.isSeen))
        // The composer reports RESULT_OK to its caller and finishes itself.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theViewerPagesByItselfAndByTapsPausesWhileHeldClosesAfterTheLastAndMarksPagesSeen() {
        // With the choreographer paused, frame callbacks only run as idle and play move the looper
        // clock, so the paging timers follow the test's own timing.
        ShadowChoreographer.setPaused(true)
        // Three pages, created in order with createdTime 0, 1 and 2.
        val item = storeStatus("10:00", "10:01", "10:02")
        val viewer = Robolectric.buildActivity(StatusViewerActivity::class.java, StatusViewerActivity.newIntent(app, item)).setup().get()
        val pager = viewer.requireViewById<ViewPager2>(R.id.viewPager2)
        // ViewPager2's first child is its inner RecyclerView, and the shown page is taken as that
        // list's first child.
        fun page() = (pager.getChildAt(0) as RecyclerView).getChildAt(0)
        // Presses at x and y 100, runs frames for heldMs, releases at the same point, then runs
        // one more frame so the release is handled.
        fun touch(x: Float, heldMs: Long) {
            val view = page()
            // MotionEvent.obtain takes the down time, the event time, the action, x, y and the
            // meta state.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 100f, 0))
            play(heldMs)
            view.dispatchTouchEvent(MotionEvent.obtain(0, heldMs, MotionEvent.ACTION_UP, x, 100f, 0))
            idle(16)
        }
        // One frame lets the first page bind and its timer start.
        idle(16)
        // The date label shows the status's own send time 09:00, not the time of the first
        // message, which is 10:00.
        assertEquals(listOf("Ann", "TODAY 09:00"), listOf(viewer.requireViewById<TextView>(R.id.textViewName).text.toString(), viewer.requireViewById<TextView>(R.id.textViewStatusDate).text.toString()))
        assertEquals(0, pager.currentItem)
        // 5100 ms is enough for one automatic page change but not for two.
        play(5100)
        assertEquals(1, pager.currentItem)
        // A tap at 90% of the width moves forward.
        touch(pager.width * 0.9f, 50)
        assertEquals(2, pager.currentItem)
        // A tap at 10% of the width moves back.
        touch(pager.width * 0.1f, 50)
        assertEquals(1, pager.currentItem)
        // Held for eight seconds, longer than a page lasts: the page stays, and goes on when let go.
        touch(pager.width * 0.9f, 8000)
        // Still on page 1 right after release, because the hold kept the page from changing.
        assertEquals(1, pager.currentItem)
        // After release the page's timer runs again, and page 1 moves on to 2.
        play(5100)
        assertEquals(2, pager.currentItem)
        // The last page is showing but its time has not run out yet.
        assertFalse(viewer.isFinishing)
        play(5100)
        // Once the last page's time runs out, the viewer finishes instead of paging.
        assertTrue(viewer.isFinishing)
        // All three messages are marked seen, including page 1, which was shown twice.
        assertEquals(listOf(true, true, true), helper.statusMessageDao.getAll().map { it.isSeen })
    }

    private fun chat(name: String, type: ChatType = ChatType.SINGLE): Chat {
        // The chat is created with id 0 and read back by name, so the returned chat carries the id
        // the database stored.
        helper.insertChat(Chat(0, type, name, null, null, false, LastSeenType.ONLINE, null, null))
        return helper.getAllChats().single { it.name == name }
    }

    /**
     * Each child of the list becomes its list of visible texts, in adapter order.
     */
    private fun RecyclerView.rows() = (0 until childCount).map { texts(getChildAt(it)) }

    /**
     * idle() after the lookup runs pending adapter updates, so the rows are laid out before they
     * are read.
     */
    private fun StatusAddActivity.list() = requireViewById<RecyclerView>(R.id.recyclerView_status).also { idle() }

    @Test
    fun aStatusIsAddedForAPickedChatThatHasNone() {
        // copy keeps the stored status id, so the insert on the next line replaces Ann's row and
        // links it to the new chat instead of adding a second row.
        val ann = storeStatus("10:00").status.copy(chatIid = chat("Ann").id)
        helper.statusDao.insert(ann)
        val bob = chat("Bob")
        // A group chat is stored so the test can show that it is left out of the picker.
        chat("Team", ChatType.GROUP)
        val screen = Robolectric.buildActivity(StatusAddActivity::class.java).setup().get()
        screen.requireViewById<View>(R.id.floatingActionButton_user).performClick()
        val picker = ShadowDialog.getLatestDialog().requireViewById<RecyclerView>(R.id.recyclerView).also { idle() }
        // Only Bob is offered: Ann already has a status, and Team is a group.
        assertEquals(listOf(listOf("Bob")), picker.rows())
        picker.getChildAt(0).performClick()
        // Bob's new status is stored under his chat id, after Ann's.
        assertEquals(listOf(ann.chatIid to "Ann", bob.id to "Bob"), helper.getAllStatuses().map { it.chatIid to it.name })
        // Bob's row shows the empty label, since no message has been added to it.
        assertEquals(listOf(listOf("Ann", "1 status added"), listOf("Bob", "No status added…")), screen.list().rows())
    }

    @Test
    fun withNoChatLeftToPickTheDialogLeadsToCreatingOne() {
        // No chats are stored, so the picker has nothing to offer.
        val screen = Robolectric.buildActivity(StatusAddActivity::class.java).setup().get()
        screen.requireViewById<View>(R.id.textView_not_status).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog shown when nothing can be picked still carries the picker's title.
        assertEquals("Select a contact", dialog.requireViewById<TextView>(R.id.textViewTitle).text.toString())
        dialog.requireViewById<View>(R.id.textViewPositiveButton).performClick()
        // The started screen is checked by its class name as a string.
        assertEquals("com.QuaraRia.prank.conversations.modules.chat.NewChatActivity", shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun deletingAStatusTakesItsMessagesWithIt() {
        // Ann's status, with two messages.
        storeStatus("10:00", "10:01").status
        // The own status and Bob's status are added after Ann's, so the rows read Ann, My status,
        // Bob.
        helper.statusDao.insertAll(Status(-1, -1, "My status", "", "09:00"), Status(chatIid = 8, name = "Bob", photo = null, sendTime = "09:00"))
        val bob = helper.getAllStatuses().single { it.name == "Bob" }
        // Bob's single message, which must outlive Ann's deletion.
        helper.statusMessageDao.insertAll(StatusMessage(statusId = bob.id, text = "b", textFontStyleIndex = 0, textBackgroundColorIndex = 0, statusImageUrl = null, statusVideoUrl = null, sendTime = "10:02", statusMessageType = StatusMessageType.TEXT))
        val screen = Robolectric.buildActivity(StatusAddActivity::class.java).setup().get()
        val rows = screen.list()
        // The own status has no delete button.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE), (0 until 3).map { rows.getChildAt(it).requireViewById<View>(R.id.imageButtonDelete).visibility })
        // Deletes Ann's status, the first row.
        rows.getChildAt(0).requireViewById<View>(R.id.imageButtonDelete).performClick()
        assertEquals(listOf("My status", "Bob"), helper.getAllStatuses().map { it.name })
        // Both of Ann's messages are gone, and only Bob's remains.
        assertEquals(listOf(bob.id), helper.statusMessageDao.getAll().map { it.statusId })
        // The list reloads after the delete without a new screen being started.
        assertEquals(listOf(listOf("My status", "No status added…"), listOf("Bob", "1 status added")), screen.list().rows())
    }

    @Test
    fun inAStatusTextAndImageStatusesAreAddedOneDeletedAndASeenCountSetWithTheRingFollowing() {
        val own = StatusItem(Status(-1, -1, "My status", "", "09:00"), statusMessageList = emptyList())
        helper.statusDao.insertAll(own.status)
        // The editor is opened for the empty own status.
        val controller = Robolectric.buildActivity(StatusMessageActivity::class.java, StatusMessageActivity.createIntent(app, own)).setup()
        val editor = controller.get()
        val list = editor.requireViewById<RecyclerView>(R.id.recyclerView_status)
        val ring = editor.requireViewById<DonutChart>(R.id.donutChart)
        // Runs pending tasks, then reads the row count, the number of ring segments and the count
        // label, which should move together.
        fun state() = idle().let { listOf(list.childCount, ring.items.size, editor.requireViewById<TextView>(R.id.textViewLastMessage).text.toString()) }
        // A text status: the composer opens for this status, stores its text, and the list reloads.
        editor.requireViewById<View>(R.id.floatingActionButtonCamera).performClick()
        // The text-status button is pressed after the camera button, which the test presses first
        // to reach it.
        editor.requireViewById<View>(R.id.floatingActionButtonTextStatus).performClick()
        // The composer's intent is taken from the editor's request, so the composer stores under
        // the same status.
        val compose = shadowOf(editor).nextStartedActivityForResult
        // Robolectric does not return the composer's result to the editor, so the test builds the
        // composer itself and delivers the result by hand below.
        val composer = Robolectric.buildActivity(NewTextStatusActivity::class.java, compose.intent).setup().get()
        composer.requireViewById<TextView>(R.id.editText_text).text = "Hello"
        composer.requireViewById<View>(R.id.floatingActionButtonSent).performClick()
        // RESULT_OK makes the editor reload from the database.
        shadowOf(editor).receiveResult(compose.intent, Activity.RESULT_OK, null)
        // One row, one ring segment, and the label counts 1.
        assertEquals(listOf(1, 1, "1 status added"), state())
        // An image status: the picked file is copied into the app's pictures and stored.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The camera button is pressed again before the image-status button.
        editor.requireViewById<View>(R.id.floatingActionButtonCamera).performClick()
        editor.requireViewById<View>(R.id.floatingActionButtonImageStatus).performClick()
        val pick = shadowOf(editor).nextStartedActivityForResult
        // The image request is a plain ACTION_PICK.
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // A small file in the cache dir stands for the picked image.
        val photo = File(app.cacheDir, "beach.jpg").apply { writeText("jpeg") }
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The count reaches 2 whether or not the result carries any extras.
        assertEquals(listOf(2, 2, "2 status added"), state())
        val stored = helper.statusMessageDao.getAll()
        // The text message stores an empty image path. The photo path points to a copy with the
        // same name in the app's external Pictures dir, not to the cache file.
        assertEquals(listOf(StatusMessageType.TEXT to "", StatusMessageType.PHOTO to File(app.getExternalFilesDir("Pictures"), "beach.jpg").path), stored.map { it.statusMessageType to it.statusImageUrl })
        // The list is newest first: delete the text status in the second row.
        list.getChildAt(1).requireViewById<View>(R.id.ImageView_delete).performClick()
        // The ring and the label drop back to one.
        assertEquals(listOf(1, 1, "1 status added"), state())
        // The seen count takes at most five digits.
        list.getChildAt(0).requireViewById<View>(R.id.linearLayout_seen).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Seven digits are typed.
        dialog.requireViewById<TextView>(R.id.editTextInput).text = "1234567"
        dialog.requireViewById<View>(R.id.textViewPositiveButton).performClick()
        // Only the first five digits, 12345, are stored.
        assertEquals(listOf(StatusMessageType.PHOTO to 12345), helper.statusMessageDao.getAll().map { it.statusMessageType to it.seenCount })
        idle()
        // The row shows the stored count after the list has updated.
        assertEquals("12345", list.getChildAt(0).requireViewById<TextView>(R.id.textView_seen).text.toString())
    }
}
