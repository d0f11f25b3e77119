/*
 * Drives the older chat screens under Robolectric against the process-wide ChatDatabase, which
 * resetCoco empties before every test. Each test builds an activity, taps its views and answers
 * the dialogs it opens with nameDialog and pickColor. It then checks the rows read back from db
 * and which activity was started next. Chats are seeded with chat(), which also fills the AppState
 * fields the screens open from, so a screen must be built after its chat exists.
 */
package coco

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import java.io.File
import java.time.Duration

/** Chats of the older screens: creating and editing them, writing in them, wallpaper and call. */
@RunWith(RobolectricTestRunner::class)
class CocoChatTest {
    private val group = AuthorType.COCO_GROUP_PIM.value
    private val single = AuthorType.COCO_SINGLE_PIM.value

    @Before
    fun setUp() = resetCoco()

    /**
     * Types into the custom EditText of the newest MaterialDialog and confirms it. idle() then
     * runs whatever the confirm posted, such as the colour dialog that the member flows answer
     * next with pickColor.
     */
    private fun nameDialog(name: String) {
        val dialog = latestDialog() as MaterialDialog
        (dialog.customView as EditText).setText(name)
        dialog.getActionButton(DialogAction.POSITIVE).performClick()
        idle()
    }

    private fun pickColor(which: Int) {
        (latestDialog() as AlertDialog).getButton(which).performClick()
        idle()
    }

    @Test
    fun createAGroupChatWithAMemberThenEditItAndItsMembers() {
        val add = Robolectric.buildActivity(CocoYeniSohbetEklePim::class.java,
            Intent(app, CocoYeniSohbetEklePim::class.java).putExtra("sohbetType", group)).setup().get()
        val id = db.chats.single().id
        add.v<View>(R.id.rl_add_new_member).performClick()
        nameDialog("Ann")
        pickColor(DialogInterface.BUTTON_POSITIVE)
        // The member row is written as soon as the colour is picked, before the chat itself is
        // saved.
        assertEquals("ffe51c23", db.getAuthors(id).single().color)
        add.v<EditText>(R.id.ed_isim).setText("Friends")
        add.v<View>(R.id.btnKaydet).performClick()
        assertEquals(CocoMainActivityPim::class.java.name, shadowOf(add).nextStartedActivity.component!!.className)
        val saved = db.chats.single()
        assertEquals(listOf(id, "$group", "Friends"), listOf(saved.id, saved.type, saved.name))
        // With no photo picked, the stored photo is a resource URI whose last path segment is a
        // drawable id, mapped back here to its entry name.
        assertEquals("profil_defauld", app.resources.getResourceEntryName(Uri.parse(saved.photo).lastPathSegment!!.toInt()))

        AppState.fromChatScreen = 1
        val edit = Robolectric.buildActivity(CocoYeniSohbetDuzenlePim::class.java).setup().get()
        assertEquals("Friends", edit.v<EditText>(R.id.ed_isim).text.toString())
        val members = edit.v<RecyclerView>(R.id.rvUsers)
        members.row(0).findViewById<View>(R.id.btn_user_edit)!!.performClick()
        nameDialog("Bob")
        pickColor(DialogInterface.BUTTON_NEGATIVE)
        assertEquals("Bob", db.getAuthors(id).single().name)
        edit.v<View>(R.id.rl_add_new_member).performClick()
        nameDialog("Cem")
        pickColor(DialogInterface.BUTTON_POSITIVE)
        // After Cem is added, row 0 is still Bob, so new members are appended below existing ones.
        // Deleting row 0 leaves only Cem.
        members.row(0).findViewById<View>(R.id.btn_user_delete)!!.performClick()
        assertEquals(listOf("Cem"), db.getAuthors(id).map { it.name })
        edit.v<EditText>(R.id.ed_isim).setText("Pals")
        edit.v<View>(R.id.btnKaydet).performClick()
        assertEquals("Pals", db.chats.single().name)
        assertEquals("TODAY", db.chats.single().dateText)
        assertEquals(CocoMesajYazActivityPim::class.java.name, shadowOf(edit).nextStartedActivity.component!!.className)
    }

    @Test
    fun chatScreenSendsTextsPhotoAndVoiceFromBothSides() {
        // chat() writes the row and points AppState at it, which is what the screen built next
        // opens.
        val id = chat(single, "Ann").id
        val screen = Robolectric.buildActivity(CocoMesajYazActivityPim::class.java).setup().get()
        assertEquals("Ann", screen.v<TextView>(R.id.txt_isim).text.toString())
        val input = screen.v<EditText>(R.id.ed_mesaj_yaz)
        input.setText("Hello")
        screen.v<View>(R.id.img_send).performClick()
        input.setText("Hi back")
        // Sends the input's text as the other side. sent[1] gets side "left" and authorId "-2",
        // while img_send gave "right" and "-1".
        screen.v<View>(R.id.rl_img_send_left).performClick()
        pickSender(screen, R.id.img_camera, "Me")
        val picture = File.createTempFile("photo", ".png").apply { writeBytes(ByteArray(8)) }
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // Choosing the other side for the microphone records nothing real. The stored message gets
        // a fixed audioDuration of "00:15".
        pickSender(screen, R.id.img_mic, "My friend")
        // drop(1) skips the row every chat already holds. Photo and voice messages both store
        // "kayityok" as their text.
        val sent = db.getMessages(id).drop(1)
        assertEquals(listOf("Hello", "Hi back", "kayityok", "kayityok"), sent.map { it.messageText })
        assertEquals(listOf("right", "left", "right", "left"), sent.map { it.side })
        assertEquals(listOf("-1", "-2", "-1", "-2"), sent.map { it.authorId })
        assertEquals(Uri.fromFile(picture).toString(), sent[2].photoPath)
        assertEquals("00:15", sent[3].audioDuration)
        // Five items: the chat's initial row plus the four messages sent here.
        assertEquals(5, screen.v<RecyclerView>(R.id.recycler_view_mesajlar).adapter!!.itemCount)
    }

    @Test
    fun chatScreenEditsTheDateLabel() {
        val id = chat(single, "Ann").id
        val screen = Robolectric.buildActivity(CocoMesajYazActivityPim::class.java).setup().get()
        val label = screen.v<TextView>(R.id.txt_bugun)
        // Tapping the date label opens the same name dialog. The answer is written both to the
        // label and to the chat row's dateText.
        label.performClick()
        nameDialog("YESTERDAY")
        assertEquals("YESTERDAY", label.text.toString())
        assertEquals("YESTERDAY", db.chats.single { it.id == id }.dateText)
    }

    @Test
    fun aMessageOpensForEditingAndSavesInItsChat() {
        val id = chat(single, "Ann").id
        val screen = Robolectric.buildActivity(CocoMesajYazActivityPim::class.java).setup().get()
        screen.v<EditText>(R.id.ed_mesaj_yaz).setText("Helo")
        screen.v<View>(R.id.img_send).performClick()
        // Row 1 is "Helo" because row 0 is the chat's initial row. The tap starts the editor and
        // puts the message in AppState.currentMessage, which the editor reads.
        screen.v<RecyclerView>(R.id.recycler_view_mesajlar).row(1).performClick()
        assertEquals(CocoMesajDuzenlePim::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals("Helo", AppState.currentMessage.messageText)

        val editor = Robolectric.buildActivity(CocoMesajDuzenlePim::class.java).setup().get()
        val text = editor.v<EditText>(R.id.ed_mesaj)
        // The context panel is shown for a plain text message.
        assertEquals(View.VISIBLE, editor.v<View>(R.id.llmesaj_context).visibility)
        text.setText("Hello")
        // This status icon sets the deliveryStatus to "gonderildi". Saving rewrites the same row
        // at index 1 and keeps its side.
        editor.v<View>(R.id.img_iletilme_durumu_yaz_goruldu).performClick()
        editor.v<View>(R.id.btnKaydet).performClick()
        val saved = db.getMessages(id)[1]
        assertEquals(listOf("Hello", "gonderildi", "right"), listOf(saved.messageText, saved.deliveryStatus, saved.side))
    }

    @Test
    fun wallpaperScreenSavesThePickedImageOrTheDefault() {
        // Seeds the wallpaper setting so the screen has a value to show and to restore.
        db.saveWallpaper(WallpaperSetting("defaultImage"))
        val screen = Robolectric.buildActivity(CocoDuvarKagidiActivityPim::class.java).setup().get()
        screen.v<View>(R.id.img_duvar_kagidi).performClick()
        // The picker's content URI is held until btnKaydet stores it. btnDefault then writes
        // "defaultImage" back and opens the chat screen.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/1")))
        screen.v<View>(R.id.btnKaydet).performClick()
        assertEquals("content://media/1", db.wallpaper.value)
        screen.v<View>(R.id.btnDefault).performClick()
        assertEquals("defaultImage", db.wallpaper.value)
        assertEquals(CocoMesajYazActivityPim::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun callScreenShowsTheTitleAndNameAndCountsUp() {
        // The call title is this app name, uppercased, followed by " VOICE CALL".
        db.insertAppName(AppNameSetting("WhatsPrank"))
        chat(single, "Ann")
        val controller = Robolectric.buildActivity(CocoAramaActivityPim::class.java).setup()
        val call = controller.get()
        assertEquals("WHATSPRANK VOICE CALL", call.v<TextView>(R.id.call_page_title).text.toString())
        assertEquals("Ann", call.v<TextView>(R.id.call_page_name).text.toString())
        // After 61.5 s of main-looper time the clock reads 01:02, one second more than the whole
        // seconds elapsed. Other tests see the same offset: 64 s shows 01:05.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(61_500))
        assertEquals("01:02", call.v<TextView>(R.id.call_page_time).text.toString())
        call.v<View>(R.id.call_page_close).performClick()
        assertTrue(call.isFinishing)
        // Once the activity is closed and destroyed, five more seconds leave the clock at 01:02,
        // so its ticking ends with the activity.
        controller.pause().stop().destroy()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals("01:02", call.v<TextView>(R.id.call_page_time).text.toString())
    }
}
