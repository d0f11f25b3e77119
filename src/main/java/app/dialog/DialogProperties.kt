/*
 * Settings read by ListDialog; by default each item shows its toString, nothing is preselected,
 * and the title comes from the app name string.
 */
package app.dialog

import android.app.Dialog
import com.QuaraRia.prank.conversations.R

class DialogProperties<T> {
    var title: String? = null
    /**
     * Used only when title is null.
     */
    var titleRes: Int? = R.string.coco_app_name
    var items: List<T> = ArrayList()
    var onItemClick: ((Dialog, T) -> Unit)? = null
    var textProvider: (T) -> String = DefaultText
    var selectedProvider: (T) -> Boolean = NotSelected
    var buttonText = "OK"
    var isCancelable = true
    var showButton = true

    /**
     * Typed on Any? so one object can serve as the default for any T.
     */
    private object DefaultText : (Any?) -> String {
        override fun invoke(item: Any?): String {
            return item.toString()
        }
    }

    private object NotSelected : (Any?) -> Boolean {
        override fun invoke(item: Any?): Boolean {
            return false
        }
    }

}
