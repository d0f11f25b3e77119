/*
 * Drives the app's dialogs on Robolectric. It covers the input dialog's length limit and
 * validation, the list dialog's item click, and the rating dialog's store threshold. Each test
 * shows a dialog with a themed context, finds its views by type in the window, clicks them, and
 * checks the callbacks, isShowing or the activity's next started intent.
 */
package app.dialog

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.RatingBar
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.binding.DialogAlertBinding
import com.QuaraRia.prank.conversations.R
import extensions.findViewByPredicate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val context = ContextThemeWrapper(app, R.style.AppTheme)

    /**
     * Binds the alert layout to the first CardView under the window's decor view. The !! fails the
     * test if no such view exists.
     */
    private fun CustomDialog.alert() = DialogAlertBinding.bind(window!!.decorView.findViewByPredicate { it is CardView }!!)

    @Test
    fun anInputDialogCutsTheInputToMaxLengthAndHandsItOn() {
        var confirmed: CharSequence? = null
        val dialog = CustomDialog(context, DialogConfig().apply {
            inputEnabled = true
            maxLength = 5
            onInputConfirm = { confirmed = it.toString() }
        })
        dialog.show()
        // Nine characters are typed in, but with maxLength 5 the callback must receive "12345",
        // and confirming closes the dialog.
        dialog.alert().editTextInput.setText("123456789")
        dialog.alert().textViewPositiveButton.performClick()
        assertEquals("12345", confirmed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aTransformThatReportsAProblemKeepsTheDialogOpen() {
        var confirmed = false
        val dialog = CustomDialog(context, DialogConfig().apply {
            inputEnabled = true
            // A non-null result blocks confirming; null allows it. Empty input therefore gives
            // "required".
            inputTransform = { if (isNullOrEmpty()) "required" else null }
            onInputConfirm = { confirmed = true }
        })
        dialog.show()
        // The field starts empty, so this first click is refused and the dialog stays open.
        dialog.alert().textViewPositiveButton.performClick()
        assertTrue(dialog.isShowing && !confirmed)
        dialog.alert().editTextInput.setText("ok")
        dialog.alert().textViewPositiveButton.performClick()
        assertTrue(!dialog.isShowing && confirmed)
    }

    @Test
    fun aListDialogHandsOnTheTappedItem() {
        var picked: String? = null
        val dialog = ListDialog(context, DialogProperties<String>().apply {
            items = listOf("a", "b")
            onItemClick = { _, item -> picked = item }
        })
        dialog.show()
        // Idling the main looper lets the RecyclerView lay out its rows, so a holder exists for
        // position 1.
        shadowOf(Looper.getMainLooper()).idle()
        val list = dialog.window!!.decorView.findViewByPredicate { it is RecyclerView } as RecyclerView
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("b", picked)
    }

    @Test
    fun onlyARatingAtTheThresholdOpensTheStore() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The threshold is 3 of 5 stars. The texts reuse the app name only because a valid string
        // resource is needed.
        val dialog = RatingDialog.Builder(ContextThemeWrapper(activity, R.style.AppTheme)).setStarCount(5).setThreshold(3)
            .setRatingText(R.string.app_name).setNeutralText(R.string.app_name).setPositiveText(R.string.app_name)
            .setRatingBarColor(R.color.colorAccent).setStoreUrl("https://store.example/app").build()
        val bar = { dialog.window!!.decorView.findViewByPredicate { it is RatingBar } as RatingBar }
        dialog.show()
        // 2 is below the threshold, so the positive button must start no activity.
        bar().rating = 2f
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)
        dialog.show()
        // 3 equals the threshold and counts, so this click must open the store URL with
        // ACTION_VIEW.
        bar().rating = 3f
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://store.example/app", intent.action to intent.dataString)
    }
}
