/*
 * Binds one Contact into a row inflated from row_chat_user. It loads the photo with Glide, sets
 * the name and its colour, then connects each tappable area to the matching callback for this
 * contact.
 */
package app.chat

import contact.Contact
import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RowChatUserBinding
import com.QuaraRia.prank.conversations.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import extensions.inflateView

class ContactViewHolder(
    viewGroup: ViewGroup,
    private val onEditName: ((Contact) -> Unit),
    private val onEditColor: ((Contact) -> Unit),
    private val onDelete: ((Contact) -> Unit),
    private val onPhoto: ((Contact) -> Unit)
) : RecyclerView.ViewHolder(viewGroup.inflateView(R.layout.row_chat_user)) {

    private val binding by lazy { RowChatUserBinding.bind(itemView) }

    fun bindContact(contact: Contact) {
            // A null or failing photo falls back to the default user drawable. The image is
            // center-cropped and cached on disk.
            Glide.with(itemView.context)
                .load(contact.photo)
                .error(R.drawable.drawable_default_user_vector)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.imageViewProfile)
            binding.textViewName.text = contact.name
            // color must hold hex digits without '#', so FF0000 becomes #FF0000. parseColor throws
            // on any other text.
            binding.textViewName.setTextColor(Color.parseColor("#${contact.color}"))

        // Replaced right away by the photo listener below
        binding.imageViewProfile.setOnClickListener {
        }
        // Listeners are set again on every bind, so a recycled holder always reports the contact
        // it currently shows.
        binding.imageViewProfile.setOnClickListener{
            onPhoto(contact) }
        binding.relativeLayoutColor.setOnClickListener{
            onEditColor(contact) }
        binding.relativeLayoutEdit.setOnClickListener{
            onEditName(contact) }
        binding.relativeLayoutDelete.setOnClickListener{
            onDelete(contact) }

    }
}
