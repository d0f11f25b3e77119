package app.chat.data

import java.io.Serializable

/**
 * A message as the conversation list and the edit screen hand it on.
 */
class MessageItem(val message: Message) : Serializable
