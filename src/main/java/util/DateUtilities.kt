/*
 * A new formatter is made on every call, so no state is shared between calls. The four clock
 * methods all print 24-hour HH:mm, so 15:05 prints as "15:05". formatDate prints the day number,
 * full month name and year.
 */
package util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Turns epoch milliseconds into the texts the screens show: a clock time for bubbles, rows and
 * statuses, and a day for the date line of a conversation.
 */
class DateUtilities {
    fun formatTime(time: Long): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(time))

    fun formatTimestamp(time: Long): String = formatTime(time)

    fun format(time: Long): String = formatTime(time)

    fun toDisplayDate(time: Long): String = formatTime(time)

    fun formatDate(time: Long): String = SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(Date(time))
}
