/*
 * Lists status entries using StatusViewHolder rows, with no delete handling. submitList replaces
 * the backing list wholesale and rebinds all rows, and each bound row sends taps and long presses
 * to the constructor callbacks.
 */
package ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.status.StatusItem

class StatusPreviewAdapter(
   private val onItemLongClick: (StatusItem) -> Boolean,
   private val onItemClick: (StatusItem) -> Unit,
) : RecyclerView.Adapter<StatusViewHolder>() {

	private val statusItems = mutableListOf<StatusItem>()

	override fun onBindViewHolder(holder: StatusViewHolder, position: Int) {
		holder.bind(statusItems[position])
		holder.itemView.setOnLongClickListener {
			onItemLongClick(statusItems[position])
		}
		holder.itemView.setOnClickListener {
			onItemClick.invoke(statusItems[position])
		}
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): StatusViewHolder {
		return StatusViewHolder(parent)
	}

	fun submitList(statusItems: List<StatusItem>) {
		this.statusItems.clear()
		this.statusItems.addAll(statusItems)
		notifyDataSetChanged()
	}

	override fun getItemCount(): Int {
		return statusItems.size
	}

	override fun getItemViewType(position: Int): Int {
		// The hash of the status id is the view type; a null id yields 0.
		return statusItems[position].status.id?.hashCode() ?: 0
	}
}
