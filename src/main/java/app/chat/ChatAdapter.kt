/*
 * Shows a list of chat items in a RecyclerView and forwards taps and long presses on a row to the
 * two callbacks. submitItems replaces the whole list and redraws every row.
 */
package app.chat

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.chatdata.ChatItem

class ChatAdapter(
    private val onItemLongClick: (ChatItem) -> Boolean,
    private val onItemClick: (ChatItem) -> Unit
) : RecyclerView.Adapter<ChatItemViewHolder>() {

    private val items = mutableListOf<ChatItem>()

    override fun onBindViewHolder(holder: ChatItemViewHolder, position: Int) {
        holder.bind(items[position], items.size - 1 == position)
        holder.itemView.setOnLongClickListener { onItemLongClick(items[position]) }
        holder.itemView.setOnClickListener { onItemClick(items[position]) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatItemViewHolder {
        return ChatItemViewHolder(parent)
    }

    override fun getItemCount() = items.size

    /**
     * Each chat id hash is its own view type, so holders are pooled per id. A null id uses type 0.
     */
    override fun getItemViewType(position: Int) = items[position].chat.id?.hashCode() ?: 0

    fun submitItems(chatItems: List<ChatItem>) {
        items.clear()
        items.addAll(chatItems)
        notifyDataSetChanged()
    }

}
