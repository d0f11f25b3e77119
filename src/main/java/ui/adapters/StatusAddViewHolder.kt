/*
 * Binds one status entry row: a profile photo, the name, a donut chart with one segment per status
 * message, a label counting the messages, and a delete button that passes the entry to the
 * callback.
 */
package ui.adapters

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutStatusAddRowBinding
import app.status.StatusItem
import imaging.CircleCropTransform
import com.QuaraRia.prank.conversations.R
import com.bumptech.glide.Glide
import extensions.hide
import extensions.inflateView
import extensions.show
import chart.ChartSegment

class StatusAddViewHolder(
	viewGroup: ViewGroup,
	private val onDeleteClick: (StatusItem) -> Unit
) : RecyclerView.ViewHolder(viewGroup.inflateView(R.layout.layout_status_add_row)) {

	private val viewBinding by lazy {
		LayoutStatusAddRowBinding.bind(itemView)
	}

	fun bind(statusItem: StatusItem) {
		Glide.with(itemView.context).load(statusItem.status.photo)
			.placeholder(R.mipmap.profil_defauld)
			.centerCrop()
			.transform(CircleCropTransform)
			.into(viewBinding.shapeableImageViewProfilePic)
		// Every message gets an equal weight of 1f, green if unseen and gray if seen; for example,
		// three messages with one seen give two green segments and one gray.
		val chartSegments = mutableListOf<ChartSegment>()
		for (statusMessage in statusItem.statusMessageList) {
			chartSegments.add(
				ChartSegment(
					1f,
					ContextCompat.getColor(
						itemView.context, if (!statusMessage.isSeen) {
							R.color.dark_mode_green
						} else {
							R.color.gray_500
						}
					)
				)
			)
		}
		viewBinding.donutChart.items = chartSegments
		viewBinding.textViewName.text = statusItem.status.name
		// An empty list shows the No_status_added___ text; otherwise the count comes first, so 3
		// messages read as 3 followed by the status_added__ text.
		viewBinding.textViewStatus.text = if (statusItem.statusMessageList.size == 0) {
			itemView.context.getString(R.string.No_status_added___)
		} else {
			statusItem.statusMessageList.size.toString() + " " + itemView.context.getString(R.string.status_added__)
		}
		viewBinding.imageButtonDelete.setOnClickListener {
			onDeleteClick.invoke(statusItem)
		}
		// The own status (id -1) can't be deleted, so its delete button is hidden.
		if (statusItem.status.id == -1) {
			hide(viewBinding.imageButtonDelete)
		} else {
			show(viewBinding.imageButtonDelete)
		}
	}
}
