/*
 * Fills one chat-list row from a ChatItem. It sets the round photo, the name, an unread counter
 * and an optional bottom spacer, then summarizes the last message with its time, a delivery icon,
 * and a label and media icon chosen by the message's adapter item type. Because RecyclerView
 * reuses holders, most views are explicitly shown or hidden on each call rather than changed only
 * when needed. SINGLE chats and all other chat types run separate but matching type branches. A
 * row with no last message hides the whole message container.
 */
package app.chat

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RowChatItemBinding
import app.chat.data.MessageStatus
import app.chat.data.MessageType
import app.chatdata.ChatItem
import app.chatdata.ChatType
import com.QuaraRia.prank.conversations.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import extensions.hide
import extensions.inflateView
import extensions.invisible
import extensions.show
import java.util.Date
import util.DateUtilities

class ChatItemViewHolder(viewGroup: ViewGroup) :
    RecyclerView.ViewHolder(viewGroup.inflateView(R.layout.row_chat_item, false)) {
    /**
     * Lazy, so the binding is created on the first bind and then reused for every later rebind of
     * this holder.
     */
    private val viewBinding: RowChatItemBinding by lazy { RowChatItemBinding.bind(itemView) }

    fun bind(
        chatItem: ChatItem,
        showDummyBottom: Boolean
    ) {
        val context = itemView.context

        // Shows the default profile picture until the chat photo loads, crops it to a circle, and
        // caches both the source and the transformed image on disk (DiskCacheStrategy.ALL).
        Glide.with(itemView.context)
            .load(chatItem.chat.photo)
            .placeholder(R.mipmap.profil_defauld)
            .circleCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(viewBinding.profilePic)
        viewBinding.nameText.setText(
            chatItem.chat.name
        )
        val unreadCount = chatItem.unreadCount
        // When the count is positive it is shown as plain text, for example 3 becomes "3". Zero, a
        // negative or no count makes the counter invisible.
        if (unreadCount != null) {
            if (unreadCount > 0) {
                viewBinding.textViewUnreadCount.show()
                viewBinding.textViewUnreadCount.setText(
                    chatItem.unreadCount.toString()
                )
            } else {
                viewBinding.textViewUnreadCount.invisible()
            }
        } else viewBinding.textViewUnreadCount.invisible()
        if (showDummyBottom) {
            viewBinding.relativeLayoutDummyBottom.show()
        } else {
            viewBinding.relativeLayoutDummyBottom.hide()
        }
        // With no last message, only the container is hidden, at the end. The time, status, text
        // and media views inside keep whatever an earlier bind gave them, and are hidden along
        // with their parent.
        val latestMessage = chatItem.lastMessage
        if (latestMessage != null) {
            viewBinding.textViewMessageContainer.show()
            val timeText = viewBinding.timeText
            val dateUtilities = DateUtilities()
            // A missing createdTime falls back to the current time in epoch milliseconds, so the
            // row shows the time of binding instead of an empty field.
            timeText.setText(
                dateUtilities.formatTime(
                    latestMessage.createdTime ?: Date().time
                )
            )
            // Only SEEN and SENT have icons. Any other status value hides the delivery icon, so a
            // recycled row does not keep a tick from its previous item.
            if (latestMessage.status == MessageStatus.SEEN) {
                viewBinding.imageButtonDeliveryStatus.show()
                viewBinding.imageButtonDeliveryStatus.setImageResource(R.mipmap.goruldu_icon)
            } else if (latestMessage.status == MessageStatus.SENT) {
                viewBinding.imageButtonDeliveryStatus.show()
                viewBinding.imageButtonDeliveryStatus.setImageResource(R.mipmap.gonderildi_icon)
            } else {
                viewBinding.imageButtonDeliveryStatus.hide()
            }

            // SINGLE chats show the message content directly. Every other chat type goes through
            // the userId check and then its own type branches.
            if (chatItem.chat.chatType == ChatType.SINGLE) {
                // Incoming and outgoing variants of each kind are grouped together, so the message
                // direction never changes the summary. In this branch the visibility of the
                // last-message text is never changed; it keeps its current state.
                if (latestMessage.messageAdapterItemType == MessageType.INCOMING_TEXT ||
                    latestMessage.messageAdapterItemType == MessageType.OUTGOING_TEXT
                ) {
                    viewBinding.textViewLastMessage.setText(
                        latestMessage.message
                    )
                    // The media icon is hidden so that a recycled row does not keep a camera, mic
                    // or call icon from an earlier item.
                    viewBinding.imageButtonMedia.hide()
                } else if (latestMessage.messageAdapterItemType == MessageType.INCOMING_PHOTO ||
                    latestMessage.messageAdapterItemType == MessageType.OUTGOING_PHOTO
                ) {
                    // Photo messages show a localized label and a camera icon instead of any
                    // message text.
                    viewBinding.textViewLastMessage.setText(context.getString(R.string.coco_photo))
                    viewBinding.imageButtonMedia.setImageResource(R.mipmap.camera)
                    viewBinding.imageButtonMedia.show()
                } else if (latestMessage.messageAdapterItemType == MessageType.INCOMING_AUDIO ||
                    latestMessage.messageAdapterItemType == MessageType.OUTGOING_AUDIO
                ) {
                    // Audio messages show the recordTimeDisplay string instead of the message
                    // body, with a mic icon.
                    viewBinding.textViewLastMessage.setText(
                        latestMessage.recordTimeDisplay
                    )
                    viewBinding.imageButtonMedia.setImageResource(R.mipmap.voice_mic_green)
                    viewBinding.imageButtonMedia.show()
                } else if (latestMessage.messageAdapterItemType == MessageType.INCOMING_VOICE_CALL ||
                    latestMessage.messageAdapterItemType == MessageType.OUTGOING_VOICE_CALL
                ) {
                    // Voice and video calls each get a localized label and their own call icon.
                    viewBinding.textViewLastMessage.setText(context.getString(R.string.Voice_call))
                    viewBinding.imageButtonMedia.setImageResource(R.drawable.drawable_ic_phone_callback_24)
                    viewBinding.imageButtonMedia.show()
                } else if (latestMessage.messageAdapterItemType == MessageType.INCOMING_VIDEO_CALL ||
                    latestMessage.messageAdapterItemType == MessageType.OUTGOING_VIDEO_CALL
                ) {
                    viewBinding.textViewLastMessage.setText(context.getString(R.string.Video_call))
                    viewBinding.imageButtonMedia.setImageResource(R.drawable.drawable_ic_missed_video_call_24)
                    viewBinding.imageButtonMedia.show()
                } else {
                    // Any type not listed above falls back to the coco_typing2 string, with no
                    // media icon.
                    viewBinding.textViewLastMessage.setText(context.getString(
                            R.string.coco_typing2
                        ))
                    viewBinding.imageButtonMedia.hide()
                }
            } else {
                // Both locals hold the same userId value (the sender: -1 me, -2 my friend). The
                // check below compares it with -1 and with -2.
                val integer = latestMessage.userId


                val incoming = latestMessage.userId

                // Messages with status -1 or -2 show their text without the sender prefix
                if ((integer == null || integer != -1) && (incoming == null || incoming != -2)) {
                    // For example, userName "Ann" gives "Ann:".
                    viewBinding.textViewLastMessage.setText(
                        latestMessage.userName + ":"
                    )
                    viewBinding.textViewLastMessage.show()
                } else {
                    // In the else branch the text view is hidden when the message is null or empty
                    // and shown otherwise, and only then is the text set.
                    val message = latestMessage.message

                    if (message.isNullOrEmpty()) {
                        viewBinding.textViewLastMessage.hide()
                    } else {
                        viewBinding.textViewLastMessage.show()
                    }
                    viewBinding.textViewLastMessage.setText(
                        latestMessage.message
                    )
                }

                // Each branch sets the text, shows it and sets the media icon, whatever the
                // userId step above did.
                if (latestMessage.messageAdapterItemType == MessageType.INCOMING_TEXT ||
                    latestMessage.messageAdapterItemType == MessageType.OUTGOING_TEXT
                ) {
                    // Unlike the SINGLE branch, every case here also shows the text view, which
                    // undoes a hide from the empty-message check above.
                    viewBinding.textViewLastMessage.setText(
                        latestMessage.message
                    )
                    viewBinding.imageButtonMedia.hide()
                    viewBinding.textViewLastMessage.show()
                } else if (latestMessage.messageAdapterItemType == MessageType.INCOMING_PHOTO ||
                    latestMessage.messageAdapterItemType == MessageType.OUTGOING_PHOTO
                ) {
                    viewBinding.textViewLastMessage.setText(context.getString(R.string.coco_photo))
                    viewBinding.imageButtonMedia.setImageResource(R.mipmap.camera)
                    viewBinding.imageButtonMedia.show()
                    viewBinding.textViewLastMessage.show()
                } else if (latestMessage.messageAdapterItemType == MessageType.INCOMING_AUDIO ||
                    latestMessage.messageAdapterItemType == MessageType.OUTGOING_AUDIO
                ) {
                    viewBinding.textViewLastMessage.setText(
                        latestMessage.recordTimeDisplay
                    )
                    viewBinding.imageButtonMedia.setImageResource(R.mipmap.voice_mic_green)
                    viewBinding.imageButtonMedia.show()
                    viewBinding.textViewLastMessage.show()
                } else if (latestMessage.messageAdapterItemType == MessageType.INCOMING_VOICE_CALL ||
                    latestMessage.messageAdapterItemType == MessageType.OUTGOING_VOICE_CALL
                ) {
                    viewBinding.textViewLastMessage.setText(context.getString(R.string.Voice_call))
                    viewBinding.imageButtonMedia.setImageResource(R.drawable.drawable_ic_phone_callback_24)
                    viewBinding.imageButtonMedia.show()
                    viewBinding.textViewLastMessage.show()
                } else if (latestMessage.messageAdapterItemType == MessageType.INCOMING_VIDEO_CALL ||
                    latestMessage.messageAdapterItemType == MessageType.OUTGOING_VIDEO_CALL
                ) {
                    viewBinding.textViewLastMessage.setText(context.getString(R.string.Video_call))
                    viewBinding.imageButtonMedia.setImageResource(R.drawable.drawable_ic_missed_video_call_24)
                    viewBinding.imageButtonMedia.show()
                    viewBinding.textViewLastMessage.show()
                } else {
                    // Same fallback as in the SINGLE branch, but the text view is also forced
                    // visible.
                    viewBinding.textViewLastMessage.setText(context.getString(
                            R.string.coco_typing2
                        ))
                    viewBinding.imageButtonMedia.hide()
                    viewBinding.textViewLastMessage.show()
                }
            }
        } else {
            viewBinding.textViewMessageContainer.hide()
        }
    }
}
