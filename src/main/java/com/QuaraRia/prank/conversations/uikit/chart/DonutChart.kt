/*
 * Draws a donut chart in which each segment becomes a coloured arc with rounded ends, separated
 * from its neighbours by gaps, around a filled hole that can hold centred multi-line text.
 * Assigning items drops the non-positive segments and rescales the rest into sweep angles stored
 * in slices, which onDraw walks in order. onSizeChanged works out the largest centred square
 * inside the padding and its radius, and onDraw relies on those values when it draws. Styled XML
 * attributes supply the initial ring width, gap, colours, font, text and starting rotation.
 */
package com.QuaraRia.prank.conversations.uikit.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import chart.ChartSegment
import chart.copy
import com.QuaraRia.prank.conversations.R
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

class DonutChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private var currentAngle = 0f
    private var offsetY: Float = 0f
    private var offsetX: Float = 0f
    private var radius: Float = 0f
    private var trackRadius: Float = 0f
    private var ovalBounds: RectF = RectF()
    private val centerPoint: PointF = PointF(0f, 0f)
    private var slices: List<ChartSegment> = listOf()

    var items: List<ChartSegment> = ArrayList()
        set(value) {
            val newList = ArrayList<ChartSegment>()
            value.forEach {
                // Segments with a zero or negative sweep are dropped, so in normalizeItems the
                // total is above zero whenever the list is not empty.
                if (it.sweepAngle > 0) {
                    newList.add(it)
                }
            }
            (field as? MutableList<ChartSegment>)?.copy(newList)
            slices = normalizeItems(newList)
            invalidate()
        }

    var donutWidth: Float = 100f
        set(value) {
            field = value
            // The gap is kept at 20 percent of the ring width, and the spacing setter re-runs
            // normalizeItems so that slices reflect the new gap.
            spacing = donutWidth * 0.2f
            invalidate()
        }

    private var spacing: Float = donutWidth * 0.2f
        set(value) {
            field = value
            slices = normalizeItems(items)
            invalidate()
        }

    var holeColor: Int = -1
        set(value) {
            field = value
            holePaint.color = value
            invalidate()
        }

    var holeTextColor: Int = -1
        set(value) {
            field = value
            holeTextPaint.color = value
            invalidate()
        }

    var holeText: String = ""
        set(value) {
            field = value
            // The font is applied only when the text is set, so holeTextFontResId must already
            // hold its value; init reads the font attribute before the text.
            if (holeTextFontResId != -1) {
                holeTextPaint.typeface = ResourcesCompat.getFont(context, holeTextFontResId)
            }
            invalidate()
        }

    private var holeTextSize: Float = 14f
        set(value) {
            field = value
            holeTextPaint.textSize = value
            invalidate()
        }

    private val arcPaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    private var holePaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = holeColor
    }
    private var holeTextPaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = holeTextColor
        textSize = holeTextSize
    }

    private var holeTextFontResId: Int = -1

    var startAngleOffset: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    init {
        if (attrs != null) {
            val arr = context.obtainStyledAttributes(attrs, R.styleable.DonutChart)
            try {
                // donutWidth is read first because its setter resets spacing, so the spacing
                // default below comes from the new width and an explicit spacing attribute then
                // overrides it.
                donutWidth = arr.getDimensionPixelSize(
                    R.styleable.DonutChart_donutWidth,
                    donutWidth.toInt()
                ).toFloat()
                spacing = arr.getDimensionPixelSize(
                    R.styleable.DonutChart_spacing,
                    spacing.toInt()
                ).toFloat()
                holeColor = arr.getColor(R.styleable.DonutChart_holeColor, holeColor)
                holeTextColor = arr.getColor(R.styleable.DonutChart_holeTextColor, holeTextColor)
                holeTextFontResId = if (arr.hasValue(R.styleable.DonutChart_holeTextFont)) {
                    arr.getResourceId(R.styleable.DonutChart_holeTextFont, -1)
                } else {
                    -1
                }
                holeText = arr.getString(R.styleable.DonutChart_holeText) ?: ""
                holeTextSize = arr.getDimensionPixelSize(
                    R.styleable.DonutChart_holeTextSize,
                    holeTextSize.toInt()
                ).toFloat()
                startAngleOffset = arr.getInteger(
                    R.styleable.DonutChart_startAngleOffset,
                    startAngleOffset.toInt()
                ).toFloat()
            } finally {
                arr.recycle()
            }
        }
    }

    private fun drawHoleText(canvas: Canvas) {
        val bounds = Rect()
        holeTextPaint.getTextBounds(holeText, 0, holeText.length, bounds)
        val lines = holeText.split("\n").size
        // With several lines, the first baseline starts half the height of the whole text's bounds
        // above the centre. radius serves as the centre coordinate because drawing happens inside
        // the translated square.
        var y = radius - (if (lines > 1) bounds.height() / 2 else 0).toFloat()

        holeText.split("\n").forEach {
            val x = radius - holeTextPaint.measureText(it) / 2
            canvas.drawText(it, x, y + (bounds.height() / 2), holeTextPaint)
            // Each following line moves down by the font's full line height, descent minus ascent.
            y+= holeTextPaint.descent() - holeTextPaint.ascent()
        }
    }

    // Scales the values to sweep angles, leaving room for the gaps between slices.
    private fun normalizeItems(list: List<ChartSegment>): List<ChartSegment> {
        // With three segments and spacing 10, 30 degrees are kept for gaps, and sweeps of 1, 1 and
        // 2 share the remaining 330 as 82.5, 82.5 and 165. Together with the three gaps this
        // closes the full circle. A single segment gets no gap and fills 360 degrees.
        val spacingMap = if (list.size < 2) {
            0f
        } else {
            list.size * spacing
        }
        val total = list.map { it.sweepAngle }.sum()
        return list.map {
            val sweepAngle = ((360f - spacingMap) * (it.sweepAngle / total))
            ChartSegment(sweepAngle, it.color)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width == 0 || height == 0) return
        if (slices.isEmpty()) return

        canvas.translate(offsetX, offsetY)
        // The rotation pivots on the square's centre so the chart turns in place, and it is undone
        // before the text is drawn so the label stays upright.
        if (startAngleOffset != 0f) {
            canvas.translate(radius, radius)
            canvas.rotate(startAngleOffset)
            canvas.translate(-radius, -radius)
        }

        currentAngle = 0f

        slices.forEach {
            arcPaint.color = it.color
            // Each slice is drawn as a filled wedge from the centre, and the hole drawn later cuts
            // it down to a ring.
            canvas.drawArc(ovalBounds, currentAngle, it.sweepAngle, true, arcPaint)

            canvas.save()
            canvas.translate(radius, radius)
            // Circles of diameter donutWidth, centred on the middle of the ring at both ends of
            // the arc, give each slice rounded caps.
            trackRadius = (radius - donutWidth / 2)
            centerPoint.x = (trackRadius * cos(Math.toRadians(currentAngle.toDouble()))).toFloat()
            centerPoint.y = (trackRadius * sin(Math.toRadians(currentAngle.toDouble()))).toFloat()
            canvas.drawCircle(
                centerPoint.x, centerPoint.y,
                donutWidth / 2, arcPaint
            )

            centerPoint.x =
                (trackRadius * cos(Math.toRadians((currentAngle + it.sweepAngle).toDouble()))).toFloat()
            centerPoint.y =
                (trackRadius * sin(Math.toRadians((currentAngle + it.sweepAngle).toDouble()))).toFloat()
            canvas.drawCircle(
                centerPoint.x, centerPoint.y,
                donutWidth / 2, arcPaint
            )
            canvas.restore()

            currentAngle += it.sweepAngle + spacing
        }
        // This is drawn after every slice so that it covers the inner part of each wedge.
        canvas.drawCircle(radius, radius, radius - donutWidth, holePaint)

        if (startAngleOffset != 0f) {
            canvas.translate(radius, radius)
            canvas.rotate(-startAngleOffset)
            canvas.translate(-radius, -radius)
        }
        drawHoleText(canvas)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)

        val contentWidth = (width - paddingStart - paddingEnd)
        val contentHeight = (height - paddingTop - paddingBottom)

        // Example: content of 300 by 200 gives a difference of 100, so the square shifts 50 to the
        // right, radius is 100 and ovalBounds spans 0 to 200.
        val difference = contentWidth - contentHeight
        if (difference > 0) {
            offsetX = difference.toFloat() / 2 + paddingStart
            offsetY = paddingTop.toFloat()
        } else if (difference < 0) {
            offsetX = paddingStart.toFloat()
            offsetY = abs(difference.toFloat()) / 2 + paddingTop
        } else {
            offsetX = paddingStart.toFloat()
            offsetY = paddingTop.toFloat()
        }

        radius = (Math.min(contentWidth, contentHeight) / 2).toFloat()

        ovalBounds = RectF(0f, 0f, 2 * radius, 2 * radius)
    }
}
