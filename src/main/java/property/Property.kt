/*
 * A property read from a target through get, its getter, or invocation.
 */
package property

interface Property<T, out V> : ReadableProperty<V>, (T) -> V {
    val getter: Accessor<T, V>

    fun get(target: T): V

    interface Accessor<T, out V> : PropertyAccessorBase, (T) -> V
}
