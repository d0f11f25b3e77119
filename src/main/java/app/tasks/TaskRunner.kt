/*
 * Runs submitted operations on an executor, by default a single background thread, and returns
 * each Future. It keeps the Futures of operations marked cancellable so that cancelAll can cancel
 * them together, and each submit also drops tracked Futures that have finished or been cancelled.
 */
package app.tasks

import java.util.LinkedList
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class TaskRunner(private val executor: ExecutorService = Executors.newSingleThreadExecutor()) {
    private val futures = LinkedList<Future<*>>()

    private fun removeFinished() = futures.removeAll { !it.isPending() }

    private fun Future<*>.isPending() = !isCancelled && !isDone

    fun cancelAll() {
        // cancel(true) also interrupts tasks that are already running; afterwards the tracking
        // list is emptied.
        futures.filter { it.isPending() }.forEach { it.cancel(true) }
        futures.clear()
    }

    data class Operation<T : Any?>(val cancellable: Boolean = false, val function: () -> T)

    fun <T> submit(operation: Operation<T>): Future<T> {
        val future = executor.submit(Callable<T> { operation.function() } )
        if (operation.cancellable) { futures.add(future) }
        removeFinished()
        return future
    }
}
