@file:JvmName("z_2")

package kd

/**
 * Each call creates a new y_2 instance, and parent defaults to null.
 */
fun <T> a(parent: v1_2? = null): x_2<T> {
    return y_2<T>(parent)
}
