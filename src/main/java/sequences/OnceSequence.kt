/*
 * Lets a wrapped sequence be iterated once: getAndSet clears it atomically, so any later
 * iterator() call throws IllegalStateException.
 */
package sequences

import java.util.concurrent.atomic.AtomicReference

class OnceSequence<T>(sequence: Sequence<T>) : Sequence<T> {
    private val sequenceRef = AtomicReference(sequence)

    override fun iterator(): Iterator<T> {
        val sequence = sequenceRef.getAndSet(null) ?: error("This sequence can be consumed only once.")
        return sequence.iterator()
    }
}
