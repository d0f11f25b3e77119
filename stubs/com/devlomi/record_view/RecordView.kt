// Stand-in for RecordView (com.devlomi.record_view: RecordView, RecordButton, OnRecordListener),
// the hold-to-record voice button, which no registry here serves. Recording needs a device's
// microphone: this RecordView times how long its RecordButton is held and writes a silent WAV file
// of that length (8 kHz, 16-bit mono) into the app's music folder, then hands the file on.
package com.devlomi.record_view

import android.content.Context
import android.os.Environment
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

interface OnRecordListener {
    fun onStart()

    /** recordTime is in milliseconds; recordFile holds the recording. */
    fun onFinish(recordTime: Long, recordFile: File)
}

class RecordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle) {
    private var listener: OnRecordListener? = null
    private var startTime = 0L

    fun setOnRecordListener(listener: OnRecordListener) {
        this.listener = listener
    }

    internal fun start() {
        startTime = SystemClock.uptimeMillis()
        listener?.onStart()
    }

    internal fun finish() {
        val recordTime = SystemClock.uptimeMillis() - startTime
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC) ?: context.filesDir
        val file = File(dir, "record_${System.currentTimeMillis()}.wav")
        val samples = (recordTime * SAMPLE_RATE / 1000).toInt()
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + samples * 2).put("WAVEfmt ".toByteArray())
            .putInt(16).putShort(1).putShort(1).putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2)
            .putShort(2).putShort(16).put("data".toByteArray()).putInt(samples * 2)
        file.writeBytes(header.array() + ByteArray(samples * 2))
        listener?.onFinish(recordTime, file)
    }

    private companion object {
        const val SAMPLE_RATE = 8000
    }
}

/** Holding it down records on its RecordView; letting go finishes the recording. */
class RecordButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    AppCompatImageView(context, attrs, defStyle) {
    private var recordView: RecordView? = null

    fun setRecordView(recordView: RecordView) {
        this.recordView = recordView
    }

    /**
     * Only down and up are read. Unlike the library's button, there is no slide to cancel and no
     * too-short case, so every release finishes and writes a file.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> recordView?.start()
            MotionEvent.ACTION_UP -> recordView?.finish()
        }
        return true
    }
}
