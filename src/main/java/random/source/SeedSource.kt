/*
 * Abstract seed source; its companion is itself a SeedSource that delegates priority to one
 * factory-made default.
 */
package random.source

import java.io.Serializable
import platform.SeedSourceFactory

abstract class SeedSource {

	abstract val priority: Int

	companion object SeedSourceDelegate : SeedSource(), Serializable {
		private val default: SeedSource = SeedSourceFactory.create()

		override val priority: Int
			get() = default.priority
	}
}
