/*
 * RandomProvider that hands out the calling thread's ThreadLocalRandom instance.
 */
package util.random

import random.source.RandomProvider
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

internal class ThreadLocalRandomProvider : RandomProvider() {

  override fun getRandom(): Random {
    return ThreadLocalRandom.current()
  }
}
