/*
 * Holds view callbacks; runAll runs them from the last added to the first.
 */
package view.callbacks

internal class CallbackList {
	
	private val callbacks = mutableListOf<ViewCallback>()
	
	fun runAll() {
		for (index in callbacks.lastIndex downTo 0) {
			callbacks[index].run()
		}
	}
}
