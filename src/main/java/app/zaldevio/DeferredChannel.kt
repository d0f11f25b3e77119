/*
 * Wraps a channel with a Boolean deferred that completes true on the first send, before the item
 * is handed to the channel.
 */
package app.zaldevio

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.Channel

class DeferredChannel<T>(
    private val channel: Channel<T> = Channel(),
    private val deferred : CompletableDeferred<Boolean> = CompletableDeferred()
) : Deferred<Boolean> by deferred {
    suspend fun send(item: T) {
        deferred.complete(true)
        channel.send(item)
    }
}
