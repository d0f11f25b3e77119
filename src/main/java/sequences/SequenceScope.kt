package sequences

/**
 * The in variance lets a scope for a supertype receive values from a block yielding a subtype.
 */
abstract class SequenceScope<in T> {
    /**
     * Yields a value to the [Iterator] being built.
     */
    abstract suspend fun yield(value: T)

    /**
     * Yields all values of the given sequence to the [Iterator] being built.
     */
    suspend fun yieldAll(sequence: Sequence<T>) = yieldAllIterator(sequence.iterator())

    /**
     * Yields the values of the given iterator to the [Iterator] being built.
     */
    abstract suspend fun yieldAllIterator(iterator: Iterator<T>)
}
