/*
 * Copies a collection's elements into an array and trusts the iterator over the reported size. The
 * array starts at collection.size, grows by about half when the iterator yields more, and is
 * trimmed when it yields fewer. The one-argument form returns a new array, or a shared empty array
 * when nothing is yielded. The two-argument form fills the caller's array when it is large enough,
 * and otherwise creates a new array of the caller's component type.
 */
package support.runtime

import java.util.Arrays

private val EMPTY = emptyArray<Any?>()

fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size != 0) {
        val iter = collection.iterator()
        if (iter.hasNext()) {
            var r = arrayOfNulls<Any?>(size)
            var idx = 0
            while (true) {
                r[idx++] = iter.next()
                if (idx >= r.size) {
                    if (!iter.hasNext()) return r
                    // The collection holds more elements than it reported: grow by about half
                    var newCap = (idx * 3 + 1) ushr 1
                    // For example, idx 4 gives 13 ushr 1 = 6. If idx*3+1 wraps so that the result
                    // is no larger than idx, the capacity is clamped to Int.MAX_VALUE - 2; when
                    // idx has already reached that limit, an OutOfMemoryError is thrown instead.
                    if (newCap <= idx) {
                        if (idx >= Int.MAX_VALUE - 2) {
                            throw OutOfMemoryError()
                        }
                        newCap = Int.MAX_VALUE - 2
                    }
                    r = Arrays.copyOf(r, newCap)
                } else if (!iter.hasNext()) {
                    // Handles fewer elements than reported: a reported size of 5 with only 3
                    // yielded returns a copy of length 3.
                    return Arrays.copyOf(r, idx)
                }
            }
        }
    }
    return EMPTY
}

@Suppress("UNCHECKED_CAST")
fun toArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    // A null target array is rejected at once with NullPointerException.
    if (array == null) throw NullPointerException()
    val size = collection.size
    if (size == 0) {
        if (array.size > 0) {
            array[0] = null
        }
        return array
    }
    val iter = collection.iterator()
    if (iter.hasNext()) {
        var r: Array<Any?> = if (size <= array.size) array
            else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        var idx = 0
        while (true) {
            r[idx++] = iter.next()
            if (idx >= r.size) {
                if (!iter.hasNext()) return r
                // The collection holds more elements than it reported: grow by about half
                var newCap = (idx * 3 + 1) ushr 1
                if (newCap <= idx) {
                    if (idx >= Int.MAX_VALUE - 2) {
                        throw OutOfMemoryError()
                    }
                    newCap = Int.MAX_VALUE - 2
                }
                r = Arrays.copyOf(r, newCap)
            } else if (!iter.hasNext()) {
                // Mark the end of the elements when the caller's array was filled in place
                if (r === array) {
                    array[idx] = null
                    return array
                }
                return Arrays.copyOf(r, idx)
            }
        }
    }
    if (array.size > 0) {
        array[0] = null
    }
    return array
}
