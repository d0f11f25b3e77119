/*
 * A generic RecyclerView adapter configured entirely by functions. One function inflates a
 * ViewBinding per view type, another fills it for an item, and optional ones supply click
 * handling, view types, stable ids and an identity test. submitItems replaces the backing list. It
 * uses a DiffUtil pass when an identity test exists and the list already has items, and a full
 * refresh otherwise.
 */
package app.statusui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import extensions.getLayoutInflater
import chart.copy

open class ViewBindingAdapter<ITEM, VB : ViewBinding>(
    private val onCreateViewBinding: (LayoutInflater, ViewGroup, Int) -> VB,
    private val onBindViewBinding: (VB, ITEM, Int) -> Unit,
    private val onItemClick : ((ITEM, Int) -> Unit)? = null,
    private val itemViewTypeProvider: ((ITEM, Int) -> Int)? = null,
    private val itemIdProvider: ((ITEM, Int) -> Long)? = null,
    private val areItemsTheSameCondition: ((ITEM, ITEM) -> Boolean)? = null,
) : RecyclerView.Adapter<BindingViewHolder<VB>>() {
    /**
     * Read at click time; it starts as onItemClick and may be null, in which case taps do nothing.
     */
    private var itemClickHandler: ((ITEM, Int) -> Unit)? = onItemClick
    /**
     * Starts as a mutable list so that the MutableList cast in submitItems succeeds.
     */
    private var items: List<ITEM> = mutableListOf()

    init {
        // Stable ids are enabled only when an id provider is given.
        if (itemIdProvider != null) {
            setHasStableIds(true)
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<VB>, position: Int) {
        // Positions outside the list bind nothing and get no click listener.
        items.getOrNull(position)?.let { item ->
            onBindViewBinding(holder.viewBinding, item, position)
            holder.itemView.setOnClickListener {
                // The position is read on click, so a row moved by a diff reports where it is now.
                itemClickHandler?.invoke(item, holder.adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BindingViewHolder(
        onCreateViewBinding(parent.getLayoutInflater(), parent, viewType)
    )

    fun submitItems(value: List<ITEM>) {
        // With no identity test, or with nothing shown yet, there is nothing to diff against, so
        // the whole list is redrawn.
        if (areItemsTheSameCondition == null || items.isEmpty()) {
            (items as? MutableList<ITEM>)?.copy(value)
            notifyDataSetChanged()
        } else {
            // The diff is calculated synchronously against the current list before that list is
            // updated. It is dispatched only afterwards, so the notifications line up with the new
            // contents.
            val diffResult = DiffUtil.calculateDiff(
                ItemDiffCallback(
                    oldList = items,
                    newList = value,
                    sameItemCondition = areItemsTheSameCondition
                )
            )
            (items as? MutableList<ITEM>)?.copy(value)

            diffResult.dispatchUpdatesTo(this)
        }

    }

    override fun getItemCount() = items.size

    /**
     * Falls back to the default id when no provider is set or the position is out of range.
     */
    override fun getItemId(position: Int) = items.getOrNull(position)?.let { item ->
        itemIdProvider?.invoke(item, position)
    } ?: super.getItemId(position)

    /**
     * Uses the same fallback for view types: the default type applies when no provider is set.
     */
    override fun getItemViewType(position: Int) = items.getOrNull(position)?.let { item ->
        itemViewTypeProvider?.invoke(item, position)
    } ?: super.getItemViewType(position)
}
