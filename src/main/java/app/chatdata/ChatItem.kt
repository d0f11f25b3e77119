package app.chatdata

import app.chat.data.Message
import java.io.Serializable

/**
 * A chat with what its list row shows; travels between screens as an intent extra.
 */
class ChatItem(
    val chat: Chat,
    val lastMessage: Message?,
    val unreadCount: Int?,
    val messages: List<Message>
) : Serializable
