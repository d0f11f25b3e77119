package chart

/** One slice of a DonutChart: its share of the circle (scaled against the other slices) and colour. */
class ChartSegment(val sweepAngle: Float, val color: Int)

/** Replaces the list's contents with [items]. */
fun MutableList<ChartSegment>.copy(items: List<ChartSegment>) {
    clear()
    addAll(items)
}
