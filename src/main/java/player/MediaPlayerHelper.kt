/*
 * Holds at most one MediaPlayer at a time. The paused flag records only a pause that pause() made,
 * and release() clears it together with the player.
 */
package player

import android.content.Context
import android.media.MediaPlayer
import android.util.Log

/**
 * Plays a voice message's file. The screen that owns it pauses, resumes and releases it with its
 * own lifecycle; a file that can't be played is only logged.
 */
class MediaPlayerHelper(context: Context) {
    private var mediaPlayer: MediaPlayer? = null
    private var paused = false

    fun play(path: String) {
        // Releasing first means a second play() stops the earlier file instead of overlapping it.
        // If preparing fails, mediaPlayer stays null, so pause() and resume() then do nothing.
        release()
        try {
            mediaPlayer = MediaPlayer().apply {
                setDataSource(path)
                prepare()
                start()
            }
        } catch (e: Exception) {
            Log.d("MediaPlayerHelper", e.message.toString())
        }
    }

    fun pause() {
        mediaPlayer?.takeIf { it.isPlaying }?.let {
            it.pause()
            paused = true
        }
    }

    fun resume() {
        // A track that ended on its own was never flagged by pause(), so resume() does not restart
        // it.
        if (paused) {
            paused = false
            mediaPlayer?.start()
        }
    }

    fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
        paused = false
    }
}
