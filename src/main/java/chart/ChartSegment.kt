/*
 * Slice data for DonutChart, plus an in-place list replace helper.
 */
package chart

/** One slice of a DonutChart: its share of the circle (scaled against the other slices) and colour. */
class ChartSegment(val sweepAngle: Float, val color: Int)

/** Replaces the list's contents with [items]. */
fun <T> MutableList<T>.copy(items: List<T>) {
    /**
     * Passing the list itself as items empties it, since clear runs first.
     */
    clear()
    addAll(items)
}
