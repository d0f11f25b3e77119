/*
 * Wraps the CompletableDeferred constructor; given a parent job, the new deferred becomes its
 * child and is cancelled along with it.
 */
package deferred

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

/**
 * Each call creates a new CompletableDeferred, and parent defaults to null.
 */
fun <T> newCompletableDeferred(parent: Job? = null): CompletableDeferred<T> {
    return CompletableDeferred<T>(parent)
}
