/*
 * Gives each thread its own Random, created on that thread's first getRandom call and reused
 * afterward.
 */
package random.source

import java.util.Random

class ThreadLocalRandomProvider : RandomProvider() {

    private class RandomStorage : ThreadLocal<Random>() {
        override fun initialValue(): Random {
            return Random()
        }
    }

    private val implStorage = RandomStorage()

    override fun getRandom(): Random {
        return implStorage.get()
    }
}
