/*
 * preferences and sharedPreferences are the same object. Each read of editor calls edit() anew, so
 * changes must be applied on the same Editor instance that received them.
 */
package util

import android.content.Context
import android.content.SharedPreferences

/** The app's one preferences file, read through [preferences] and written through [editor]. */
class SharedPreferencesManager(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("prank_conversations", Context.MODE_PRIVATE)

    val sharedPreferences: SharedPreferences get() = preferences

    val editor: SharedPreferences.Editor get() = preferences.edit()
}
