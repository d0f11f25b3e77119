/*
 * Draws a horizontal row of dots, one per item, with the dot at the selected index painted green
 * and all the others grey. Changing the item count triggers a new measure because the width
 * depends on it. Changing the selection only redraws, since the size stays the same. onMeasure
 * sizes the view to fit the dots exactly, and onDraw places them left to right using the same size
 * and spacing, so the two methods must stay in step.
 */
package com.QuaraRia.prank.conversations.uikit

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.dialog.DimensionUnit
import com.QuaraRia.prank.conversations.R
import extensions.getColorCompat

class OnboardingIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    var numberOfItems = 0
        set(value) {
            field = value
            requestLayout()
        }

    var currentSelectedItem = 0
        set(value) {
            field = value
            invalidate()
        }

    private val selectedPaint: Paint
    private val unselectedPaint: Paint
    private val selectedDotSize: Float
    private val unselectedDotSize: Float
    private val smallGap: Float
    private val tinyGap: Float
    private val defaultDotSize: Float
    private val dotSpacing: Float

    init {
        selectedPaint = Paint().apply {
            color = this@OnboardingIndicatorView.getColorCompat(R.color.md_green_500)
            isAntiAlias = true
        }

        unselectedPaint = Paint().apply {
            color = this@OnboardingIndicatorView.getColorCompat(R.color.md_grey_500)
            isAntiAlias = true
        }

        defaultDotSize = DimensionUnit.DP.toPx(context, 8).toFloat()
        selectedDotSize = DimensionUnit.DP.toPx(context, 8).toFloat()
        unselectedDotSize = DimensionUnit.DP.toPx(context, 8).toFloat()
        smallGap = DimensionUnit.DP.toPx(context, 6).toFloat()
        tinyGap = DimensionUnit.DP.toPx(context, 4).toFloat()
        dotSpacing = DimensionUnit.DP.toPx(context, 8).toFloat()

        // Outside the layout editor the count starts at zero, so in the editor three dots with the
        // middle one selected are shown as a preview.
        if (isInEditMode) {
            numberOfItems = 3
            currentSelectedItem = 1
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        var currentDrawing = 0f

        for (i in 0 until numberOfItems) {
            // A selection outside 0 until numberOfItems matches no index, so every dot is then
            // drawn unselected.
            if (i == currentSelectedItem) {
                canvas.drawCircle(
                        currentDrawing + selectedDotSize / 2,
                        selectedDotSize / 2,
                        selectedDotSize / 2,
                        selectedPaint
                )
            } else {
                canvas.drawCircle(
                        currentDrawing + selectedDotSize / 2,
                        selectedDotSize / 2,
                        unselectedDotSize / 2,
                        unselectedPaint
                )
            }
            currentDrawing += selectedDotSize + dotSpacing
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The measure specs are ignored. With three items, 8dp dots and 8dp spacing the width is
        // 3*8 + 2*8 = 40dp, and zero items give 0 because coerceAtLeast stops the gap count going
        // negative.
        val width = numberOfItems * selectedDotSize + (numberOfItems - 1).coerceAtLeast(0) * dotSpacing
        val height = selectedDotSize
        setMeasuredDimension(width.toInt(), height.toInt())
    }
}
