/*
 * Builds a DialogConfig through a caller's block and shows it in a CustomDialog, or starts
 * MainActivity. Top-level forms are provided for Java callers.
 */
package extensions

import android.app.Dialog
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.dialog.CustomDialog
import app.dialog.DialogConfig
import com.QuaraRia.prank.conversations.modules.main.MainActivity

fun Context.showDialog(
    builder: (DialogConfig) -> Unit
): Dialog {
    val dialogConfig = DialogConfig()
    builder(dialogConfig)
    return CustomDialog(this, dialogConfig).apply { show() }
}

fun Fragment.showDialog(
    builder: DialogConfig.() -> Unit
): Dialog? {
    // Returns null, and shows nothing, while the fragment is not attached to an activity.
    return activity?.showDialog(builder)
}

fun Context.showConfigDialog(builder: DialogConfig.() -> Unit) = showDialog(builder)

fun Context.startMainActivity() = startActivity(Intent(this, MainActivity::class.java))

/**
 * The JvmName avoids a JVM signature clash with the Context.showDialog extension, which compiles
 * to the same static parameters.
 */
@JvmName("showDialogFor")
fun showDialog(context: Context, builder: (DialogConfig) -> Unit) = context.showDialog(builder)

@JvmName("startMainActivityFrom")
fun startMainActivity(context: Context) = context.startMainActivity()
