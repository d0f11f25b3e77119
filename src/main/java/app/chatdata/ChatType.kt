/*
 * Renaming a constant would orphan rows stored under the old name.
 */
package app.chatdata

/**
 * Stored by name in the `chatType` column; a single chat has one friend, a group has members.
 */
enum class ChatType {
    SINGLE,
    GROUP
}
