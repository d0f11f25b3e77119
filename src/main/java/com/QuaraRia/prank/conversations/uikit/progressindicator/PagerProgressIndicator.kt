/*
 * Draws a horizontal row of animated progress bars, one for each pager item, and keeps them in
 * step with the pager's current item. The row is rebuilt from the binder's item count. Bars before
 * the current one are filled, bars after it are reset, and the current bar restarts. When a bar
 * finishes, the view moves to the next item. Past the last item it asks the status viewer to
 * finish.
 */
package com.QuaraRia.prank.conversations.uikit.progressindicator

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.QuaraRia.prank.conversations.R
import com.QuaraRia.prank.conversations.modules.status.StatusViewerActivity
import pager.AnimatedProgressView
import pager.PagerTouchBinder
import extensions.dpToPx
import extensions.getColorOrNull
import extensions.getDimensionPixelSizeOrNull
import extensions.getIntOrNull
import extensions.withStyledAttributes

class PagerProgressIndicator : LinearLayout {

    private var barHeight = dpToPx(2, context)
    private var progress : Float = 0f
    private var segmentMargin = dpToPx(20, context)
    private var activeColor = Color.RED
    private var inactiveColor = Color.RED
    private var duration = 10000

    /**
     * The six callbacks go to the binder in this order: rebuild, item change, advance, previous,
     * pause, resume. The binder also provides currentItem and itemCount.
     */
    private val pagerController = PagerTouchBinder(::rebuildSegments,::onCurrentItemChange,::advanceSegment,::moveToPrevious,::pauseCurrentSegment,::resumeCurrentSegment)

    private val segments = mutableListOf<AnimatedProgressView>()
    constructor(context: Context, attrs : AttributeSet?) : super(context, attrs) {
        orientation = HORIZONTAL
        // attribute indices within R.styleable.PagerProgressIndicator
        withStyledAttributes(attrs, R.styleable.PagerProgressIndicator){
            barHeight = this.getDimensionPixelSizeOrNull(R.styleable.PagerProgressIndicator_barHeight)?.toFloat() ?: barHeight
            progress = this.getDimensionPixelSizeOrNull(R.styleable.PagerProgressIndicator_progress)?.toFloat() ?: barHeight
            segmentMargin = this.getDimensionPixelSizeOrNull(R.styleable.PagerProgressIndicator_segmentMargin)?.toFloat() ?: segmentMargin

            activeColor = this.getColorOrNull(R.styleable.PagerProgressIndicator_activeColor) ?: activeColor
            inactiveColor = this.getColorOrNull(R.styleable.PagerProgressIndicator_inactiveColor) ?: inactiveColor
            duration = this.getIntOrNull(R.styleable.PagerProgressIndicator_animationDuration) ?: duration
        }
        addView(View(context), LayoutParams(LayoutParams.MATCH_PARENT,barHeight.toInt()))
        // Builds the bars at construction time. They are rebuilt whenever the binder invokes
        // rebuildSegments.
        rebuildSegments()
    }

    /**
     * There is no wrap-around: at the first item the current segment restarts, since the tap
     * paused it.
     */
    private fun moveToPrevious(){
        (pagerController.currentItem - 1).takeIf {
            it >= 0
        }?.also {
            pagerController.currentItem = it
        } ?: onCurrentItemChange()
    }
    /**
     * For example, with 4 bars and position 2, bars 0 and 1 are filled, bar 2 restarts and bar 3
     * is cleared.
     */
    private fun onCurrentItemChange(){
        val position = pagerController.currentItem
        Log.d("log", "onCurrentItemChange: $position")
        segments.forEachIndexed { index, animatedProgressView ->
            when{
                index < position -> {
                    animatedProgressView.fillComplete()
                }
                index > position -> {
                    animatedProgressView.reset()
                }
                else -> {
                    // Resetting before start makes the current bar replay from zero, even if it
                    // was part-way through or already filled.
                    animatedProgressView.reset()
                    animatedProgressView.start()
                }
            }
        }
    }

    private fun rebuildSegments() {
        // Edit mode has no bound pager, so the layout preview shows 5 bars.
        val itemCount = if(isInEditMode) 5 else pagerController.itemCount

        Log.d("log", "onItemsChange ${itemCount}")

        // Clearing both the children and the list keeps each bar's index equal to its pager
        // position, which later lookups depend on.
        removeAllViews()
        segments.clear()
        repeat(itemCount){
            val isLastItem = (it == (itemCount -1))
            // Each bar's completion callback moves playback to the next item.
            val view = AnimatedProgressView(context, it, progress, activeColor, inactiveColor,duration.toLong()){
                advanceSegment()
            }

            // A width of 0 with weight 1 splits the row equally. Only non-last bars get a right
            // margin, so 3 items give exactly 2 gaps.
            val params = LayoutParams(0,barHeight.toInt())
            params.weight = 1f
            if(!isLastItem)
                params.setMargins(0,0,segmentMargin.toInt(), 0)
            segments.add(view)
            addView(view, params)
        }
        // Reapplies filled, reset and running states so the current bar starts after a rebuild.
        onCurrentItemChange()
    }


    private fun pauseCurrentSegment(){
        // getOrNull does nothing when currentItem has no bar, for example when there are zero
        // items.
        segments.getOrNull(pagerController.currentItem)?.pause()
    }
    private fun resumeCurrentSegment(){
        segments.getOrNull(pagerController.currentItem)?.start()
    }

     fun advanceSegment() {
        val next = pagerController.currentItem + 1

        // For example, with 4 bars and current item 3, next is 4, which is at least 4, so playback
        // ends instead of changing item.
        if (next >=  segments.size) {
            handleEndOfStories(true)
            return
        }
        pagerController.currentItem = next

    }

    fun handleEndOfStories(completed: Boolean) {
        if (completed) {
            // Finishing uses the bound ViewPager2's context. Any exception is logged, not
            // rethrown.
            pagerController.viewPager2?.let { viewPager2 ->
                try { StatusViewerActivity.Companion.finishViewer(viewPager2.context) }
                catch (e: Exception) { android.util.Log.e("PagerProgressIndicator", e.message.toString()) }
            }
        }
    }
    /**
     * Binding is delegated to the binder, which then supplies the item count and current position.
     */
    fun setupWithViewPager(viewPager: ViewPager){
        pagerController.setupWithViewPager(viewPager)
    }
    fun setupWithViewPager2(viewPager2: ViewPager2){
        pagerController.setupWithViewPager2(viewPager2)
    }
}
