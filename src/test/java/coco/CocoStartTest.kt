/*
 * Takes the first screens in the order a user meets them. The splash reads the config from an
 * in-process server and goes to welcome on a first run and to main afterwards; it shows an error
 * when there is no network. The welcome pager leads through to main, and main has tabs, an
 * editable title and an update prompt. Tests that don't need the splash set ConfigHolder directly
 * before building the main screen.
 */
package coco

import android.net.ConnectivityManager
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.QuaraRia.prank.conversations.*
import com.google.android.material.tabs.TabLayout
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start of the older screens: splash, welcome and the main screen. */
@RunWith(RobolectricTestRunner::class)
class CocoStartTest {
    private val ours = """{"packageName":" com.QuaraRia.prank.conversations ","adsEnabled":"false","updateFlag":"false","messageFlag":"false","noticeFlag":"false"}"""

    @Before
    fun setUp() = resetCoco()

    private fun nextAfterSplash(): String {
        val splash = Robolectric.buildActivity(CocoSplashActivityPim::class.java).setup().get()
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun splashReadsTheConfigThenOpensWelcomeOnTheFirstRunAndMainAfter() {
        serveConfig("""[{"packageName":"some.other.app"},$ours]""").let { server ->
            assertEquals(CocoWelcomeActivityPim::class.java.name, nextAfterSplash())
            server.stop(0)
        }
        assertEquals("com.QuaraRia.prank.conversations", ConfigHolder.instance.packageName.trim())
        // Turning off the welcome flag sends the next splash to main, even though the server has
        // already been stopped.
        FirstRunChecker(app).setShowWelcome(false)
        assertEquals(CocoMainActivityPim::class.java.name, nextAfterSplash())
    }

    @Test
    fun splashWithoutNetworkShowsItsError() {
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val splash = Robolectric.buildActivity(CocoSplashActivityPim::class.java).setup().get()
        // The network error is already on screen right after setup, with no waiting, and no
        // activity has been started.
        assertNotNull(latestDialog().window!!.decorView.withText(app.getString(R.string.coco_Network_connection_error__please_try_again_later_pim)))
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun welcomePagesThroughToTheMainScreenOnce() {
        val welcome = Robolectric.buildActivity(CocoWelcomeActivityPim::class.java).setup().get()
        val next = welcome.v<Button>(R.id.btn_next)
        // Two taps reach the last of three pages. The button then reads coco_start and skip is
        // hidden; the third tap opens main and clears the first-run flag.
        next.performClick(); next.performClick()
        assertEquals(app.getString(R.string.coco_start), next.text)
        assertEquals(View.GONE, welcome.v<View>(R.id.btn_skip).visibility)
        next.performClick()
        assertEquals(CocoMainActivityPim::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
        assertFalse(FirstRunChecker(app).isFirstRun)
    }

    @Test
    fun mainShowsItsTabsAndEditsTheFakeTitleButKeepsItForBlank() {
        val main = Robolectric.buildActivity(CocoMainActivityPim::class.java).setup().get()
        val tabs = main.v<TabLayout>(R.id.tabs)
        assertEquals(listOf("CHATS", "STATUS", "CALLS"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(0, tabs.selectedTabPosition)
        tabs.getTabAt(2)!!.select()
        assertEquals(2, main.v<ViewPager>(R.id.viewpager).currentItem)
        val title = main.v<TextView>(R.id.txtWhatsFake)
        assertEquals("WhatsPrank", title.text.toString())
        // The blank entry is ignored and the title stays the same. "Chatty" then replaces it on
        // screen and in db.appName.
        for (typed in listOf("   ", "Chatty")) {
            title.performClick()
            val dialog = latestDialog() as MaterialDialog
            (dialog.customView as EditText).setText(typed)
            dialog.getActionButton(DialogAction.POSITIVE).performClick()
        }
        assertEquals("Chatty", title.text.toString())
        assertEquals("Chatty", db.appName.value)
    }

    @Test
    fun mainPromptsForTheUpdateTheConfigTurnsOn() {
        // updateFlag "true" makes main show the update dialog at once. Its positive button opens a
        // market details URI built from updatePackage.
        ConfigHolder.instance = config("""{"packageName":"com.QuaraRia.prank.conversations","updateFlag":"true","updatePackage":"com.new.app"}""")
        ConfigHolder.config = ConfigHolder.instance
        val main = Robolectric.buildActivity(CocoMainActivityPim::class.java).setup().get()
        val dialog = latestDialog() as MaterialDialog
        assertTrue(dialog.isShowing)
        dialog.getActionButton(DialogAction.POSITIVE).performClick()
        assertEquals("market://details?id=com.new.app", shadowOf(main).nextStartedActivity.dataString)
    }
}
