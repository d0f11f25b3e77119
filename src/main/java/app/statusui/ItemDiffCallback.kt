/*
 * Adapts two lists and a caller-supplied identity test to DiffUtil, so a list change can be
 * dispatched as moves, inserts and removals.
 */
package app.statusui

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback<ITEM>(
    private val oldList: List<ITEM>,
    private val newList: List<ITEM>,
    private val sameItemCondition: (ITEM, ITEM) -> Boolean
) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        sameItemCondition(oldList[oldItemPosition], newList[newItemPosition])

    override fun getNewListSize() = newList.size

    override fun getOldListSize() = oldList.size

    /**
     * Items matched by sameItemCondition are never reported as changed, so the diff does not
     * rebind their rows.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = true
}
