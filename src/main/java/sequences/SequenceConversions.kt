package sequences

import collections.asReadOnlyList

/**
 * Creates an [Iterable] instance that wraps the original sequence
 * returning its elements when being iterated.
 */
fun <T> Sequence<T>.asIterable(): Iterable<T> {
    return object : Iterable<T> {
        /**
         * Every iteration asks the sequence again, so a once-only sequence throws on the second
         * pass.
         */
        override fun iterator(): kotlin.collections.Iterator<T> = this@asIterable.iterator()
    }
}

/**
 * Appends all elements of this sequence to the given [destination] and returns it.
 */
public fun <T, C : MutableCollection<in T>> Sequence<T>.toCollection(destination: C): C {
    // Consumes the sequence fully; an infinite sequence never returns.
    for (element in this) destination.add(element)
    return destination
}

/**
 * Returns a read-only list containing all elements of this sequence.
 */
public fun <T> Sequence<T>.toReadOnlyList(): List<T> {
    // Collects into a new ArrayList, then wraps that list read-only.
    return toArrayList().asReadOnlyList()
}

/**
 * Returns a new mutable list containing all elements of this sequence.
 */
public fun <T> Sequence<T>.toArrayList(): MutableList<T> {
    return toCollection(ArrayList<T>())
}
