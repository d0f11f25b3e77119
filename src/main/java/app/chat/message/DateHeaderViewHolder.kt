/*
 * Shows a date line row. The adapter picks this holder for TEXT_CENTER messages, and the message
 * text itself is shown as the date.
 */
package app.chat.message

import android.view.ViewGroup
import app.binding.RowMessageDateBinding
import app.chat.data.MessageItem
import com.QuaraRia.prank.conversations.R
import extensions.inflateView

class DateHeaderViewHolder(parent: ViewGroup) :
    BaseMessageViewHolder(parent.inflateView(R.layout.row_message_date)) {
    private val binding: RowMessageDateBinding by lazy {
        RowMessageDateBinding.bind(itemView)
    }

    override fun bind(item: MessageItem, showDate: Boolean) {

        binding.textViewDate.text = item.message.message
    }
}
