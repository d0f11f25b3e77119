/*
 * Five header states; renaming a constant breaks rows saved under its old name.
 */
package app.chatdata

/**
 * What the chat header shows under the name; stored by name in the `lastSeenType` column.
 */
enum class LastSeenType {
    HIDE,
    ONLINE,
    TYPING,
    TIME,
    CUSTOM
}
