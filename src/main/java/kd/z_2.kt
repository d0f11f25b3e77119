@file:JvmName("z_2")

package kd

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

/**
 * Each call creates a new CompletableDeferred, and parent defaults to null.
 */
fun <T> a(parent: Job? = null): CompletableDeferred<T> {
    return CompletableDeferred<T>(parent)
}
