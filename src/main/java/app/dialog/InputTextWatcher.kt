/*
 * Turns the three-method TextWatcher into a single callback that receives the full current text on
 * every change. The before and after hooks do nothing.
 */
package app.dialog

import android.text.Editable
import android.text.TextWatcher

class InputTextWatcher(private val onTextChanged: (CharSequence?) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onTextChanged.invoke(s)
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
