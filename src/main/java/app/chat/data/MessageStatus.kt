/*
 * RealMessageDaoImpl writes these four states and reads them back as their exact constant names.
 */
package app.chat.data

/**
 * The ticks of an outgoing bubble; stored by name in the `status` column.
 */
enum class MessageStatus {
    WAITING,
    SENT,
    DELIVERED,
    SEEN
}
