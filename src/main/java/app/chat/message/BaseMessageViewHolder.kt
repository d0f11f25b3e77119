/*
 * Shared base for chat row holders, each filling its row from a MessageItem and a protrusion flag.
 */
package app.chat.message

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.chat.data.MessageItem

abstract class BaseMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: MessageItem,showProtrusion:Boolean)
}
