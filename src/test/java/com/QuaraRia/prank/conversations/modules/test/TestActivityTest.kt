/*
 * Starts TestActivity with Robolectric's full setup and checks that its layout is in place and
 * visible, with a WaveformSeekBar under the waveformSeekBar id.
 */
package com.QuaraRia.prank.conversations.modules.test

import android.view.View
import android.view.ViewGroup
import com.QuaraRia.prank.conversations.R
import com.masoudss.lib.WaveformSeekBar
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The test screen, started as the manifest registers it, shows its layout with the waveform bar. */
@RunWith(RobolectricTestRunner::class)
class TestActivityTest {
    @Test
    fun opensWithItsLayout() {
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        val content: ViewGroup = activity.findViewById(android.R.id.content)!!
        // The layout is the first child of the content frame, and the seek bar is found inside it.
        assertTrue(content.getChildAt(0).findViewById<View>(R.id.waveformSeekBar) is WaveformSeekBar)
        // isShown is true only if the view and all its parents are visible and attached.
        assertTrue(activity.findViewById<View>(R.id.editTextAdd)!!.isShown)
    }
}
