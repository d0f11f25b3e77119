/*
 * Row for one call record: it inflates the call row layout, creates the binding on first access,
 * and fills in a circular profile photo, the name and a time label.
 */
package ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutCallRowBinding
import imaging.CircleCropTransform
import com.QuaraRia.prank.conversations.R
import com.bumptech.glide.Glide
import extensions.inflateView
import records.CallItem

class CallViewHolder(
	viewGroup: ViewGroup,
) : RecyclerView.ViewHolder(viewGroup.inflateView(R.layout.layout_call_row)) {

	private val binding by lazy {
		LayoutCallRowBinding.bind(itemView)
	}

	fun bind(callItem: CallItem) {
		Glide
			.with(itemView.context)
			.load(callItem.record.photo)
			.placeholder(R.drawable.drawable_default_user_vector)
			.circleCrop()
			.transform(CircleCropTransform)
			.into(binding.shapeableImageViewProfilePic)
		binding.textViewName.text = callItem.record.name
		// The label is the coco_today string, then a comma and a space, then sendTime.
		binding.textViewCallTime.text =
			itemView.context.getString(R.string.coco_today) + ", " + callItem.record.sendTime
	}
}
