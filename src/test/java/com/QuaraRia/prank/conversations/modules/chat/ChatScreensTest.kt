/*
 * Drives the chat creation and editing screens under Robolectric the way a user reaches them,
 * through the hub's floating action menu or a chat row's long-press options. It then checks what
 * the database helper holds. The helpers open activities and drain the main looper. They answer
 * the gallery's ACTION_PICK request with a temporary file, fill the shared settings form through
 * its binding, and confirm custom dialogs with their positive button. A finished save is
 * recognised by the screen starting MainActivity, after which the stored rows are read back. Each
 * dialog or started intent must be consumed right after the click that produced it, because the
 * helpers always read the latest dialog and the next started intent.
 */
package com.QuaraRia.prank.conversations.modules.chat

import android.Manifest.permission.READ_MEDIA_IMAGES
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutChatSettingsBinding
import app.chat.data.Message
import app.chat.data.MessageStatus
import app.chat.data.MessageType
import app.chatdata.Chat
import app.chatdata.ChatItem
import app.chatdata.ChatType
import app.chatdata.LastSeenType
import com.QuaraRia.prank.conversations.R
import com.QuaraRia.prank.conversations.modules.main.MainActivity
import com.thebluealliance.spectrum.SpectrumDialog
import com.getkeepsafe.taptargetview.TapTargetView
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import contact.Contact
import di.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Creating, editing and deleting chats and their members, on the real database. */
@RunWith(RobolectricTestRunner::class)
class ChatScreensTest {
    /**
     * A getter rather than a stored value, so every access asks the app component for the helper
     * again after the screens have written through it.
     */
    private val helper get() = AppContextHolder.appComponent.databaseHelper()

    /**
     * Runs every task queued on the paused main looper; posted clicks, dialogs and delivered
     * results only take effect once this has run.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * With the permission granted before each test, the picture taps below are expected to start
     * the gallery request that pickPicture reads, not a permission prompt.
     */
    @Before
    fun grantGallery() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_MEDIA_IMAGES)

    /**
     * Builds, creates, starts and resumes the activity with the given intent, then idles so posted
     * startup work has finished before any view is inspected.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().get().also { idle() }

    private fun hub() = open(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))

    /** The screen that the chats tab's FAB menu opens for the given type. */
    private fun newChat(type: ChatType): NewChatActivity {
        // The hub only records the intent it starts, so the new screen is built from that recorded
        // intent by open.
        val hub = hub()
        hub.requireViewById<View>(R.id.floatingActionButtonChat).performClick()
        // Any type other than SINGLE, such as GROUP, takes the group button.
        val fab = if (type == ChatType.SINGLE) R.id.floatingActionButtonNewChat else R.id.floatingActionButtonNewGroupChat
        hub.requireViewById<View>(fab).performClick()
        return open(NewChatActivity::class.java, shadowOf(hub).nextStartedActivity)
    }

    private fun MainActivity.chatRows() = requireViewById<RecyclerView>(R.id.recyclerViewContact)

    /** Long-presses the hub's row that shows the given name and answers its options dialog. */
    private fun MainActivity.rowOption(name: String, button: Int) {
        val rows = chatRows()
        // single fails the test unless exactly one laid-out row shows the name, so two rows with
        // the same name also fail; performLongClick is true only when a listener handled the
        // press.
        assertTrue((0 until rows.childCount).map { rows.getChildAt(it) }.single { name in it.texts() }.performLongClick())
        // The row's options dialog must be the newest dialog; the button decides the action, with
        // the negative button opening the edit screen and the positive one deleting, as the tests
        // below use them.
        ShadowDialog.getLatestDialog().requireViewById<View>(button).performClick()
        idle()
    }

    /** Opens the edit screen of the stored chat through its row's options. */
    private fun editChat(chat: Chat): EditChatActivity {
        val hub = hub()
        // A stored chat with a null name throws here.
        hub.rowOption(chat.name!!, R.id.textViewNegativeButton)
        return open(EditChatActivity::class.java, shadowOf(hub).nextStartedActivity)
    }

    /**
     * Collects the text of every visible TextView depth first; a hidden group drops its whole
     * subtree, while an empty visible TextView still yields an empty string.
     */
    private fun View.texts(): List<String> = when {
        visibility != View.VISIBLE -> emptyList()
        this is TextView -> listOf(text.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * New and edit screens share one settings layout under newChatAddContent, and it is bound
     * afresh on each call.
     */
    private fun Activity.form() = LayoutChatSettingsBinding.bind(requireViewById(R.id.newChatAddContent))

    /** Answers the gallery that a tap opened with a picture file of the given name. */
    private fun Activity.pickPicture(name: String): File {
        // The name becomes the temp file's suffix, so "face.png" gives a file such as
        // pick123face.png; the three known bytes let later checks prove the file was copied
        // unchanged.
        val picture = File.createTempFile("pick", name).apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Fails if the preceding tap started no activity for a result.
        val request = shadowOf(this).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, request.intent.action)
        shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        idle()
        return picture
    }

    private fun positive() =
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.textViewPositiveButton).performClick().also { idle() }

    private fun typeInDialog(text: String) {
        ShadowDialog.getLatestDialog().requireViewById<EditText>(R.id.editTextInput).setText(text)
        positive()
    }

    /** Picks the palette's swatch at the given index in the colour dialog that is showing; returns its colour. */
    private fun AppCompatActivity.pickColour(index: Int): Int {
        idle()
        // The colour dialog is the fragment tagged "SpectrumDialog", and its palette is the first
        // GridLayout found inside its window.
        val dialog = (supportFragmentManager.findFragmentByTag("SpectrumDialog") as SpectrumDialog).dialog as AlertDialog
        val grid = dialog.window!!.decorView.grid()!!
        grid.getChildAt(index).performClick()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // Returns the entry at the same index of the colour array, on the basis that the grid's
        // swatches follow that array's order.
        return resources.getIntArray(R.array.colori_gruppi_utenti)[index]
    }

    private fun View.grid(): GridLayout? = when (this) {
        is GridLayout -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).grid() }
        else -> null
    }

    /**
     * Counts every TapTargetView in the tree, including nested ones, so the result is how many
     * tips overlay the screen.
     */
    private fun View.tips(): Int = when (this) {
        is TapTargetView -> 1
        is ViewGroup -> (0 until childCount).sumOf { getChildAt(it).tips() }
        else -> 0
    }

    private fun RecyclerView.row(index: Int): View {
        // The list is measured 480 px wide with unbounded height and laid out to that height so
        // every row becomes a child; the index is then both child and adapter position.
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        layout(0, 0, 480, measuredHeight)
        return getChildAt(index)
    }

    /**
     * A finished save starts MainActivity; reading the next started intent consumes it.
     */
    private fun savedTo(activity: Activity) =
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

    @Test
    fun aSingleChatIsCreatedWithItsPhotoWallpaperAndEachLastSeenType() {
        // One chat per last-seen type, each made through a fresh screen, so the loop ends with
        // five stored chats.
        val radios = mapOf(
            LastSeenType.HIDE to R.id.radioButtonHide, LastSeenType.ONLINE to R.id.radioButtonOnline,
            LastSeenType.TYPING to R.id.radioButtonTyping, LastSeenType.TIME to R.id.radioButtonTime,
            LastSeenType.CUSTOM to R.id.radioButtonCustom
        )
        for ((type, radio) in radios) {
            val screen = newChat(ChatType.SINGLE)
            val form = screen.form()
            // The padding checks that saving trims the name, since the stored name is compared
            // unpadded.
            form.nameInput.setText(" Ann $type ")
            form.profilePhoto.performClick()
            val photo = screen.pickPicture("face.png")
            form.wallPaper.performClick()
            val wallpaper = screen.pickPicture("wall.png")
            screen.requireViewById<View>(radio).performClick()
            // Stays empty unless the type is TIME, which is also what every other type stores.
            var time = ""
            if (type == LastSeenType.TIME) {
                assertEquals(View.VISIBLE, form.editTimeLayout.visibility)
                form.editTimeButton.performClick()
                idle()
                val picker = screen.supportFragmentManager.findFragmentByTag("Timepickerdialog") as TimePickerDialog
                // The picker's preselected time is formatted with two digits each, so 9:05 reads
                // "09:05"; OK is pressed unchanged, so the form must show exactly this text.
                time = "%02d:%02d".format(picker.selectedTime.hour, picker.selectedTime.minute)
                picker.dialog!!.requireViewById<View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick()
                assertEquals(time, form.timeText.text.toString())
            }
            if (type == LastSeenType.CUSTOM) {
                assertEquals(View.VISIBLE, form.lastCustomInputLayout.visibility)
                form.lastSeenCustomInput.setText("at the gym")
            }
            form.saveButton.performClick()
            savedTo(screen)

            // last() takes the newest chat on the basis that the list comes back in insertion
            // order.
            val chat = helper.getAllChats().last()
            assertEquals("Ann $type", chat.name)
            assertEquals(ChatType.SINGLE, chat.chatType)
            assertEquals(type, chat.lastSeenType)
            assertEquals(time, chat.lastSeenTimeText)
            assertEquals(if (type == LastSeenType.CUSTOM) "at the gym" else "", chat.lastSeenCustomText)
            val pictures = screen.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES)
            // Picked pictures are copied into the app's external Pictures folder under the temp
            // file's own name, and that path is stored.
            assertEquals(File(pictures, photo.name).path, chat.photo)
            assertEquals(File(pictures, wallpaper.name).path, chat.wallPaper)
            assertTrue(File(chat.photo!!).readBytes().contentEquals(byteArrayOf(1, 2, 3)))
        }
        assertEquals(5, helper.getAllChats().size)
    }

    @Test
    fun aBlankNameShowsTheErrorAndSavesNothing() {
        val screen = newChat(ChatType.SINGLE)
        screen.form().nameInput.setText("  ")
        screen.form().saveButton.performClick()
        idle()
        assertEquals(
            screen.getString(R.string.coco_enter_name_warning),
            ShadowDialog.getLatestDialog().requireViewById<TextView>(R.id.textViewMessage).text.toString()
        )
        assertTrue(helper.getAllChats().isEmpty())
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun aGroupChatKeepsItsMembersThroughRenameRecolourPhotoAndDelete() {
        val screen = newChat(ChatType.GROUP)
        val form = screen.form()
        assertEquals(View.VISIBLE, form.groupChatLayout.visibility)
        form.addMemberLayout.performClick()
        // A blank member name is rejected with a toast and no chat is created.
        typeInDialog(" ")
        assertEquals(screen.getString(R.string.coco_enter_name_warning), ShadowToast.getTextOfLatestToast())
        assertTrue(helper.getAllChats().isEmpty())
        form.addMemberLayout.performClick()
        typeInDialog("Ann")
        // A member needs a name and then a colour; after the first member the chat already exists,
        // as single() on the chat list shows.
        val annColour = screen.pickColour(1)
        form.addMemberLayout.performClick()
        typeInDialog("Bob")
        screen.pickColour(2)
        val chatId = helper.getAllChats().single().id
        assertEquals(listOf("Ann", "Bob"), helper.getChatContacts(chatId).map { it.name })
        // Colours are stored as lower-case, unpadded hex of the int, so the opaque colour
        // 0xFFFF0000 becomes "ffff0000".
        assertEquals(Integer.toHexString(annColour), helper.getChatContacts(chatId)[0].color)

        // Row 0 is renamed, recoloured and given a photo in place; row 1, Bob, is then deleted,
        // leaving one member.
        val rows = form.usersRecycler
        rows.row(0).requireViewById<View>(R.id.relativeLayout_edit).performClick()
        typeInDialog("Anna")
        rows.row(0).requireViewById<View>(R.id.relativeLayout_color).performClick()
        val newColour = screen.pickColour(5)
        rows.row(0).requireViewById<View>(R.id.imageView_profile).performClick()
        val picture = screen.pickPicture("anna.png")
        rows.row(1).requireViewById<View>(R.id.relativeLayout_delete).performClick()
        idle()
        assertEquals(1, rows.adapter!!.itemCount)

        form.nameInput.setText("Team")
        form.saveButton.performClick()
        savedTo(screen)
        val chat = helper.getAllChats().single()
        assertEquals("Team" to ChatType.GROUP, chat.name to chat.chatType)
        val anna = helper.getChatContacts(chat.id).single()
        // A member photo is stored as the picked file's URI string, unlike the chat photo, which
        // is stored as the path of a copy.
        assertEquals(listOf("Anna", Integer.toHexString(newColour), Uri.fromFile(picture).toString()),
            listOf(anna.name, anna.color, anna.photo))
    }

    @Test
    fun leavingANewGroupChatDropsTheChatItsFirstMemberSaved() {
        // The first member's save already writes the chat; backing out before the chat itself is
        // saved must remove both the chat and that contact.
        val screen = newChat(ChatType.GROUP)
        screen.form().addMemberLayout.performClick()
        typeInDialog("Ann")
        screen.pickColour(0)
        assertEquals(1, helper.getAllChats().size)
        screen.onBackPressed()
        assertTrue(helper.getAllChats().isEmpty())
        assertTrue(helper.contactDao.getAll().isEmpty())
    }

    @Test
    fun anEditedChatOpensFilledAndSavesItsChangesAndAWallpaperReset() {
        // A TIME chat with both a time and a custom text, so the edit form can be checked for both
        // fields.
        helper.insertChat(Chat(0, ChatType.SINGLE, "Ann", "face.png", "wall.png", true, LastSeenType.TIME, "10:30", "busy", 5))
        val stored = helper.getAllChats().single()
        val screen = editChat(stored)
        val form = screen.form()
        assertEquals("Ann", form.nameInput.text.toString())
        assertTrue(form.timeRadio.isChecked)
        assertEquals("10:30", form.timeText.text.toString())
        assertEquals("busy", form.lastSeenCustomInput.text.toString())
        assertEquals(View.VISIBLE, form.editTimeLayout.visibility)

        form.nameInput.setText("Anna")
        form.onlineRadio.performClick()
        assertEquals(View.GONE, form.editTimeLayout.visibility)
        form.wallDefaultText.performClick()
        form.saveButton.performClick()
        savedTo(screen)
        // Comparing against a copy of the stored chat proves every field other than name, type and
        // wallpaper survives the edit; the wallpaper reset stores an empty string.
        assertEquals(
            stored.copy(name = "Anna", lastSeenType = LastSeenType.ONLINE, wallPaper = ""),
            helper.getAllChats().single()
        )
    }

    @Test
    fun anEditedGroupChatListsItsMembersAndAddsOne() {
        helper.insertChat(Chat(0, ChatType.GROUP, "Team", "", "", false, LastSeenType.HIDE, "", ""))
        val stored = helper.getAllChats().single()
        helper.insertContact(Contact(chatId = stored.id, name = "Ann", color = "ff0000", photo = ""))
        val screen = editChat(stored)
        val form = screen.form()
        assertEquals(View.VISIBLE, form.groupChatLayout.visibility)
        assertEquals(1, form.usersRecycler.adapter!!.itemCount)
        form.addMemberLayout.performClick()
        typeInDialog("Bob")
        screen.pickColour(3)
        // A member added on the edit screen reaches the database before the chat is saved.
        assertEquals(listOf("Ann", "Bob"), helper.getChatContacts(stored.id).map { it.name })
        assertEquals(2, form.usersRecycler.adapter!!.itemCount)
    }

    @Test
    fun thePhotoAndAddMemberTipsShowOnlyOnce() {
        val first = newChat(ChatType.GROUP)
        // A new group screen opens with one tip, and picking a photo adds a second; on a later
        // screen neither shows, so the shown state outlives the first screen.
        assertEquals(1, first.window.decorView.tips())
        first.form().profilePhoto.performClick()
        first.pickPicture("a.png")
        assertEquals(2, first.window.decorView.tips())
        val second = newChat(ChatType.GROUP)
        second.form().profilePhoto.performClick()
        second.pickPicture("b.png")
        assertEquals(0, second.window.decorView.tips())
    }

    /**
     * Every message here is an incoming text at "10:00" from user -2, differing only in chat, text
     * and status.
     */
    private fun message(chatId: Int, text: String, status: MessageStatus) = helper.messageDao.insert(
        Message(0, chatId, text, "10:00", status, MessageType.INCOMING_TEXT, null, null, null, null, null, null, null, null, -2, null, null, null)
    )

    private fun storeChat(name: String): Int {
        helper.insertChat(Chat(0, ChatType.SINGLE, name, "", "", false, LastSeenType.HIDE, "", ""))
        // Returns the id of the newest chat, relying on insertion order.
        return helper.getAllChats().last().id
    }

    @Test
    fun theChatListShowsEachChatsNewestMessageAndItsUnreadCount() {
        val ann = storeChat("Ann")
        message(ann, "hello", MessageStatus.SEEN)
        message(ann, "how are you", MessageStatus.SENT)
        message(ann, "bye", MessageStatus.DELIVERED)
        val bob = storeChat("Bob")
        message(bob, "hi Bob", MessageStatus.SEEN)
        val rows = hub().chatRows()
        // Blank texts and any text with a ':' are dropped, so the shown times stay out of the
        // comparison.
        val texts = (0 until rows.childCount).map { rows.getChildAt(it).texts().filter { t -> t.isNotBlank() && ':' !in t } }
        // Bob's chat has the newest message and comes first; Ann shows her newest text "bye" and
        // an unread count of 2, counting the SENT and DELIVERED messages but not the SEEN one.
        assertEquals(listOf(listOf("Bob", "hi Bob"), listOf("Ann", "2", "bye")), texts)
    }

    @Test
    fun aChatDeletedFromTheListTakesItsMembersAndMessagesWithIt() {
        val ann = storeChat("Ann")
        helper.insertContact(Contact(chatId = ann, name = "Zoe", color = "ff0000", photo = ""))
        message(ann, "hello", MessageStatus.SEEN)
        val bob = storeChat("Bob")
        helper.insertContact(Contact(chatId = bob, name = "Max", color = "00ff00", photo = ""))
        message(bob, "hi Bob", MessageStatus.SEEN)
        val hub = hub()
        // The positive button deletes, and the deletion must also remove the chat's contacts and
        // messages and its row in the list.
        hub.rowOption("Ann", R.id.textViewPositiveButton)
        assertEquals(listOf("Bob"), helper.getAllChats().map { it.name })
        assertEquals(listOf("Max"), helper.contactDao.getAll().map { it.name })
        assertEquals(listOf("hi Bob"), helper.getAllMessages().map { it.message })
        assertEquals(1, hub.chatRows().adapter!!.itemCount)
    }
}
