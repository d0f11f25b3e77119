/*
 * Shared helpers for the coco tests: they reach the application and its database, clear static
 * state, serve config, seed chats, and find views inside dialogs and lists. resetCoco must run
 * first in every test, because ChatDatabase's cached instance and the AppState and ConfigHolder
 * fields are statics that outlive each test's application.
 */
package coco

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.QuaraRia.prank.conversations.AppConfig
import com.QuaraRia.prank.conversations.AppState
import com.QuaraRia.prank.conversations.ChatDatabase
import com.QuaraRia.prank.conversations.ChatEntry
import com.QuaraRia.prank.conversations.ConfigHolder
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import configserver.ConfigServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

val app get() = RuntimeEnvironment.getApplication()
val db: ChatDatabase get() = ChatDatabase.getInstance(app)

/** Static state of the older screens outlives a test's application: start each test from none. */
fun resetCoco() {
    // Reflection reaches the cached singleton, closes it if present and nulls it, so the next
    // getInstance opens one for the current application.
    ChatDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.run {
        (get(null) as ChatDatabase?)?.close(); set(null, null)
    }
    ConfigHolder.config = null; ConfigHolder.instance = null
    AppState.currentChat = null; AppState.current = null; AppState.instance = null; AppState.user = null
    AppState.currentMessage = null; AppState.fromChatScreen = 0; AppState.messageEnabled = true
}

/** Runs the config server in-process on a free loopback port and points the app's setting at it. */
fun serveConfig(json: String): HttpServer {
    // The JSON is written to a temporary file, which is removed when the JVM exits.
    val file = File.createTempFile("config", ".json").apply { writeText(json); deleteOnExit() }
    // Port 0 lets the OS choose a free port. The chosen port is then written to "coco.config.url"
    // for the splash to read.
    return ConfigServer.start(file, 0).also { System.setProperty("coco.config.url", "http://localhost:${it.address.port}") }
}

fun config(json: String): AppConfig = Gson().fromJson(json, AppConfig::class.java)

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Idles the main looper until the condition holds, for answers that come from other threads. */
fun idleUntil(condition: () -> Boolean) {
    // Gives up after 10 s. Each pass runs the main looper and sleeps 10 ms so work on other
    // threads can post back, and check throws IllegalStateException "timed out" once the deadline
    // passes.
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        idle(); Thread.sleep(10)
    }
}

fun chat(type: Int, name: String): ChatEntry = ChatEntry().apply {
    // These status strings are the ones the screens and the tests compare against, such as
    // "yazıyor..." for typing.
    setType("$type"); setName(name); setPhoto("kayityok"); setOnlineStatus("çevrimiçi"); setTypingStatus("yazmıyor")
    setStatusText(""); setReadStatus("OKUNDU"); setDate("TODAY")
    db.insertChat(this)
    // All four AppState fields point at this same object, so a screen built next opens this chat.
    AppState.currentChat = this; AppState.current = this; AppState.instance = this; AppState.user = this
}

fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

/** The first view under root, in drawing order, that shows the given text. */
fun View.withText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    // Searches depth-first through the children in order and returns the first match.
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

fun <T : View> android.app.Activity.v(id: Int): T = findViewById<T>(id)!!

/** Lays the list out and gives the row at [position]. */
fun RecyclerView.row(position: Int): View {
    // A 1000 by 2000 layout gives view holders only to rows that fit, so a position beyond that
    // height fails on the !!.
    measure(0, 0); layout(0, 0, 1000, 2000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Taps [button] on the chat screen and picks [sender] in the dialog it opens. */
fun pickSender(chatScreen: android.app.Activity, button: Int, sender: String) {
    chatScreen.v<View>(button).performClick()
    // Lets the sender dialog show before its option is looked up by text.
    idle()
    latestDialog().window!!.decorView.withText(sender)!!.performClick()
}
