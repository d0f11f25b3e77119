package app.zaldevio

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import md.f_2

class DeferredChannel<T>(
    private val channel: f_2<T> = f_2(),
    private val deferred : CompletableDeferred<Boolean> = CompletableDeferred()
) : Deferred<Boolean> by deferred {
    /**
     * The first send completes the deferred with true before the item is passed on.
     */
    suspend fun send(item: T) {
        deferred.complete(true)
        channel.b(item)
    }
}
