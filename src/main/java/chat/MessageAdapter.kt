/*
 * Holds a replaceable list of messages for a RecyclerView; every row uses MessageViewHolder, which
 * gets the delete callback.
 */
package chat

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chat.data.RealMessage

class MessageAdapter(private val onItemDeleteClick: (RealMessage) -> Unit): RecyclerView.Adapter<MessageViewHolder>() {

    private val messages = mutableListOf<RealMessage>()

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        holder.bind(messages[position])
    }

    /**
     * viewType is ignored: each type, including the ordinal from getItemViewType, gets the same
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder =
        MessageViewHolder(parent, onItemDeleteClick)

    /**
     * Replaces the whole list and redraws everything; the input list is copied into the adapter's
     * own.
     */
    fun setMessages(realMessages: List<RealMessage>) {
        messages.clear()
        messages.addAll(realMessages)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = messages.size

    override fun getItemViewType(position: Int): Int =
        messages[position].messageAdapterItemType.ordinal
}
