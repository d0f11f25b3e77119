package records

import call.ChatRecordData
import java.io.Serializable

/**
 * A call-log row as the call screens receive it in an intent extra.
 */
data class CallItem(val record: ChatRecordData) : Serializable
