/*
 * Exercises the conversation screen, the edit screen for a single stored message, and the screen
 * that stores scripted replies. Each is built from its own intent factory around a ChatItem.
 * chat() stores a chat named Ann and wraps it, the tests drive the screens by clicks, and the
 * results are read back through the database helper. rows() lays a list out on a large canvas so
 * every holder exists, and pickSender answers the sender dialog that several sends open. One test
 * swaps RxJava's computation scheduler for a TestScheduler and the main-thread scheduler for
 * trampoline, and resetRx restores both after every test.
 */
package com.QuaraRia.prank.conversations.modules.message

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.PopupMenu
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import app.chat.data.Message
import app.chat.data.MessageItem
import app.chat.data.MessageStatus
import app.chat.data.MessageType
import app.chat.message.AudioMessageViewHolder
import app.chat.message.IncomingTextHolder
import app.chat.message.OutgoingTextHolder
import app.chatdata.Chat
import app.chatdata.ChatItem
import app.chatdata.ChatType
import app.chatdata.LastSeenType
import com.QuaraRia.prank.conversations.R
import com.QuaraRia.prank.conversations.modules.main.MainActivity
import com.QuaraRia.prank.conversations.modules.message.realmessage.RealMessageActivity
import contact.Contact
import di.AppContextHolder
import extensions.findViewByPredicate
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

/** The conversation, its edit screen and the scripted replies, as a chat row opens them. */
@RunWith(RobolectricTestRunner::class)
class MessageScreensTest {
    /**
     * Read once per test instance, which JUnit creates for each test method.
     */
    private val helper = AppContextHolder.appComponent.databaseHelper()

    @After
    fun resetRx() {
        // Restores the default schedulers so an override from one test cannot leak into the next.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun chat(type: ChatType = ChatType.SINGLE): ChatItem {
        helper.insertChat(Chat(0, type, "Ann", null, null, false, LastSeenType.ONLINE, null, null))
        // Wraps the newest stored chat, relying on insertion order.
        return ChatItem(helper.getAllChats().last(), null, 0, emptyList())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns the controller so callers choose when to take the activity; setup runs it up to
     * resumed without idling the looper.
     */
    private fun open(chatItem: ChatItem): ActivityController<MessageActivity> =
        Robolectric.buildActivity(MessageActivity::class.java, MessageActivity.newIntent(RuntimeEnvironment.getApplication(), chatItem)).setup()

    /**
     * Only sets the text; sending takes a click on one of the send buttons.
     */
    private fun MessageActivity.type(text: String) = findViewById<android.widget.EditText>(R.id.editTextMessage)!!.setText(text)

    private fun MessageActivity.click(id: Int) {
        findViewById<View>(id)!!.performClick()
        idle()
    }

    private fun rows(activity: Activity, list: RecyclerView = activity.findViewById(R.id.recyclerViewConversation)!!): List<RecyclerView.ViewHolder> {
        // A 1080 by 20000 px canvas lets every row lay out, so the holders come back in child
        // order covering the whole list.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
    }

    /** Picks the sender named [name] in the open "who" dialog. */
    private fun pickSender(name: String) {
        idle()
        // The sender choices are the RecyclerView inside the newest dialog's window.
        val list = (ShadowDialog.getLatestDialog() as Dialog).window!!.decorView.findViewByPredicate { it is RecyclerView } as RecyclerView
        // Each row's name is its first TextView; a row that is not laid out throws here.
        val names = (0 until list.adapter!!.itemCount).map { (list.findViewHolderForAdapterPosition(it)!!.itemView.findViewByPredicate { v -> v is android.widget.TextView } as android.widget.TextView).text.toString() }
        // An unknown name gives index -1, for which no holder exists, so the test fails at the !!.
        list.findViewHolderForAdapterPosition(names.indexOf(name))!!.itemView.performClick()
        idle()
    }

    private fun messages(chatItem: ChatItem) = helper.getChatMessages(chatItem.chat.id)

    @Test
    fun aChatRowOnTheHubOpensItsConversationAndBackTheRowShowsTheNewMessage() {
        val chatItem = chat()
        val hub = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val list = hub.findViewById<RecyclerView>(R.id.recyclerViewContact)!!
        // Tapping the first row only records the conversation intent, so the conversation is built
        // from it here.
        rows(hub, list)[0].itemView.performClick()
        val conversation = Robolectric.buildActivity(MessageActivity::class.java, shadowOf(hub).nextStartedActivity).setup().get()
        assertEquals("Ann", conversation.findViewById<android.widget.TextView>(R.id.textViewName)!!.text.toString())
        // Opening an empty conversation stores one TEXT_CENTER row before any message is sent.
        assertEquals(listOf(MessageType.TEXT_CENTER), messages(chatItem).map { it.messageAdapterItemType })
        conversation.type("Bring snacks")
        // The incoming send button sends as the other side.
        conversation.click(R.id.imageButtonSendIncoming)
        conversation.click(R.id.imageButtonBack)
        val started = shadowOf(conversation).nextStartedActivity
        // Back must finish the conversation and start the hub again rather than just closing.
        assertTrue(conversation.isFinishing && started.component!!.className == MainActivity::class.java.name)
        val back = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        idle()
        val row = rows(back, back.findViewById(R.id.recyclerViewContact)!!)[0].itemView
        assertEquals("Bring snacks", row.findViewById<android.widget.TextView>(R.id.textViewLastMessage)!!.text.toString())
    }

    @Test
    fun textSentAsMeAndAsTheOtherSideStandsOnItsSideUnderANewDayLine() {
        val chatItem = chat()
        // One day earlier in milliseconds, so the stored message falls on an earlier day and the
        // first new message gets a TEXT_CENTER day line above it.
        val yesterday = System.currentTimeMillis() - 86_400_000
        helper.messageDao.insert(Message(0, chatItem.chat.id, "old", "09:00", MessageStatus.SEEN, MessageType.INCOMING_TEXT,
            null, null, null, null, null, false, null, null, -2, null, null, null, yesterday))
        val activity = open(chatItem).get()
        activity.type("hello")
        activity.click(R.id.imageButtonSendOutGoing)
        activity.type("hi back")
        activity.click(R.id.imageButtonSendIncoming)

        assertEquals(listOf(MessageType.INCOMING_TEXT, MessageType.TEXT_CENTER, MessageType.OUTGOING_TEXT, MessageType.INCOMING_TEXT),
            messages(chatItem).map { it.messageAdapterItemType })
        val rows = rows(activity)
        val sent = rows[2] as OutgoingTextHolder
        val received = rows[3] as IncomingTextHolder
        assertEquals("hello", sent.itemView.findViewById<android.widget.TextView>(R.id.textViewMessage)!!.text.toString())
        assertEquals("hi back", received.itemView.findViewById<android.widget.TextView>(R.id.textViewMessage)!!.text.toString())
        // Gives the bubble's left edge as an x position in the window.
        val bubble = { holder: RecyclerView.ViewHolder -> holder.itemView.findViewById<View>(R.id.layoutBubble)!!.let { IntArray(2).also(it::getLocationInWindow)[0] } }
        // With a 1080 px wide list, 540 is the middle: the sent bubble must start right of it and
        // the received one left of it.
        assertTrue(bubble(sent) > 540 && bubble(received) < 540)
    }

    @Test
    fun aPickedPhotoIsSentByTheChosenSender() {
        val chatItem = chat()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = open(chatItem).get()
        activity.click(R.id.imageViewMedia)
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // The sent photo's stored path must hold these same three bytes, which shows the file was
        // copied.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "cat.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Choosing "me" makes the photo outgoing.
        pickSender(activity.getString(R.string.coco_me))

        val sent = messages(chatItem).last()
        assertEquals(MessageType.OUTGOING_PHOTO, sent.messageAdapterItemType)
        assertTrue(File(sent.photo!!).readBytes().contentEquals(byteArrayOf(1, 2, 3)))
    }

    @Test
    fun aRecordedVoiceMessageIsSentAndItsBubblePlaysItsProgress() {
        val chatItem = chat()
        val activity = open(chatItem).get()
        val button = activity.findViewById<View>(R.id.recordButton)!!
        button.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        val pressed = SystemClock.uptimeMillis()
        // Holding the button while three seconds pass on the looper records a three-second voice
        // message.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // A pending frame may move Robolectric's clock a little further than the three seconds.
        val held = SystemClock.uptimeMillis() - pressed
        button.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0f, 0f, 0))
        // Choosing the friend makes the voice message incoming.
        pickSender(activity.getString(R.string.coco_my_friend))

        val voice = messages(chatItem).last()
        // The display shows whole seconds, "00:03", while recordTime keeps the exact held
        // milliseconds.
        assertEquals(listOf(MessageType.INCOMING_AUDIO, "00:03", held), listOf(voice.messageAdapterItemType, voice.recordTimeDisplay, voice.recordTime))
        // The file size grows by 16 bytes per held millisecond on top of 44, so a 3000 ms hold
        // gives 44 + 48,000 = 48,044 bytes.
        assertEquals(44L + held * 16, File(voice.recordFile!!).length())
        val bubble = rows(activity).last() as AudioMessageViewHolder
        bubble.itemView.findViewById<View>(R.id.imageButtonPlayAudio)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1050))
        // After 1050 ms of playback the seek bar must read 10 or 11, which allows one step either
        // way for frame timing.
        assertTrue((bubble.itemView.findViewByPredicate { it is SeekBar } as SeekBar).progress in 10..11)
        // A sent text binds the rows again mid-play; played once more, the bubble keeps its pace.
        activity.type("ok")
        activity.click(R.id.imageButtonSendOutGoing)
        // single() fails unless exactly one audio row is laid out after the rebind.
        val again = rows(activity).filterIsInstance<AudioMessageViewHolder>().single()
        // Bound again, the bubble stands stopped with its play icon.
        assertEquals(R.drawable.drawable_ic_play_arrow_black_24dp, shadowOf(again.itemView.findViewById<android.widget.ImageView>(R.id.imageButtonPlayAudio)!!.drawable).createdFromResId)
        again.itemView.findViewById<View>(R.id.imageButtonPlayAudio)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1050))
        // Played again after the rebind, the bar must advance at the same rate as the first time.
        assertTrue((again.itemView.findViewByPredicate { it is SeekBar } as SeekBar).progress in 10..11)
    }

    @Test
    fun inAGroupTheChosenMemberSendsTheText() {
        val chatItem = chat(ChatType.GROUP)
        // Two members, so the sender dialog offers a choice in the group.
        listOf("Bob", "Cem").forEach { helper.insertContact(Contact(chatId = chatItem.chat.id, name = it, color = "ff3f51b5", photo = null)) }
        val activity = open(chatItem).get()
        activity.type("from Cem")
        activity.click(R.id.imageButtonSendIncoming)
        pickSender("Cem")

        val sent = messages(chatItem).last()
        assertEquals(listOf("from Cem", "Cem", MessageType.INCOMING_TEXT), listOf(sent.message, sent.userName, sent.messageAdapterItemType))
        // In a group, the sending member's name is shown on the bubble.
        assertEquals("Cem", rows(activity).last().itemView.findViewById<android.widget.TextView>(R.id.textViewGroupMemberName)!!.text.toString())
    }

    @Test
    fun backFromACallACallBubbleIsAdded() {
        val chatItem = chat()
        // The call result carries its title and duration as extras; callRequestCode gives the
        // request code that the conversation expects in onActivityResult.
        val call = Intent().putExtra("EXTRAS_CALL_MESSAGE", "12 sec").putExtra("EXTRAS_CALL_TITLE", "Voice call")
        shadowOf(open(chatItem).get()).callOnActivityResult(MessageActivity.callRequestCode(), Activity.RESULT_OK, call)

        val bubble = messages(chatItem).last()
        // A call result becomes an outgoing voice call bubble from user -1, the same id an edit
        // gives a message sent as "me".
        assertEquals(listOf(MessageType.OUTGOING_VOICE_CALL, "Voice call", "12 sec", -1), listOf(bubble.messageAdapterItemType, bubble.callTitle, bubble.callMessage, bubble.userId))
    }

    private fun edit(chatItem: ChatItem, message: Message): EditMessageActivity {
        helper.messageDao.insert(message)
        // The screen is opened for the stored copy so that it carries its generated id.
        val stored = messages(chatItem).last()
        return Robolectric.buildActivity(EditMessageActivity::class.java,
            EditMessageActivity.createIntent(RuntimeEnvironment.getApplication(), chatItem, MessageItem(stored))).setup().get()
    }

    /**
     * Every optional field is filled so that each message type has data to show; the sender is
     * user -2, "My friend".
     */
    private fun message(chatItem: ChatItem, type: MessageType) = Message(0, chatItem.chat.id, "hey", "10:00", MessageStatus.SEEN, type,
        "p.jpg", "v.wav", "00:05", 5000, "a.jpg", false, "Voice call", "3 sec", -2, "My friend", "#000000", "")

    @Test
    fun anEditedMessageKeepsItsRowWithTheNewSenderStatusTimeAndText() {
        val chatItem = chat()
        // All four types are edited in the same chat; each edit must update its row, so four rows
        // remain at the end.
        for (type in listOf(MessageType.INCOMING_TEXT, MessageType.INCOMING_PHOTO, MessageType.INCOMING_AUDIO, MessageType.INCOMING_VOICE_CALL)) {
            val activity = edit(chatItem, message(chatItem, type))
            val id = messages(chatItem).last().id
            activity.findViewById<View>(R.id.relativeLayoutContact)!!.performClick()
            pickSender(activity.getString(R.string.coco_me))
            activity.findViewById<View>(R.id.radioButtonSent)!!.performClick()
            // Calls the time callback directly with 9:05, which must be stored as "09:05".
            activity.onTimeSet(null, 9, 5, 0)
            if (type == MessageType.INCOMING_TEXT) activity.findViewById<android.widget.EditText>(R.id.editTextMessage)!!.setText("edited")
            activity.findViewById<View>(R.id.imageViewKaydet)!!.performClick()

            val edited = messages(chatItem).last()
            // Choosing "me" turns INCOMING into OUTGOING by name, so INCOMING_PHOTO becomes
            // OUTGOING_PHOTO, and sets userId -1; the unchanged id shows the row was updated, not
            // re-inserted.
            assertEquals(listOf(id, MessageType.valueOf(type.name.replace("INCOMING", "OUTGOING")), MessageStatus.SENT, "09:05", -1),
                listOf(edited.id, edited.messageAdapterItemType, edited.status, edited.sendTime, edited.userId))
            if (type == MessageType.INCOMING_TEXT) assertEquals("edited", edited.message)
            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        }
        assertEquals(4, messages(chatItem).size)
    }

    @Test
    fun theSideFollowsTheLastChosenSender() {
        val chatItem = chat()
        val activity = edit(chatItem, message(chatItem, MessageType.INCOMING_TEXT))
        // Picks "me" and then the friend; only the last choice counts, leaving the message
        // incoming from user -2.
        for (sender in listOf(R.string.coco_me, R.string.coco_my_friend)) {
            activity.findViewById<View>(R.id.relativeLayoutContact)!!.performClick()
            pickSender(activity.getString(sender))
        }
        activity.findViewById<View>(R.id.imageViewKaydet)!!.performClick()
        assertEquals(listOf(MessageType.INCOMING_TEXT, -2), messages(chatItem).last().let { listOf(it.messageAdapterItemType, it.userId) })
    }

    @Test
    fun aDeletedMessageIsGone() {
        val chatItem = chat()
        val activity = edit(chatItem, message(chatItem, MessageType.OUTGOING_TEXT))
        // The delete button removes the message, leaving the chat with no messages.
        activity.findViewById<View>(R.id.imageViewSil)!!.performClick()
        assertEquals(emptyList<Message>(), messages(chatItem))
    }

    /**
     * Opens the scripted reply screen and stores two replies through its send button.
     */
    private fun replies(chatItem: ChatItem): RealMessageActivity {
        val activity = Robolectric.buildActivity(RealMessageActivity::class.java,
            RealMessageActivity.newIntent(RuntimeEnvironment.getApplication(), chatItem)).setup().get()
        for (text in listOf("reply one", "reply two")) {
            activity.findViewById<android.widget.EditText>(R.id.editTextMessage)!!.setText(text)
            activity.findViewById<View>(R.id.imageButtonSendIncoming)!!.performClick()
        }
        return activity
    }

    private fun menu(activity: Activity, item: Int) {
        activity.findViewById<View>(R.id.imageButtonMore)!!.performClick()
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
        idle()
    }

    @Test
    fun inRealModeTheScriptedRepliesComeInAfterEachText() {
        // The TestScheduler drives delayed work on the computation scheduler, and trampoline runs
        // main-thread work inline, so replies arrive exactly when time is advanced.
        val timer = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { timer }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val chatItem = chat()
        // Real mode is switched on from the scripted reply screen's menu before the conversation
        // opens.
        menu(replies(chatItem), R.id.realMode)
        val activity = open(chatItem).get()
        for (text in listOf("first", "second")) {
            activity.type(text)
            activity.click(R.id.imageButtonSendOutGoing)
            // Advancing 1500 ms lets one delayed reply arrive after each sent text.
            timer.advanceTimeBy(1500, TimeUnit.MILLISECONDS)
        }

        val texts = messages(chatItem).filter { it.messageAdapterItemType != MessageType.TEXT_CENTER }.map { it.message }
        // Sent texts sit at even positions and replies at odd ones; the replies are compared as a
        // set because the order in which they arrive is not fixed.
        assertEquals(listOf("first", "second"), texts.filterIndexed { i, _ -> i % 2 == 0 })
        assertEquals(setOf("reply one", "reply two"), texts.filterIndexed { i, _ -> i % 2 == 1 }.toSet())
    }

    @Test
    fun aDeletedScriptedReplyIsGone() {
        val chatItem = chat()
        val activity = replies(chatItem)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewConversation)!!
        // Deleting the first row removes "reply one" from both the database and the list.
        rows(activity)[0].itemView.findViewById<View>(R.id.imageViewDelete)!!.performClick()
        assertEquals(listOf("reply two"), helper.realMessageDao.getMessagesByChatId(chatItem.chat.id).map { it.message })
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun theScreenIsSharedAsAnImage() {
        val activity = replies(chat())
        menu(activity, R.id.shareScreen)
        // Sharing inserts an image row whose display name ends in ".jpg" into the content
        // resolver, and a toast confirms the save.
        val insert = shadowOf(activity.contentResolver).insertStatements.last()
        assertTrue(insert.contentValues.getAsString("_display_name").endsWith(".jpg"))
        assertEquals("Captured View and saved to Gallery", ShadowToast.getTextOfLatestToast())
    }
}
