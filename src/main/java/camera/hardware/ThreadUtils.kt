package camera.hardware

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * A single thread executor for misc background work. Tasks submitted will run in the order in
 * which they are received.
 */
private val backgroundExecutor: ExecutorService = Executors.newSingleThreadExecutor()

/**
 * The main thread handler for UI interactions on the main thread.
 */
private val mainHandler = Handler(Looper.getMainLooper())

/**
 * A further single thread executor.
 */
private val ioExecutor: ExecutorService = Executors.newSingleThreadExecutor()

/**
 * A single thread executor for worker tasks.
 */
val workerExecutor: ExecutorService = Executors.newSingleThreadExecutor()

/**
 * Runs the given function on [backgroundExecutor].
 */
fun runInBackground(function: () -> Unit) {
    // Tasks run one at a time in submission order, so they never overlap.
    backgroundExecutor.execute(function)
}

/**
 * Runs the given function on the main thread by posting it to [mainHandler].
 */
fun postToMainThread(function: () -> Unit): Boolean {
    // Returns false when the task could not be queued, such as when the main looper is exiting.
    return mainHandler.post(function)
}
