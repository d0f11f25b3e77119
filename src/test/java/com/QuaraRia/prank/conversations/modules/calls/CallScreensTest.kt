/*
 * Drives the newer call screens and the video library through the intents that CallActivity.start
 * and VideoCallActivity.createIntent build, with the app's DI component supplying the database
 * helper and preferences. RxJava's computation scheduler is replaced by a TestScheduler, so the
 * video call's delayed switch to the video fires only when the test advances it. The main looper's
 * idleFor drives the call clocks. What the camera preview did is read back from the "Fotoapparat"
 * log tag. The prank name "Joker" is saved before each test and shows up uppercased in the call
 * titles.
 */
package com.QuaraRia.prank.conversations.modules.calls

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView
import call.ChatRecordData
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.QuaraRia.prank.conversations.R
import com.QuaraRia.prank.conversations.modules.calls.video.VideoCallActivity
import com.QuaraRia.prank.conversations.modules.main.MainActivity
import com.QuaraRia.prank.conversations.modules.calls.video.library.VideoLibraryActivity
import com.QuaraRia.prank.conversations.modules.calls.video.library.VideoLibraryDetailActivity
import di.AppContextHolder
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import records.CallItem
import settings.PreferenceKeys
import video.Video
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The voice call, the video call and the video library, started as the app starts them. */
@RunWith(RobolectricTestRunner::class)
class CallScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val helper = AppContextHolder.appComponent.databaseHelper()
    /**
     * A call from "Ann" with no photo, shared by every test.
     */
    private val item = CallItem(ChatRecordData(name = "Ann", photo = null, sendTime = "10:20"))
    /**
     * Stands in for the computation scheduler, so delayed work waits for advanceTimeBy.
     */
    private val delay = TestScheduler()

    @Before
    fun setUp() {
        // commit() writes synchronously, so screens built afterwards read "Joker".
        AppContextHolder.appComponent.preferencesManager().editor.putString(PreferenceKeys.PRANK_NAME.key, "Joker").commit()
        // Every request for the computation scheduler now returns delay. tearDown resets the
        // plugins so later tests get the real scheduler.
        RxJavaPlugins.setComputationSchedulerHandler { delay }
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun Activity.text(id: Int) = requireViewById<TextView>(id).text.toString()

    /**
     * Runs the main-looper tasks that fall due within the given number of seconds. idle(0) runs
     * only those already due.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** What the camera preview has done so far, as its session logs it. */
    private fun camera() = ShadowLog.getLogsForTag("Fotoapparat").map { it.msg }

    /** Ends the call with its end button and returns the result's message and title. */
    private fun Activity.endCall(): List<String?> {
        // The end button finishes with RESULT_OK and an intent whose extras carry the elapsed
        // seconds and the call kind.
        requireViewById<View>(R.id.imageButtonEndCall).performClick()
        val result = shadowOf(this).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(this).resultCode)
        return listOf(result.getStringExtra("EXTRAS_CALL_MESSAGE"), result.getStringExtra("EXTRAS_CALL_TITLE"))
    }

    @Test
    fun aRowOfTheCallsTabStartsTheVoiceCallWithItsCall() {
        // The row is stored before main is built so the calls tab can list it.
        helper.callDao.insert(item.record)
        val hub = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Switching the bottom navigation shows the calls tab. idle(0) lets its list fill before
        // the first row is tapped.
        hub.requireViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_calls
        idle(0)
        hub.requireViewById<RecyclerView>(R.id.recyclerView_call).getChildAt(0).performClick()
        val started = shadowOf(hub).nextStartedActivity
        assertEquals(CallActivity::class.java.name, started.component!!.className)
        // The started intent carries the CallItem as a Serializable extra, and its record equals
        // the stored row.
        assertEquals(helper.callDao.getAll().single(), (started.getSerializableExtra("EXTRAS_CALL_ITEM") as CallItem).record)
    }

    @Test
    fun voiceCallShowsThePrankNameAndCallerTicksAndReturnsTheElapsedSeconds() {
        val call = Robolectric.buildActivity(CallActivity::class.java, CallActivity.start(app, item)).setup().get()
        assertEquals("JOKER VOICE CALL", call.text(R.id.textViewVoiceCall))
        assertEquals("Ann", call.text(R.id.textViewCallerName))
        // A profile drawable is set even though the call has no photo.
        assertNotNull(call.requireViewById<ImageView>(R.id.imageViewProfileImageRound).drawable)

        // 64 s idled shows 01:05 and ends as "65 sec", one more than the whole seconds elapsed.
        idle(64)
        assertEquals("01:05", call.text(R.id.textViewCallTime))
        assertEquals(listOf("65 sec", "Voice call"), call.endCall())
    }

    @Test
    fun videoCallLoopsTheSelectedVideoBesideTheCameraPreview() {
        // Two videos, of which only b is selected. The call must play that one.
        helper.videoDao.insert(Video(0, "/videos/a.mp4", "10:00", false))
        helper.videoDao.insert(Video(0, "/videos/b.mp4", "10:01", true))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val controller = Robolectric.buildActivity(VideoCallActivity::class.java, VideoCallActivity.createIntent(app, item)).setup()
        val call = controller.get()
        assertEquals("JOKER VIDEO CALL", call.text(R.id.textViewVoiceCall))
        // Before the delay the player is hidden and the camera has logged nothing.
        assertEquals(View.GONE, call.requireViewById<View>(R.id.playerView).visibility)
        assertEquals(emptyList<String>(), camera())

        // Advancing the TestScheduler by 4 s fires the delayed switch. idle(3) runs the
        // main-thread work it posts and moves the clock 3 s.
        delay.advanceTimeBy(4, TimeUnit.SECONDS)
        idle(3)
        assertEquals(View.GONE, call.requireViewById<View>(R.id.relativeLayoutTopContainer).visibility)
        assertEquals(View.VISIBLE, call.requireViewById<View>(R.id.playerView).visibility)
        // The selected video is loaded, repeats in REPEAT_MODE_ALL and starts playing by itself.
        assertEquals("/videos/b.mp4", call.player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(Player.REPEAT_MODE_ALL, call.player.repeatMode)
        assertEquals(true, call.player.playWhenReady)
        val preview = call.requireViewById<View>(R.id.cameraView).layoutParams
        // The camera preview's layout params are set to 250 wide by 500 high once the video shows.
        assertEquals(listOf(250, 500), listOf(preview.width, preview.height))
        // The preview opens with the video, stops while the call is away and opens again on return.
        controller.pause().resume()
        assertEquals(listOf("Preview of the Front camera started", "Preview stopped", "Preview of the Front camera started"), camera())
        // Ending now reports "4 sec": the 3 s idled plus the clock's extra second.
        assertEquals(listOf("4 sec", "Video call"), call.endCall())
    }

    @Test
    fun aVideoCallWithNoSelectedVideoPlaysNothing() {
        // With no video selected, the switch still happens, but the player gets no media item.
        helper.videoDao.insert(Video(0, "/videos/a.mp4", "10:00", false))
        val call = Robolectric.buildActivity(VideoCallActivity::class.java, VideoCallActivity.createIntent(app, item)).setup().get()
        delay.advanceTimeBy(4, TimeUnit.SECONDS)
        idle(1)
        assertEquals(0, call.player.mediaItemCount)
    }

    @Test
    fun withoutThePermissionTheCameraStaysOffAfterTheVideoBeginsAndOnReturn() {
        helper.videoDao.insert(Video(0, "/videos/b.mp4", "10:01", true))
        val controller = Robolectric.buildActivity(VideoCallActivity::class.java, VideoCallActivity.createIntent(app, item)).setup()
        delay.advanceTimeBy(4, TimeUnit.SECONDS)
        idle(1)
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(controller.get()).lastRequestedPermission.requestedPermissions.toList())
        controller.pause().resume()
        assertEquals(listOf("Preview stopped"), camera())
    }

    @Test
    fun aCallLeftEarlyStopsItsClockAndNeverSwapsInTheVideo() {
        val voice = Robolectric.buildActivity(CallActivity::class.java, CallActivity.start(app, item)).setup()
        // 2 s idled, plus the extra second, gives 00:03. After ending and destroying the call, 10
        // more seconds leave that time unchanged.
        idle(2)
        voice.get().endCall()
        voice.pause().stop().destroy()
        idle(10)
        assertEquals("00:03", voice.get().text(R.id.textViewCallTime))

        helper.videoDao.insert(Video(0, "/videos/b.mp4", "10:01", true))
        // This video call is ended after 1 s, before the 4 s delay.
        val video = Robolectric.buildActivity(VideoCallActivity::class.java, VideoCallActivity.createIntent(app, item)).setup()
        idle(1)
        video.get().endCall()
        video.pause().stop().destroy()
        // Advancing the delay after destroy must not swap the video in: the top container stays
        // visible and the main looper has no task left queued.
        delay.advanceTimeBy(4, TimeUnit.SECONDS)
        idle(10)
        assertEquals(View.VISIBLE, video.get().requireViewById<View>(R.id.relativeLayoutTopContainer).visibility)
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).nextScheduledTaskTime)
    }

    @Test
    fun theLibraryAsksForStorageBeforeThePickerAndIgnoresACancelledPick() {
        val library = Robolectric.buildActivity(VideoLibraryActivity::class.java).setup().get()
        library.requireViewById<View>(R.id.imageButtonVideoLibrary).performClick()
        // The first tap only requests READ_MEDIA_VIDEO and does not start the pick intent.
        assertEquals(listOf(Manifest.permission.READ_MEDIA_VIDEO), shadowOf(library).lastRequestedPermission.requestedPermissions.toList())
        assertNotEquals(Intent.ACTION_PICK, shadowOf(library).nextStartedActivityForResult?.intent?.action)

        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO)
        library.requireViewById<View>(R.id.imageButtonVideoLibrary).performClick()
        val pick = shadowOf(library).nextStartedActivityForResult
        // A cancelled pick leaves no video row.
        shadowOf(library).receiveResult(pick.intent, Activity.RESULT_CANCELED, null)
        assertEquals(emptyList<Video>(), helper.getAllVideos())
    }

    @Test
    fun videoLibraryAddsSelectsOneDeletesAndPlays() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_VIDEO)
        val library = Robolectric.buildActivity(VideoLibraryActivity::class.java).setup().get()
        listOf("a.mp4", "b.mp4").forEach { name ->
            library.requireViewById<View>(R.id.imageButtonVideoLibrary).performClick()
            val pick = shadowOf(library).nextStartedActivityForResult
            assertEquals(Intent.ACTION_PICK, pick.intent.action)
            val picked = File(app.cacheDir, name).apply { writeText(name) }
            shadowOf(library).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        }
        val copies = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // Each pick is copied into the app's external Pictures directory under its own name, and
        // rows are kept in pick order.
        assertEquals(listOf("$copies/a.mp4", "$copies/b.mp4"), helper.getAllVideos().map { it.path })

        val grid = library.requireViewById<RecyclerView>(R.id.recyclerViewVideos)
        // idle(0) runs pending adapter updates before a row is read, so each child reflects the
        // latest tap.
        fun row(i: Int) = grid.apply { idle(0) }.getChildAt(i)
        fun selected() = helper.getAllVideos().filter { it.selected == true }.map { File(it.path!!).name }
        row(1).performClick()
        assertEquals(listOf("b.mp4"), selected())
        row(0).performClick()
        assertEquals(listOf("a.mp4"), selected())
        assertEquals(listOf(View.VISIBLE, View.GONE), (0..1).map { row(it).requireViewById<View>(R.id.imageViewSelected).visibility })

        // Deleting row 1 removes b's record and its row from the adapter.
        row(1).requireViewById<View>(R.id.imageButtonDelete).performClick()
        assertEquals(listOf("$copies/a.mp4"), helper.getAllVideos().map { it.path })
        assertEquals(1, grid.adapter!!.itemCount)

        row(0).requireViewById<View>(R.id.imageButtonPlay).performClick()
        val open = shadowOf(library).nextStartedActivity
        // The detail screen is built from the intent the play button started, and it loads a's
        // copied path into its player.
        val detail = Robolectric.buildActivity(VideoLibraryDetailActivity::class.java, open).setup().get()
        assertEquals("$copies/a.mp4", detail.player.currentMediaItem!!.localConfiguration!!.uri.toString())
    }
}
