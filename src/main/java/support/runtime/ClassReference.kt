/*
 * Wraps a Java Class as a reference object; equality and the hash depend only on the wrapped
 * class, so moduleName never affects them.
 */
package support.runtime

class ClassReference(override val jClass: Class<*>, private val moduleName: String) : JavaClassContainer {
    override fun equals(o: Any?): Boolean {
        return o is ClassReference && jClass == o.jClass
    }

    override fun hashCode(): Int {
        return jClass.hashCode()
    }

    override fun toString(): String {
        return "$jClass (Kotlin reflection is not available)"
    }
}
