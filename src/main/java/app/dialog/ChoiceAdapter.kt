/*
 * Backs a choice list that seeds its selection from selectedProvider and updates it as rows are
 * tapped, in single- or multi-choice mode. View holders read the selection through a membership
 * lambda, and every tap is then reported to onItemClick with the owning dialog.
 */
package app.dialog

import android.app.Dialog
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ChoiceAdapter<T>(
    private val dialog: ListDialog<T>,
    private val items: List<T>,
    private val allowMultiChoice: Boolean,
    private val textProvider: (T) -> String,
    private val selectedProvider: (T) -> Boolean,
    private val onItemClick: ((Dialog, T) -> Unit)?,
) : RecyclerView.Adapter<ChoiceViewHolder<T>>() {

    val selected = mutableListOf<T>()

    /**
     * Preselects each item the provider marks; for example, items [A, B, C] with only B marked
     * give selected [B].
     */
    init {
        items.forEach { item ->
            if (selectedProvider(item)) {
                selected.add(item)
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ChoiceViewHolder<T>, position: Int) {
        holder.bind(items[position], position == itemCount - 1, allowMultiChoice)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceViewHolder<T> {
        return ChoiceViewHolder(parent, textProvider, { item -> selected.contains(item) }, { item ->
            if (allowMultiChoice.not() && selected.contains(item).not()) {
                selected.clear()
                selected.add(item)
                notifyDataSetChanged()
            } else if (allowMultiChoice) {
                if (selected.contains(item)) {
                    selected.remove(item)
                    notifyDataSetChanged()
                } else {
                    selected.add(item)
                    notifyDataSetChanged()
                }
            }
            // Runs after the selection update, for every tap in both modes.
            onItemClick?.invoke(dialog, item)
        })
    }
}
