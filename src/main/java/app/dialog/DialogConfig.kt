/*
 * Holds mutable settings that CustomDialog reads to build itself. Callers set fields directly or
 * through the alias properties and setter-style functions below. The defaults give a title from
 * the coco_app_name resource, an "OK" positive button, no negative button, no close icon, a
 * cancelable dialog and no input field.
 */
package app.dialog

import com.QuaraRia.prank.conversations.R
import extensions.StatusType

class DialogConfig {
    var title: String? = null
    /**
     * Used only while title stays null, because CustomDialog prefers the literal string.
     */
    var titleResId: Int? = R.string.coco_app_name
    var message: String? = null
    var messageResId: Int? = null
    var messageIsHtml: Boolean = false
    var messageHtml: String? = null
    /**
     * Because this default is non-null, the positive button shows unless both this and
     * positiveTextResId are set to null.
     */
    var positiveText: String? = "OK"
    var positiveTextResId: Int? = null
    var negativeText: String? = null
    var negativeTextResId: Int? = null
    var showCloseButton: Boolean = false
    var cancelable: Boolean = true
    var inputEnabled: Boolean = false
    var inputText: String? = null
    var inputTextResId: Int? = null
    var hint: String? = null
    var hintResId: Int? = null
    var inputType: Int? = null
    var maxLength: Int? = null
    /**
     * Runs as an extension on the current input text. A non-empty result blocks confirmation in
     * CustomDialog.
     */
    var inputTransform: (CharSequence?.() -> CharSequence?)? = null
    var onPositiveClick: (() -> Unit)? = null
    var onNegativeClick: (() -> Unit)? = null
    var onInputConfirm: ((CharSequence?) -> Unit)? = null
    var onTextChanged: (CharSequence?.() -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    var style: StatusType? = null
    var iconResId: Int? = null

    // The other names and the setter-call form (`it.setTitle(...)`) that callers use for the same
    // settings.
    var type by this::style
    /**
     * Both this property and cancelable would compile to a setCancelable(boolean) setter, so this
     * setter gets its own JVM name; showCloseButton below is handled the same way.
     */
    @set:JvmName("setIsCancelable")
    var isCancelable by this::cancelable
    @set:JvmName("setIsShowCloseButton")
    var isShowCloseButton by this::showCloseButton
    /**
     * Lets callers write onInputConfirm { ... } as a function call that sets the property.
     */
    fun onInputConfirm(action: (CharSequence?) -> Unit) { onInputConfirm = action }
    /**
     * Each explicit setter needs a JvmName because its natural JVM name, such as setTitle(String),
     * already belongs to the property's generated setter.
     */
    @JvmName("title") fun setTitle(value: String?) { title = value }
    @JvmName("message") fun setMessage(value: String?) { message = value }
    @JvmName("positiveText") fun setPositiveText(value: String?) { positiveText = value }
    @JvmName("hint") fun setHint(value: String?) { hint = value }
    @JvmName("inputEnabled") fun setInputEnabled(value: Boolean) { inputEnabled = value }
    @JvmName("maxLength") fun setMaxLength(value: Int?) { maxLength = value }
    @JvmName("cancelable") fun setCancelable(value: Boolean) { cancelable = value }
    @JvmName("showCloseButton") fun setShowCloseButton(value: Boolean) { showCloseButton = value }
    @JvmName("style") fun setStyle(value: StatusType?) { style = value }
    @JvmName("onPositiveClick") fun setOnPositiveClick(action: () -> Unit) { onPositiveClick = action }
    /**
     * Named onInputConfirmAction on the JVM because onInputConfirm is already taken by the
     * function above.
     */
    @JvmName("onInputConfirmAction") fun setOnInputConfirm(action: (CharSequence?) -> Unit) { onInputConfirm = action }
}
