/*
 * Lists status entries using StatusAddViewHolder rows; submitList replaces the contents with the
 * given list and rebinds all rows. Taps and long presses on a row go to the adapter's callbacks,
 * and the delete callback is passed to each holder for its delete button.
 */
package ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.status.StatusItem

class StatusAdapter(
	private val onItemLongClick: (StatusItem) -> Boolean,
	private val onItemClick: (StatusItem) -> Unit,
	private val onDeleteClick: (StatusItem) -> Unit,
) : RecyclerView.Adapter<StatusAddViewHolder>() {

	private val statusItems = mutableListOf<StatusItem>()

	override fun onBindViewHolder(holder: StatusAddViewHolder, position: Int) {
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
	): StatusAddViewHolder {
		return StatusAddViewHolder(parent, onDeleteClick)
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
		// The view type is the hash of the status id, or 0 when the id is null.
		return statusItems[position].status.id?.hashCode() ?: 0
	}
}
