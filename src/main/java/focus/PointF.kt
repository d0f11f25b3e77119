/*
 * An immutable 2D point whose equality compares each coordinate with Float.compareTo and whose
 * hash combines them as x's hash times 31 plus y's hash.
 */
package focus

class PointF(val x: Float, val y: Float) {
    /**
     * compareTo treats NaN as equal to NaN and 0.0 as unequal to -0.0, matching hashCode.
     */
    override fun equals(other: Any?) = if (this === other) true else
        if (other !is PointF) false else x.compareTo(other.x) == 0 && y.compareTo(other.y) == 0

    override fun hashCode() = x.hashCode() * 31 + y.hashCode()

    override fun toString() = "PointF(x=$x, y=$y)"
}
