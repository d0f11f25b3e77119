/*
 * Binds one status row: a circular profile photo, a donut chart with one segment per status
 * message, the contact name, a status line and an add button. Everything comes from the given
 * StatusItem, so the holder keeps no state between binds beyond its lazily bound views. The add
 * button shows only for the row with id -1 when it has no messages; every other row hides it.
 */
package ui.adapters

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutStatusRowBinding
import app.status.StatusItem
import chart.ChartSegment
import com.QuaraRia.prank.conversations.R
import com.bumptech.glide.Glide
import extensions.hide
import extensions.inflateView
import extensions.show
import imaging.CircleCropTransform

class StatusViewHolder(viewGroup: ViewGroup) : RecyclerView.ViewHolder(viewGroup.inflateView(R.layout.layout_status_row)) {

    /**
     * Bound on first access and then reused for each later bind of this recycled row view.
     */
    private val viewBinding by lazy { LayoutStatusRowBinding.bind(itemView) }

    fun bind(statusItem: StatusItem) {

        // Glide shows the default user drawable until the photo loads, then center-crops it and
        // applies the circle crop.
        Glide.with(itemView.context).load(statusItem.status.photo)
            .placeholder(R.drawable.drawable_default_user_vector)
            .centerCrop().transform(CircleCropTransform)
            .into(viewBinding.profilePic)

        // Each message gets an equal weight of 1, so three messages give three equal thirds.
        // Unseen messages are green and seen ones gray.
        viewBinding.donutChart.items = statusItem.statusMessageList.map {
            ChartSegment(
                1F,
                ContextCompat.getColor(
                    itemView.context,
                    if (!it.isSeen) R.color.dark_mode_green else R.color.gray_500
                )
            )
        }

        viewBinding.nameText.text = statusItem.status.name

        // The newest message's send time (the list is newest first) follows the "today" label. A
        // null send time leaves just the label and a space.
        viewBinding.statusText.text =
            if (statusItem.statusMessageList.isEmpty()) itemView.context.getText(R.string.No_status_added___)
            else "${itemView.context.getString(R.string.coco_today)} ${statusItem.statusMessageList.firstOrNull()?.sendTime ?: ""}"

        // A status id of -1 is treated as the user's own status; the add button appears only if it
        // has no messages yet.
        if (statusItem.status.id == -1) {
            // My status
            if (statusItem.statusMessageList.isEmpty()) {
                viewBinding.addButton.show()
                return
            }
        }
        // Explicit hide is needed because holders are recycled; a row that earlier showed the
        // button would otherwise keep it.
        viewBinding.addButton.hide()
    }
}
