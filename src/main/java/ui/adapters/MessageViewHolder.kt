/*
 * Binds one status message row. For PHOTO messages the photo slot shows the message image, and for
 * TEXT messages it shows a solid color swatch; both are cropped by CircleCropTransform. The text
 * view is shown only for TEXT. Delete and seen-count clicks pass the bound message to the
 * callbacks given at construction.
 */
package ui.adapters

import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutStatusMessageRowBinding
import app.status.StatusMessage
import app.status.StatusMessageType
import app.statusui.ThemeAssets
import imaging.CircleCropTransform
import com.QuaraRia.prank.conversations.R
import com.bumptech.glide.Glide
import extensions.hide
import extensions.inflateView
import extensions.show

class MessageViewHolder(
	viewGroup: ViewGroup,
	private val onDeleteClick: (StatusMessage) -> Unit,
	private val onSeenCountClick: (StatusMessage) -> Unit
) : RecyclerView.ViewHolder(viewGroup.inflateView(R.layout.layout_status_message_row)) {

	private val viewBinding by lazy {
		LayoutStatusMessageRowBinding.bind(itemView)
	}

	fun bind(statusMessage: StatusMessage) {
		if (statusMessage.statusMessageType == StatusMessageType.PHOTO) {
			Glide.with(itemView.context).load(statusMessage.statusImageUrl)
				.placeholder(R.mipmap.profil_defauld)
				.centerCrop()
				.transform(CircleCropTransform)
				.into(viewBinding.photoImage)
			hide(viewBinding.messageText)
		} else if (statusMessage.statusMessageType == StatusMessageType.TEXT) {
			// The index must lie within ThemeAssets.colors; the chosen color resource becomes a
			// ColorDrawable that is loaded like an image.
			Glide.with(itemView.context).load(
				ColorDrawable(
					ContextCompat.getColor(
						itemView.context,
						ThemeAssets.colors[statusMessage.textBackgroundColorIndex]
					)
				)
			)
				.placeholder(R.mipmap.profil_defauld)
				.centerCrop()
				.transform(CircleCropTransform)
				.into(viewBinding.photoImage)
			show(viewBinding.messageText)
			viewBinding.messageText.text = statusMessage.text
		} else {
			// Other types leave the photo as it was last bound and only hide the text.
			hide(viewBinding.messageText)
		}
		viewBinding.nameText.text =
			itemView.context.getString(R.string.coco_today) + " " + statusMessage.sendTime
		viewBinding.seenText.text = statusMessage.seenCount.toString()
		// Listeners are reset on every bind, so a recycled row acts on its current message.
		viewBinding.deleteIcon.setOnClickListener {
			onDeleteClick.invoke(statusMessage)
		}
		viewBinding.seenLayout.setOnClickListener {
			onSeenCountClick.invoke(statusMessage)
		}
	}
}
