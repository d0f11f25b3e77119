package app.statusui

import kotlin.jvm.internal.Lambda

// Forwards only the item to the callback; the position argument is ignored.
class IndexCallback(private val callback: ((item: Any?) -> kotlin.Unit)?) : Lambda<kotlin.Unit>(2),
    (Any?, Int) -> kotlin.Unit {
    override fun invoke(item: Any?, index: Int) {
         // A null callback turns every call into a no-op.
         callback?.let { it(item)  }
    }
}
