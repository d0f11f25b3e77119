/*
 * Starts MainActivity as the launcher would and checks its tabs, editable title, options menu and
 * lists against data written directly through the database helper and preferences. Each start()
 * builds a fresh activity, so a value that survives into the next start shows that it was
 * persisted. Menu actions are triggered by clicking the more button and then calling the popup's
 * item listener directly. The rows helper selects a tab by its bottom navigation index, which also
 * decides the pager page whose fragment holds the list.
 */
package com.QuaraRia.prank.conversations.modules.main

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.chat.data.Message
import app.chat.data.MessageStatus
import app.chat.data.MessageType
import app.chat.data.RealMessage
import app.chatdata.Chat
import app.chatdata.ChatType
import app.chatdata.LastSeenType
import app.dialog.RatingDialog
import app.status.Status
import app.status.StatusMessage
import app.status.StatusMessageType
import call.ChatRecordData
import com.QuaraRia.prank.conversations.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import contact.Contact
import di.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import settings.PreferenceKeys
import video.Video

/** The hub as the launcher starts it, on the real database and preferences. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val helper get() = AppContextHolder.appComponent.databaseHelper()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Builds, creates, starts and resumes the hub with no intent, then drains the main looper.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    private fun MainActivity.pager() = requireViewById<ViewPager2>(R.id.viewPagerMainViewPager)

    private fun MainActivity.nav() = requireViewById<BottomNavigationView>(R.id.navView)

    private fun MainActivity.title() = requireViewById<TextView>(R.id.textViewAppName)

    /** The texts of the rows the given tab's list shows. */
    private fun MainActivity.rows(page: Int, listId: Int): List<List<String>> {
        // Selects the tab by menu position; single() fails unless exactly one attached fragment's
        // view holds a list with that id.
        nav().selectedItemId = nav().menu.getItem(page).itemId
        idle()
        val list = supportFragmentManager.fragments.mapNotNull { it.view?.findViewById<RecyclerView>(listId) }.single()
        // Only rows that are currently laid out appear.
        return (0 until list.childCount).map { i -> texts(list.getChildAt(i)) }
    }

    /**
     * Unlike the chat tests' helper, blank texts are dropped here.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text.toString().takeIf { it.isNotBlank() })
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun MainActivity.editTitle(text: String) {
        title().performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The input's hint must be the current title, so the dialog shows what is being replaced.
        assertEquals(title().text, dialog.requireViewById<EditText>(R.id.editTextInput).hint)
        dialog.requireViewById<EditText>(R.id.editTextInput).setText(text)
        dialog.requireViewById<View>(R.id.textViewPositiveButton).performClick()
    }

    private fun MainActivity.optionsItem(id: Int): PopupMenu {
        requireViewById<View>(R.id.imageButtonMore).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // Invokes the popup's listener with the item as a tap would, and returns the popup so the
        // item's check state can be read.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(id))
        return popup
    }

    /**
     * Reading the next started intent consumes it.
     */
    private fun MainActivity.nextStarted(): Intent = shadowOf(this).nextStartedActivity

    @Test
    fun theRatingDialogShowsOnStart() {
        start()
        // The rating dialog must be the newest dialog and showing right after start.
        assertTrue(ShadowDialog.getLatestDialog() is RatingDialog && ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun theBottomNavigationSwitchesTabs() {
        val hub = start()
        hub.nav().selectedItemId = R.id.navigation_calls
        idle()
        // navigation_calls maps to page 3 and navigation_communities to page 2.
        assertEquals(3, hub.pager().currentItem)
        hub.nav().selectedItemId = R.id.navigation_communities
        idle()
        assertEquals(2, hub.pager().currentItem)
    }

    @Test
    fun aSwipeSwitchesTabsAndChecksItsNavigationItem() {
        val hub = start()
        val pager = hub.pager()
        pager.beginFakeDrag()
        // A fake drag of 80% of the width to the left moves one page forward, to page 1, and the
        // navigation must follow to navigation_updates.
        pager.fakeDragBy(-pager.width * 0.8f)
        pager.endFakeDrag()
        idle()
        assertEquals(1, pager.currentItem)
        assertEquals(R.id.navigation_updates, hub.nav().selectedItemId)
    }

    @Test
    fun anEditedTitleIsSavedForTheCallScreensAndShownAfterARestart() {
        val hub = start()
        // "ChatsPrank" is the title until one is edited; the edit is stored under PRANK_NAME and
        // read again on the next start.
        assertEquals("ChatsPrank", hub.title().text)
        hub.editTitle("Bob")
        assertEquals("Bob", hub.title().text)
        assertEquals("Bob", AppContextHolder.appComponent.preferencesManager().preferences.getString(PreferenceKeys.PRANK_NAME.key, null))
        assertEquals("Bob", start().title().text)
    }

    @Test
    fun aBlankTitleKeepsTheOldOne() {
        val hub = start()
        hub.editTitle("Bob")
        // A whitespace-only title is ignored, so both the view and the stored value keep "Bob".
        hub.editTitle("   ")
        assertEquals("Bob", hub.title().text)
        assertEquals("Bob", start().title().text)
    }

    @Test
    fun aLongPressOnTheTitleTogglesTheThemeAndRestartsTheHub() {
        val hub = start()
        // A long press restarts the hub, starting MainActivity and finishing this one; the next
        // start uses the dark theme and a second long press returns to the light one.
        assertTrue(hub.title().performLongClick())
        assertEquals(MainActivity::class.java.name, hub.nextStarted().component!!.className)
        assertTrue(hub.isFinishing)
        val dark = start()
        assertEquals(R.style.AppThemeDark, dark.themeResId)
        dark.title().performLongClick()
        assertEquals(R.style.AppTheme, start().themeResId)
    }

    @Test
    fun theDarkModeItemIsCheckedByTheStoredThemeAndTogglesIt() {
        val hub = start()
        // The popup's first item must be unchecked in the light theme; choosing dark mode toggles
        // the theme and restarts the hub.
        assertFalse(hub.optionsItem(R.id.darkMode).menu.getItem(0).isChecked)
        assertEquals(MainActivity::class.java.name, hub.nextStarted().component!!.className)
        val dark = start()
        assertEquals(R.style.AppThemeDark, dark.themeResId)
        assertTrue(dark.optionsItem(R.id.darkMode).menu.getItem(0).isChecked)
        assertEquals(R.style.AppTheme, start().themeResId)
    }

    @Test
    fun rateOpensTheStoreListing() {
        val hub = start()
        hub.optionsItem(R.id.appRate)
        val intent = hub.nextStarted()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The rate action opens the market URI for the app's own package.
        assertEquals("market://details?id=com.QuaraRia.prank.conversations", intent.dataString)
    }

    @Test
    fun rateFallsBackToTheWebListingWithoutAStoreApp() {
        val hub = start()
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.QuaraRia.prank.conversations"))
        // With only the web listing resolvable and unresolvable starts made to fail, the market
        // intent cannot start, so the rate action has to fall back to the web listing.
        shadowOf(hub.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        shadowOf(hub.application).checkActivities(true)
        hub.optionsItem(R.id.appRate)
        assertEquals(web.data, hub.nextStarted().data)
    }

    @Test
    fun privacyPolicyOpensThePolicyPage() {
        val hub = start()
        hub.optionsItem(R.id.privacyPolicy)
        val intent = hub.nextStarted()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertTrue(intent.dataString!!.endsWith("privacy_policy.html"))
    }

    @Test
    fun shareOffersTheStoreLinkAsText() {
        val hub = start()
        hub.optionsItem(R.id.share)
        val chooser = hub.nextStarted()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Suppressed because the single-argument getParcelableExtra is deprecated.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "text/plain", send.action to send.type)
        assertEquals("https://play.google.com/store/apps/details?id=com.QuaraRia.prank.conversations", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun clearAllDataEmptiesEveryTableAndReturnsToTheHub() {
        // Fills every table the clear action covers: chat, contact, message, scripted reply, call,
        // video, status and status message.
        val chatId = storeChatWithMessage()
        helper.insertContact(Contact(chatId = chatId, name = "Ann's friend", color = "ff0000ff", photo = null))
        helper.realMessageDao.insertMessages(RealMessage(chatId = chatId, message = "auto", sendTime = "1", status = null, messageAdapterItemType = MessageType.INCOMING_TEXT, userId = -2, userName = null, userColor = null, userPhoto = null))
        helper.callDao.insert(ChatRecordData(name = "Ann", photo = null, sendTime = "10:00"))
        helper.videoDao.insert(Video(0, "v.mp4", "10:00", true))
        storeStatus(chatId)
        val hub = start()
        hub.optionsItem(R.id.clearAllData)
        assertEquals(MainActivity::class.java.name, hub.nextStarted().component!!.className)
        with(helper) {
            // All eight table sizes must be zero; scripted replies are counted through the stored
            // chat's id.
            assertEquals(listOf(0, 0, 0, 0, 0, 0, 0, 0), listOf(chatDao.getAll(), contactDao.getAll(), messageDao.getAll(), realMessageDao.getMessagesByChatId(chatId), callDao.getAll(), statusDao.getAll(), statusMessageDao.getAll(), videoDao.getAll()).map { it.size })
        }
    }

    @Test
    fun theChatsTabListsTheStoredChatsAndShowsTheEmptyStateWithout() {
        val empty = start()
        // The empty state shows with no chats and becomes INVISIBLE, not GONE, once a chat exists.
        assertEquals(View.VISIBLE, empty.requireViewById<View>(R.id.textViewNoContacts).visibility)
        storeChatWithMessage()
        val hub = start()
        assertEquals(View.INVISIBLE, hub.requireViewById<View>(R.id.textViewNoContacts).visibility)
        // Texts with a ':' are dropped to leave out times; "1" is the unread count from the single
        // DELIVERED message.
        assertEquals(listOf(listOf("Ann", "1", "hi there")), hub.rows(0, R.id.recyclerViewContact).map { it.filter { t -> !t.contains(':') } })
    }

    @Test
    fun theUpdatesTabListsMyStatusAndTheContactsWithStatuses() {
        // The own-status row always comes first, even with no statuses stored.
        assertEquals(listOf(listOf("My status", "No status added…")), start().rows(1, R.id.recyclerView))
        storeStatus(storeChatWithMessage())
        assertEquals(
            listOf(listOf("My status", "No status added…"), listOf("Ann", "TODAY 10:05")),
            start().rows(1, R.id.recyclerView)
        )
    }

    @Test
    fun theCallsTabListsTheCallsNewestFirstAndShowsTheEmptyStateWithout() {
        val empty = start()
        // Selecting the calls tab first makes its fragment's view exist before the empty-state
        // view is looked up.
        empty.rows(3, R.id.recyclerView_call)
        assertEquals(View.VISIBLE, empty.requireViewById<View>(R.id.textView_noCall).visibility)
        helper.callDao.insert(ChatRecordData(name = "Ann", photo = null, sendTime = "10:00"))
        helper.callDao.insert(ChatRecordData(name = "Bob", photo = null, sendTime = "11:00"))
        // Calls are listed newest first, so Bob at 11:00 comes above Ann at 10:00, each shown as
        // "TODAY, hh:mm".
        assertEquals(listOf(listOf("Bob", "TODAY, 11:00"), listOf("Ann", "TODAY, 10:00")), start().rows(3, R.id.recyclerView_call))
    }

    /** A single chat "Ann" with one unread message; returns its id. */
    private fun storeChatWithMessage(): Int {
        helper.insertChat(Chat(0, ChatType.SINGLE, "Ann", null, null, false, LastSeenType.ONLINE, null, null))
        // single() picks the chat named Ann and fails if there are two.
        val chatId = helper.getAllChats().single { it.name == "Ann" }.id
        helper.messageDao.insert(Message(0, chatId, "hi there", "10:01", MessageStatus.DELIVERED, MessageType.INCOMING_TEXT, null, null, null, null, null, null, null, null, -2, null, null, null))
        return chatId
    }

    private fun storeStatus(chatId: Int) {
        // The status is tied to the chat, then a TEXT status message at 10:05 is tied to the
        // status's stored id.
        helper.statusDao.insertAll(Status(chatIid = chatId, name = "Ann", photo = null, sendTime = "10:00"))
        val statusId = helper.getAllStatuses().single { it.name == "Ann" }.id
        helper.statusMessageDao.insertAll(StatusMessage(statusId = statusId, text = "hello", statusImageUrl = null, statusVideoUrl = null, sendTime = "10:05", statusMessageType = StatusMessageType.TEXT))
    }
}
