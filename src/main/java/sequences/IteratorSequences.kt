package sequences

/**
 * Creates a [Sequence] instance that wraps the original iterator returning its elements when being iterated.
 * The returned sequence can be iterated only once.
 */
fun <T> Iterator<T>.asSequence(): Sequence<T> = Sequence { this }.constrainOnce()

/**
 * Returns a wrapper sequence that can be iterated only once.
 * A sequence that is already constrained is returned as is.
 */
fun <T> Sequence<T>.constrainOnce(): Sequence<T> = if (this is OnceSequence<*>) this else OnceSequence(this)
