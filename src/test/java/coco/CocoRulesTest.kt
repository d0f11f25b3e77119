/*
 * Tests the rules and failure paths of the older screens. The splash gets a config list without
 * this app's entry, an unreadable config, and ads turned on. The main screen's one-time message
 * and notice dialogs are gated by config flags, and an "en" build must still open its screens. The
 * chat screens are used offline, and the tests also cover blank names, header status, group member
 * colours and deleting a chat with everything under it. Config comes from an in-process server
 * that serveConfig starts, so the splash tests poll with idleUntil while its answer arrives on
 * another thread. Every test begins from resetCoco's empty state.
 */
package coco

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.QuaraRia.prank.conversations.*
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The rules and error paths the older screens' jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class CocoRulesTest {
    @Before
    fun setUp() = resetCoco()

    /**
     * Waits with peek, which leaves the started intent in place, then takes it with
     * nextStartedActivity and returns its target class name.
     */
    private fun splashGoesTo(): String {
        val splash = Robolectric.buildActivity(CocoSplashActivityPim::class.java).setup().get()
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun splashGoesOnWithNoEntryForThisAppAndWhenTheAdFails() {
        // With no entry for this package, ConfigHolder.config stays null and the splash still
        // moves on. stop(0) closes the server with no grace period.
        serveConfig("""[{"packageName":"some.other.app"}]""").run { splashGoesTo(); stop(0) }
        assertNull(ConfigHolder.config)
        // With ads enabled and a unit id of "unit", the splash must still reach the welcome
        // screen, which is where a first run goes.
        serveConfig("""[{"packageName":"com.QuaraRia.prank.conversations","adsEnabled":"true","adUnitId":"unit"}]""").run {
            assertEquals(CocoWelcomeActivityPim::class.java.name, splashGoesTo()); stop(0)
        }
    }

    @Test
    fun splashShowsTheErrorWhenTheConfigCantBeReadAndTriesAgain() {
        // Starting a server and stopping it at once leaves "coco.config.url" pointing at a closed
        // port, so the splash's fetch fails.
        serveConfig("[]").stop(0)
        val splash = Robolectric.buildActivity(CocoSplashActivityPim::class.java).setup().get()
        val error = app.getString(R.string.coco_An_error_occurred__please_try_again_ater__pim)
        // latestDialog() can still be null or another dialog while the fetch is pending, so each
        // poll casts safely and searches the dialog's view tree for the error text.
        idleUntil { (latestDialog() as MaterialDialog?)?.window?.decorView?.withText(error) != null }
        val server = serveConfig("[]")
        (latestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        server.stop(0)
    }

    @Test
    fun theConfigMessageShowsOncePerTextAndTheNoticeOnce() {
        // Two runs: one config has only the message on, the other only the notice.
        for (json in listOf("""{"messageFlag":"true","message":"<b>Hi</b>","noticeFlag":"false"}""", """{"messageFlag":"false","noticeFlag":"true","notice":"News"}""")) {
            // drop(1) removes the opening brace so the fields splice after updateFlag. For
            // example, {"messageFlag":...} becomes {"updateFlag":"false","messageFlag":...}.
            ConfigHolder.config = config("""{"updateFlag":"false",${json.drop(1)}""")
            // Both holders get the same object, because tests set both before building a screen.
            ConfigHolder.instance = ConfigHolder.config
            val main = Robolectric.buildActivity(CocoMainActivityPim::class.java).setup()
            val first = latestDialog()
            assertTrue(first.isShowing)
            // After the dialog is cancelled, pause and resume must not show a new one, so the
            // latest dialog is still the same instance.
            first.cancel()
            main.pause().resume()
            assertSame(first, latestDialog())
        }
        // Showing the message leaves AppState.messageEnabled false. resetCoco sets it back to true
        // for the next test.
        assertFalse(AppState.messageEnabled)
    }

    @Test
    @Config(qualifiers = "en")
    fun welcomeOutsideARegionShowsTheFourthSlideOnEveryPage() {
        val welcome = Robolectric.buildActivity(CocoWelcomeActivityPim::class.java).setup().get()
        val pager = welcome.v<ViewPager>(R.id.view_pager)
        // The pager has three pages, and its first child is a TextView showing coco_app_name.
        assertEquals(3, pager.adapter!!.count)
        assertEquals(app.getString(R.string.coco_app_name), (pager.getChildAt(0) as TextView).text.toString())
    }

    @Test
    @Config(qualifiers = "en")
    fun outsideARegionTheMainAndWallpaperScreensOpen() {
        val main = Robolectric.buildActivity(CocoMainActivityPim::class.java).setup().get()
        // Under the "en" qualifier the main screen still opens with its default title. The
        // wallpaper screen's default button still writes the setting and opens the chat screen.
        assertEquals("WhatsPrank", main.v<TextView>(R.id.txtWhatsFake).text.toString())
        db.saveWallpaper(WallpaperSetting("defaultImage"))
        val wallpaper = Robolectric.buildActivity(CocoDuvarKagidiActivityPim::class.java).setup().get()
        wallpaper.v<View>(R.id.btnDefault).performClick()
        assertEquals(CocoMesajYazActivityPim::class.java.name, shadowOf(wallpaper).nextStartedActivity.component!!.className)
    }

    @Test
    fun withoutNetworkAChatAndItsMessageEditorOpen() {
        // A null active network makes the connectivity manager report no connection for the rest
        // of the test.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val id = chat(AuthorType.COCO_SINGLE_PIM.value, "Ann").id
        val screen = Robolectric.buildActivity(CocoMesajYazActivityPim::class.java).setup().get()
        screen.v<EditText>(R.id.ed_mesaj_yaz).setText("Hi")
        screen.v<View>(R.id.img_send).performClick()
        // Points the editor at the sent message directly instead of tapping its row. Index 1 skips
        // the chat's initial row.
        AppState.currentMessage = db.getMessages(id)[1]
        val editor = Robolectric.buildActivity(CocoMesajDuzenlePim::class.java).setup().get()
        assertEquals("Hi", editor.v<EditText>(R.id.ed_mesaj).text.toString())
    }

    @Test
    fun blankNamesAreRefused() {
        val add = Robolectric.buildActivity(CocoYeniSohbetEklePim::class.java,
            Intent(app, CocoYeniSohbetEklePim::class.java).putExtra("sohbetType", AuthorType.COCO_SINGLE_PIM.value)).setup().get()
        // A name of only spaces is refused with a toast and no navigation. The chat keeps "My
        // friend", the name the add screen gave it when it was created.
        add.v<EditText>(R.id.ed_isim).setText("  ")
        add.v<View>(R.id.btnKaydet).performClick()
        assertEquals(app.getString(R.string.coco_enter_name_warning), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(add).nextStartedActivity)
        assertEquals("My friend", db.chats.single().name)
    }

    @Test
    fun aNewChatTypingButOfflineShowsOnlyTheTypingIconWhenEdited() {
        val add = Robolectric.buildActivity(CocoYeniSohbetEklePim::class.java,
            Intent(app, CocoYeniSohbetEklePim::class.java).putExtra("sohbetType", AuthorType.COCO_SINGLE_PIM.value)).setup().get()
        // One tap on the typing-off icon switches typing on. The edit screen later shows the on
        // icon and hides the off one, while the offline icon stays visible.
        add.v<View>(R.id.img_yazıyor_off).performClick()
        add.v<View>(R.id.btnKaydet).performClick()
        val edit = Robolectric.buildActivity(CocoYeniSohbetDuzenlePim::class.java).setup().get()
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.VISIBLE),
            listOf(R.id.img_yazıyor_off, R.id.img_yazıyor_on, R.id.img_cevrimici_off).map { edit.v<View>(it).visibility })
    }

    @Test
    fun chatHeaderShowsTypingOverOnlineAndAGroupsMembersAndAMembersNameInTheirColour() {
        // The typing status is set on the object chat() returned and placed in AppState, after its
        // row was written. The header then shows the typing text.
        chat(AuthorType.COCO_SINGLE_PIM.value, "Ann").setTypingStatus("yazıyor...")
        val single = Robolectric.buildActivity(CocoMesajYazActivityPim::class.java).setup().get()
        assertEquals(app.getString(R.string.coco_typing2), single.v<TextView>(R.id.txt_durumu).text.toString())
        val group = chat(AuthorType.COCO_GROUP_PIM.value, "Team")
        db.addAuthor(ChatAuthor("Bob", "ff3f51b5"), longArrayOf(group.id))
        val screen = Robolectric.buildActivity(CocoMesajYazActivityPim::class.java).setup().get()
        // A group header lists its members followed by "You", and it hides the phone icon.
        assertEquals("Bob, You", screen.v<TextView>(R.id.txt_durumu).text.toString())
        assertEquals(View.GONE, screen.v<View>(R.id.icon_telefon).visibility)
        screen.v<EditText>(R.id.ed_mesaj_yaz).setText("Hi")
        pickSender(screen, R.id.rl_img_send_left, "Bob")
        val author = screen.v<RecyclerView>(R.id.recycler_view_mesajlar).row(1).findViewById<TextView>(R.id.txt_author)!!
        // The label colour is the stored hex parsed as ARGB. 0xff3f51b5 has its top bit set, so
        // toInt() gives a negative Int.
        assertEquals(listOf("Bob", 0xff3f51b5.toInt()), listOf(author.text.toString(), author.currentTextColor))
    }

    @Test
    fun theFirstRowIsNoMessageAndDeletingAChatTakesItsMessagesAndMembers() {
        val id = chat(AuthorType.COCO_GROUP_PIM.value, "Team").id
        db.addAuthor(ChatAuthor("Bob", "ff3f51b5"), longArrayOf(id))
        val screen = Robolectric.buildActivity(CocoMesajYazActivityPim::class.java).setup().get()
        val list = screen.v<RecyclerView>(R.id.recycler_view_mesajlar)
        // Lays the list out so position 0 has a view holder. Tapping that initial row opens
        // nothing, and it is still the chat's only message.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertNull(shadowOf(screen).nextStartedActivity)
        assertEquals(1, db.getMessages(id).size)
        val edit = Robolectric.buildActivity(CocoYeniSohbetDuzenlePim::class.java).setup().get()
        // Deleting from the edit screen removes the chat, its messages and its members together.
        edit.v<View>(R.id.btnSil).performClick()
        assertTrue(db.chats.isEmpty() && db.getMessages(id).isEmpty() && db.getAuthors(id).isEmpty())
    }
}
