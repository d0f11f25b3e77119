/*
 * Each function only forwards its arguments to the extension helper and returns its result, so all
 * behaviour lives in the extension, and a change there reaches both forms.
 */
package extensions

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View

/*
 * The same helpers called with their receiver as the first argument. They live in their own file,
 * since each has the JVM signature of its receiver twin (DialogUtilsKt keeps its two, renamed).
 */

fun show(view: View) = view.show()

fun hide(view: View) = view.hide()

fun invisible(view: View) = view.invisible()

fun dpToPx(value: Number, context: Context) = value.dpToPx(context)

fun toUpperCaseTurkish(text: String?) = text.toUpperCaseTurkish()

fun getFilePathFromUri(uri: Uri, context: Context) = uri.getFilePathFromUri(context)

/**
 * Forwards to showTapTarget; isOutsideTouchable is false when a caller, as MessageActivity does,
 * leaves it out.
 */
fun showTooltip(
    view: View,
    activity: Activity,
    title: String,
    description: String,
    isOutsideTouchable: Boolean = false,
    onTargetClick: () -> Unit
) = view.showTapTarget(activity, title, description, isOutsideTouchable, onTargetClick)
