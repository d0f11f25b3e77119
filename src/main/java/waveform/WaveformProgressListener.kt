/*
 * Callback for a WaveformSeekBar's progress changes that reports whether the user caused each
 * change.
 */
package waveform

import com.masoudss.lib.WaveformSeekBar

interface WaveformProgressListener {
    fun onProgressChanged(seekBar: WaveformSeekBar, progress: Float, byUser: Boolean)
}
