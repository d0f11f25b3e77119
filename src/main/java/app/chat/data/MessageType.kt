/*
 * There are eleven kinds: five INCOMING_, five OUTGOING_ and TEXT_CENTER. realmessage rows store
 * each one under its exact constant name.
 */
package app.chat.data

/**
 * The kind of bubble, stored by name in `messageAdapterItemType`; the ordinal is the list's view
 * type.
 */
enum class MessageType {
    INCOMING_TEXT,
    INCOMING_PHOTO,
    INCOMING_AUDIO,
    INCOMING_VOICE_CALL,
    INCOMING_VIDEO_CALL,
    OUTGOING_TEXT,
    OUTGOING_PHOTO,
    OUTGOING_AUDIO,
    OUTGOING_VOICE_CALL,
    OUTGOING_VIDEO_CALL,
    TEXT_CENTER
}
