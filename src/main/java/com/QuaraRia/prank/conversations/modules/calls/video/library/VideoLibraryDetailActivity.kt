/*
 * Plays one Video passed under "EXTRAS_VIDEO". onCreate reads it, attaches the player to
 * playerView and prepares the item without calling play(), and onDestroy releases the player.
 */
package com.QuaraRia.prank.conversations.modules.calls.video.library

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.binding.ActivityVideoLibraryDetailBinding
import base.BaseActivity
import extensions.getExtraOrNull
import video.Video

class VideoLibraryDetailActivity : BaseActivity() {

    companion object Companion {
        fun createIntent(context: Context, video: Video): Intent {
            val intent = Intent(context, VideoLibraryDetailActivity::class.java)
            intent.putExtra("EXTRAS_VIDEO", video)
            return intent
        }
    }

    private val binding: ActivityVideoLibraryDetailBinding by lazy {
        ActivityVideoLibraryDetailBinding.inflate(layoutInflater)
    }

    /**
     * Built on first use in onCreate and released in onDestroy.
     */
    val player by lazy { ExoPlayer.Builder(this).build() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.playerView.player = player

        val video: Video? = getExtraOrNull(key = "EXTRAS_VIDEO")

        val mediaItem = MediaItem.fromUri(Uri.parse(video?.path))

        player.setMediaItem(mediaItem)
        // prepare() loads the media; playback starts only once playWhenReady is set, which is not
        // done here.
        player.prepare()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A released player can't be used again, so release happens only when the screen is
        // destroyed.
        player.release()
    }
}
