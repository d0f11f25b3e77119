/*
 * Iterates a progression from first towards last, stopping after it yields last.
 */
package range

internal class IntProgressionIterator(first: Int, last: Int, private val step: Int) : IntIterator() {
    private val last = last.toInt()
    /**
     * An empty direction, such as first 3, last 1 and step 1, yields nothing, and nextInt then
     * throws at once.
     */
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private var next = if (hasNext) first else last

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        val value = next
        // Reaching last ends the iteration, so first 1, last 3 and step 1 yields 1, 2 and 3.
        if (value == last) {
            if (!hasNext) throw kotlin.NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }
}
