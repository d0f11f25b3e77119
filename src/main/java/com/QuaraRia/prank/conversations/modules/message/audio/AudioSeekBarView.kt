/*
 * A playback progress view that keeps a plain SeekBar and a waveform bar in step, with the
 * waveform filled with random bar heights. setUp must run first: it sizes both bars, wires their
 * listeners and builds the timer. startTimer then advances the SeekBar one step per 100 ms tick.
 * Each SeekBar change is copied to the waveform. Reaching the maximum calls the listener with true
 * and rewinds to 0.
 */
package com.QuaraRia.prank.conversations.modules.message.audio

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import app.binding.LayoutRecorderSeekbarViewBinding
import com.masoudss.lib.WaveformSeekBar
import waveutils.DimensionUtils
import waveutils.WaveGravity
import waveform.WaveformProgressListener
import java.util.Random

class AudioSeekBarView : FrameLayout {

    //region Fields
    private val viewBinding by lazy { LayoutRecorderSeekbarViewBinding.inflate(LayoutInflater.from(context), this, true) }
    private lateinit var timer: CountDownTimer
    private var startTime: Int = 0
    private var finishTime: Long = 4
    private var audioFinishListener: ((Boolean) -> Unit)? = null
    //endregion

    //region Constructor
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle)
    //endregion

    //region Test Data
    private fun getDummyMarkerSample(): HashMap<Float, String> {
        val dummyMarkers: HashMap<Float, String> = HashMap()
        // Keys are positions on the waveform's progress scale, here half and a quarter of its
        // maximum.
        dummyMarkers.put(
            viewBinding.recordBar.maxProgress / 2,
            "Middle"
        )
        dummyMarkers.put(
            viewBinding.recordBar.maxProgress / 4,
            "Quarter"
        )

        return dummyMarkers
    }

    private fun getDummyWaveSample(): IntArray {
        // Each of the 1000 heights is drawn at random from 0 to 999, so the shape differs on every
        // setUp.
        val dummy = IntArray(1000)

        for (i in 0 until 1000) dummy[i] = Random().nextInt(1000)
        return dummy
    }
    //endregion

    //region Public Methods
    fun setUp(audioDuration: Long, recordFile: String, listener: (Boolean) -> Unit) {
        audioFinishListener = listener
        startTime = 0
        // For example, a duration of 5000 gives finishTime 50, so 50 ticks of 100 ms reach the
        // end.
        finishTime = (audioDuration / 100)

        viewBinding.seekbar.progress = 0
        // Both bars use the same maximum, so one progress value means the same point on each.
        viewBinding.seekbar.max = (finishTime.toInt())

        viewBinding.recordBar.apply {
            setProgress(0F)
            setMaxProgress(finishTime.toFloat())
            setWaveWidth(DimensionUtils.dpToPx(context, 3))
            setWaveGap(DimensionUtils.dpToPx(context, 2))
            setWaveMinHeight(DimensionUtils.dpToPx(context, 5))
            setWaveCornerRadius(DimensionUtils.dpToPx(context, 2))
            setWaveGravity(WaveGravity.CENTER)
            setSample(getDummyWaveSample())
            // Drags on the waveform are copied into the SeekBar, whose own listener then sets the
            // waveform and checks for the end.
            setOnProgressChanged(object : WaveformProgressListener {
                override fun onProgressChanged(waveformSeekBar: WaveformSeekBar, progress: Float, fromUser: Boolean) {
                    viewBinding.seekbar.progress = progress.toInt()
                }
            })
        }

        // The old timer is cancelled before it is replaced, so a second setUp leaves only one
        // timer ticking.
        if (::timer.isInitialized) timer.cancel()
        // Advances the progress by one step every 100 ms
        timer = object : CountDownTimer(200000000, 100) {
            override fun onFinish() {
            }

            // startTime counts up and goes back to 0 when the bar rewinds at the end.
            override fun onTick(millisUntilFinished: Long) {
                startTime++
                viewBinding.seekbar.progress = startTime
            }
        }

        viewBinding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                viewBinding.recordBar.setProgress(progress.toFloat())
                // The listener runs on every path to the maximum, including a user drag to the
                // end.
                if (progress == viewBinding.seekbar.max) {
                    listener(true)
                    startTime = 0
                    viewBinding.seekbar.progress = 0
                }
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}

            override fun onStopTrackingTouch(bar: SeekBar) {
                // Releasing a drag always rewinds to the start.
                viewBinding.seekbar.progress = 0
                return
            }
        })

    }

    fun startTimer() {
        // Throws if setUp has not yet created the timer.
        timer.start()
    }

    fun cancelTimer() {
        timer.cancel()
    }

    fun getFinishTime(): Long {
        return finishTime
    }

    fun setFinishTime(finishTime: Long) {
        this.finishTime = finishTime
    }

    fun getStartTime(): Int {
        return startTime
    }

    fun setStartTime(startTime: Int) {
        // The next tick continues counting from this value.
        this.startTime = startTime
    }
    //endregion

}
