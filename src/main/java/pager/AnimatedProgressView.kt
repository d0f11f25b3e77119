package pager

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * A View that displays a progress bar which fills over a given duration.
 *
 * @param context The Context the view is running in
 * @param position The index of this progress view, passed to the completion callback
 * @param cornerRadius The radius for rounded corners
 * @param activeColor Color of the filled progress
 * @param inactiveColor Color of the unfilled progress
 * @param duration Total duration of the progress animation in milliseconds
 * @param onAnimationComplete Callback invoked when animation completes
 */
class AnimatedProgressView(
    context: Context,
    private val position: Int,
    private val cornerRadius: Float,
    private val activeColor: Int,
    private val inactiveColor: Int,
    private val duration: Long,
    private val onAnimationComplete: (Int) -> Unit
) : View(context) {

    private var animator: ValueAnimator? = null
    private var progress: Int = 0 // Current progress of the animation
    private var remainingDuration: Long = duration // Remaining duration to finish the entire animation
    /**
     * Progress moves in integer steps of 15 ms. Example: 3000 ms gives 200 steps, and under 15 ms
     * gives 0.
     */
    private val maxProgress = (duration / 15).toInt() // We are dividing by 15 to get the maximum progress


    private val progressRect = RectF()
    private val backgroundRect = RectF()
    private val activePaint = Paint()
    private val inactivePaint = Paint()

    init {
        colorInit()
    }

    private fun colorInit(){
        activePaint.color = activeColor
        inactivePaint.color = inactiveColor
    }

    private fun drawRounded(canvas: Canvas, rect: RectF, radius: Float, paint: Paint) {
        if (radius > 0f) canvas.drawRoundRect(rect, radius, radius, paint)
        else canvas.drawRect(rect, paint)
    }

    private fun onAnimationUpdate(animation: ValueAnimator) {
        progress = (animation.animatedValue as? Int) ?: 0
        invalidate() // Tells the system to draw this view again
        // fillComplete sets the last step directly, so it never triggers this callback.
        if (progress == maxProgress) onAnimationComplete(position)
    }

    /**
     * Resets the progress of the animation to its initial state
     */
    fun reset() {
        animator?.cancel()
        progress = 0
        // The next start then runs from empty over the whole duration.
        remainingDuration = duration
        invalidate()
    }

    /**
     * Stops the animation and shows the progress as completely filled
     */
    fun fillComplete() {
        animator?.cancel()
        progress = maxProgress
        invalidate()
    }

    /**
     * Starts the animation
     */
    fun start() {
        // Continues from the current step over the remaining time, keeping the same speed.
        // Example: 3000 ms paused at 1000 ms resumes at step 66 over 2000 ms.
        val animator = ValueAnimator.ofInt(progress, maxProgress)
        Log.d("Log", "PPSV - Duration: $remainingDuration")
        animator.duration = remainingDuration
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener(::onAnimationUpdate)
        animator.start()
        // Kept so pause, reset and fillComplete can cancel it.
        this.animator = animator
    }

    /**
     * Pauses the animation
     */
    fun pause() {
        // currentPlayTime counts from the latest start(), so subtracting it leaves the time still
        // owed.
        remainingDuration -= animator?.currentPlayTime ?: 0
        Log.d("Log", "PPSV - RemainingDuration: $remainingDuration")
        animator?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // No size yet before layout, so nothing is drawn.
        if (width <= 0 || height <= 0) return

        drawRounded(canvas, backgroundRect, cornerRadius, inactivePaint)

        if (progress > 0) {
            // Example: width 300 at step 100 of 200 fills to 150.
            progressRect.right = width * progress.toFloat() / maxProgress
            drawRounded(canvas, progressRect, cornerRadius, activePaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        backgroundRect.set(0f, 0f, w.toFloat(), h.toFloat())
        // Recomputes the fill edge, so after a resize the filled fraction is unchanged.
        progressRect.set(0f, 0f, if (progress > 0) width * progress.toFloat() / maxProgress else 0f, h.toFloat())
    }
}
