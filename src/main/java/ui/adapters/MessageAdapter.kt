/*
 * Lists status messages in a RecyclerView; submitList swaps in a full copy of the given list and
 * rebinds every row. Row taps and long presses go to the adapter's callbacks, while delete and
 * seen-count clicks are handed to each holder when it is created.
 */
package ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.status.StatusMessage

class MessageAdapter(
	private val onItemLongClick: (StatusMessage) -> Boolean,
	private val onItemClick: (StatusMessage) -> Unit,
	private val onDeleteClick: (StatusMessage) -> Unit,
	private val onSeenCountClick: (StatusMessage) -> Unit,
) : RecyclerView.Adapter<MessageViewHolder>() {

	private val messages = mutableListOf<StatusMessage>()

	override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
		holder.bind(messages[position])
		holder.itemView.setOnLongClickListener {
			onItemLongClick(messages[position])
		}
		holder.itemView.setOnClickListener {
			onItemClick.invoke(messages[position])
		}
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): MessageViewHolder {
		return MessageViewHolder(parent, onDeleteClick, onSeenCountClick)
	}

	fun submitList(statusMessages: List<StatusMessage>) {
		messages.clear()
		messages.addAll(statusMessages)
		notifyDataSetChanged()
	}

	override fun getItemCount(): Int {
		return messages.size
	}

	override fun getItemViewType(position: Int): Int {
		// The message id itself serves as the view type.
		return messages[position].id
	}
}
