/*
 * Shows one chat's messages in a RecyclerView, one holder class per MessageType, with the enum
 * ordinal used as the view type. setItems replaces the whole list and redraws every row. Each bind
 * passes a tail flag that depends on the sender of the row above. Row clicks go to onItemClick.
 * The start and pause callbacks are handed only to the audio holders.
 */
package app.chat.message

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.data.MessageItem
import app.chat.data.MessageType

class MessageAdapter(
    private val onItemClick: (MessageItem) -> Unit,
    private val onStart: (MessageItem, Int) -> Unit,
    private val onPause: (MessageItem) -> Unit,
) : RecyclerView.Adapter<BaseMessageViewHolder>() {

    /**
     * Owned by the adapter and changed only through setItems, so the row positions captured in
     * click listeners match this list until the next setItems.
     */
    private val items = mutableListOf<MessageItem>()

    /**
     * True for the first row and whenever the sender differs from the row above. A run of messages
     * from one sender shows the tail only on its first row.
     */
    private fun shouldShowTail(index: Int): Boolean {
        if (index == 0) {
            return true
        }

        if (index <= 0) {
            return true
        }

        // Example: rows with userIds 5, 5, 7 give true, false, true.
        val currentItem = items[index]
        val previousItem = items[index - 1]
        return currentItem.message.userId != previousItem.message.userId
    }

    override fun onBindViewHolder(holder: BaseMessageViewHolder, position: Int) {
        holder.bind(items[position], shouldShowTail(position))
        // The listener captures the position at bind time. setItems calls notifyDataSetChanged,
        // which rebinds every row, so the captured positions follow each new list.
        holder.itemView.setOnClickListener { this.onItemClicked(position, it) }
    }

    private fun onItemClicked(position: Int, view: View) {
        onItemClick.invoke(
            items[position],
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // The ordinal travels as the view type and is mapped back to a holder in
        // onCreateViewHolder. Adding or reordering MessageType entries changes which holder each
        // row gets.
        return item.message.messageAdapterItemType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMessageViewHolder {
        return when (viewType) {
            MessageType.TEXT_CENTER.ordinal -> {
                DateHeaderViewHolder(parent)
            }

            MessageType.INCOMING_TEXT.ordinal -> {
                IncomingTextHolder(parent)
            }

            MessageType.OUTGOING_TEXT.ordinal -> {
                OutgoingTextHolder(parent)
            }

            MessageType.INCOMING_PHOTO.ordinal -> {
                IncomingImageHolder(parent)
            }

            MessageType.OUTGOING_PHOTO.ordinal -> {
                OutgoingImageHolder(parent)
            }

            MessageType.INCOMING_AUDIO.ordinal -> {
                AudioMessageViewHolder(parent, onPause, onStart)
            }

            MessageType.OUTGOING_AUDIO.ordinal -> {
                OutgoingAudioHolder(parent, onStart, onPause)
            }

            MessageType.INCOMING_VOICE_CALL.ordinal -> {
                IncomingCallStatusHolder(parent)
            }

            MessageType.OUTGOING_VOICE_CALL.ordinal -> {
                OutgoingCallStatusPlainHolder(parent)
            }

            MessageType.INCOMING_VIDEO_CALL.ordinal -> {
                CallStatusViewHolder(parent)
            }

            MessageType.OUTGOING_VIDEO_CALL.ordinal -> {
                OutgoingCallStatusHolder(parent)
            }

            else -> {
                IncomingTextHolder(parent)
            }
        }
    }

    fun setItems(messageItems: List<MessageItem>) {
        // Clearing before adding means a list passed in twice never duplicates rows. An empty list
        // leaves the view empty.
        items.clear()
        items.addAll(messageItems)
        notifyDataSetChanged()
    }
}
