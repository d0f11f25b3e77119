/*
 * Wraps any array in an ArrayIterator, which yields its elements in index order.
 */
package support.runtime

fun <T> arrayIterator(array: Array<T>): Iterator<T> = ArrayIterator(array)
