/*
 * Shows call records in a RecyclerView: submitList replaces the whole backing list and triggers a
 * full rebind, and each bound row forwards taps and long presses on its item to the constructor
 * callbacks.
 */
package ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import records.CallItem

class CallHistoryAdapter(
   private val onItemLongClick: (CallItem) -> Boolean,
   private val onItemClick: (CallItem) -> Unit,
) : RecyclerView.Adapter<CallViewHolder>() {

	private val callItems = mutableListOf<CallItem>()

	override fun onBindViewHolder(holder: CallViewHolder, position: Int) {
		holder.bind(callItems[position])
		holder.itemView.setOnLongClickListener {
			onItemLongClick(callItems[position])
		}
		holder.itemView.setOnClickListener {
			onItemClick(callItems[position])
		}
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): CallViewHolder {
		return CallViewHolder(parent)
	}

	fun submitList(CallItems: List<CallItem>) {
		callItems.clear()
		callItems.addAll(CallItems)
		notifyDataSetChanged()
	}

	override fun getItemCount(): Int {
		return callItems.size
	}

	override fun getItemViewType(position: Int): Int {
		// The view type comes from the hash of the record id, or is 0 when the id is null.
		return callItems[position].record.id?.hashCode() ?: 0
	}
}
