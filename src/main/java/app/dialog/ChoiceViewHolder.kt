/*
 * Row view for one choice: it shows the provider's text underlined and forwards taps anywhere on
 * the row to the adapter's click callback.
 */
package app.dialog

import android.text.Html
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RowDialogButtonChoiceBinding
import com.QuaraRia.prank.conversations.R
import extensions.inflateView

class ChoiceViewHolder<T>(
    parent: ViewGroup,
    private val textProvider: (T) -> String,
    private val selectedProvider: (T) -> Boolean,
    private val onItemClick: (T) -> Unit,
) : RecyclerView.ViewHolder(parent.inflateView(R.layout.row_dialog_button_choice, false)) {

    private val binding by lazy { RowDialogButtonChoiceBinding.bind(itemView.rootView) }
    fun bind(item: T, isLast: Boolean, isAllow: Boolean) {
        binding.apply {
            // The text is embedded in HTML, so any markup in the provider's string is parsed too.
            textView.text = Html.fromHtml("<u>${textProvider(item)}</u>")
            rowLayout.setOnClickListener {
                onItemClick(item)
            }
            // Cancel rows are highlighted in red
            if (textView.text.contains("CANCEL") || textView.text.contains("Cancel")) {
                textView.setBackgroundResource(R.drawable.drawable_shape_cherry_red_radius_6)

            } else textView.background = null

        }

    }
}
