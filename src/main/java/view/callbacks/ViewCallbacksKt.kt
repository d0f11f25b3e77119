/*
 * Keeps a CallbackList on each view under a tag key, creating it on first lookup. runViewCallbacks
 * runs the lists for the view and all its descendants, while runGroupCallbacks runs them only for
 * direct children.
 */
package view.callbacks

import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.children

private val callbackTagKey = ViewTags.callbackTagKey
private val flaggedTagKey = ViewTags.flaggedTagKey

fun View.runViewCallbacks() {
	allViews.forEach { it.getCallbacks().runAll() }
}

fun ViewGroup.runGroupCallbacks() {
	children.forEach { it.getCallbacks().runAll() }
}

private fun View.getCallbacks(): CallbackList {
	return getTag(callbackTagKey) as CallbackList? ?: CallbackList().also {
		setTag(callbackTagKey, it)
	}
}

fun View.setFlagged(flagged: Boolean) {
	setTag(flaggedTagKey, flagged)
}
