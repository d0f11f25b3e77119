/*
 * The three kinds of status message content, which StatusMessage parcels by name.
 */
package app.status

enum class StatusMessageType {
    TEXT,
    PHOTO,
    VIDEO
}
