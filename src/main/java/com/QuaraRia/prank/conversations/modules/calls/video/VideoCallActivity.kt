/*
 * Runs a staged video call for the CallItem in the intent. The caller's name and photo show first,
 * then after four seconds a looping video plays under a small front-camera preview. onCreate wires
 * the buttons, starts the delay and a one-second countdown that feeds the presenter, then calls
 * presenter.launchCall(). When the delay ends, the presenter is asked for the selected video, and
 * showVideo starts playback and then the camera once permission is granted. Either button finishes
 * with the elapsed time as the activity result.
 */
package com.QuaraRia.prank.conversations.modules.calls.video

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.CompoundButton
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.binding.ActivityVideoCallBinding
import base.BaseActivity
import call.CallPresenterView
import call.DaggerCallComponent
import records.CallItem
import com.QuaraRia.prank.conversations.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import di.AppContextHolder
import extensions.getExtra
import extensions.hide
import extensions.show
import extensions.toUpperCaseTurkish
import io.fotoapparat.Fotoapparat
import io.fotoapparat.log.fileLogger
import io.fotoapparat.log.logcat
import io.fotoapparat.log.loggers
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.selector.front
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import video.Video

class VideoCallActivity : BaseActivity(), CallPresenterView {

    companion object Companion {
        /**
         * Stores the CallItem under "EXTRAS_CALL_ITEM", the key the presenter builder reads back
         * with getExtra.
         */
        fun createIntent(context: Context, callItem: CallItem): Intent {
            return Intent(context, VideoCallActivity::class.java)
                .putExtra("EXTRAS_CALL_ITEM", callItem)
        }
    }

    private val binding by lazy { ActivityVideoCallBinding.inflate(layoutInflater) }
    /**
     * Built on first use; showVideo, the volume toggle and onDestroy all share this one instance.
     */
    val player by lazy { ExoPlayer.Builder(this).build() }
    /**
     * Uses the front lens with the preview cropped to fill cameraView, and sends errors to
     * CameraErrorHandler. Started by startCamera or onResume, stopped in onPause and onDestroy.
     */
    val cameraSession by lazy {
        Fotoapparat(
            context = this,
            view = binding.cameraView,
            lensPosition = front(),
            scaleType = ScaleType.CenterCrop,
            cameraErrorCallback = CameraErrorHandler,
            logger = loggers(logcat(), fileLogger(this))
        )
    }
    /**
     * Built on first access in onCreate, with this activity as its view and the CallItem taken
     * from the intent.
     */
    private val presenter by lazy {
        DaggerCallComponent.builder().setAppComponent(AppContextHolder.appComponent)
            .setViewable(this)
            .setCallItem(getExtra("EXTRAS_CALL_ITEM"))
            .build()
            .get()
    }

    /**
     * Registered as a field because the Activity Result API requires registration before the
     * activity is started; the answer arrives in onCameraPermissionResult.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), ::onCameraPermissionResult)
    private lateinit var startDelay: Disposable
    private lateinit var callTimer: CountDownTimer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.endCallButton.setOnClickListener(::onEndCallClick)
        binding.cameraButton.setOnClickListener(::onHangUpClick)
        binding.volumeCheckBox.setOnCheckedChangeListener(::onVolumeToggled)

        // Emits once after 4000 ms on the main thread into onDelayElapsed; it is kept so onDestroy
        // can dispose it if the screen closes earlier.
        startDelay = Observable.timer(4000L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onDelayElapsed, ::ignoreError)

        // Ticks every 1000 ms for 300,000,000 ms, about 83 hours, so it runs for the whole call;
        // each tick passes the remaining milliseconds to presenter.onTimerTick.
        callTimer = object : CountDownTimer(300000000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                presenter.onTimerTick(millisUntilFinished)
            }

            override fun onFinish() {
            }
        }.start()

        presenter.launchCall()
    }

    /**
     * Stops everything that onCreate and showVideo started, so no tick, delayed callback, playback
     * or camera outlives the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        startDelay.dispose()
        callTimer.cancel()
        player.release()
        cameraSession.stop()
    }

    override fun onResume() {
        super.onResume()
        // The preview comes back only once the video has started and the camera is allowed.
        if (binding.playerView.player != null && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) cameraSession.start()
    }

    override fun onPause() {
        super.onPause()
        cameraSession.stop()
    }

    override fun showTime(timer: String) {
    }

    override fun placeCall(callItem: CallItem, title: String) {
        // The title and the localized video call text are joined with a space and uppercased with
        // toUpperCaseTurkish.
        binding.voiceCallText.setText("$title ${getString(R.string.VIDEO_CALL)}".toUpperCaseTurkish())
        binding.callerNameText.setText(callItem.record.name)

        // Shows the placeholder vector while loading; DiskCacheStrategy.ALL caches both the source
        // image and the cropped result.
        Glide.with(applicationContext)
            .load(callItem.record.photo)
            .placeholder(R.drawable.drawable_default_user_vector)
            .circleCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.profileImage)
    }

    override fun showVideo(video: Video) {
        binding.playerView.player = player
        val mediaItem =
            MediaItem.fromUri(Uri.parse(video.path))

        player.setMediaItem(mediaItem)
        player.repeatMode = Player.REPEAT_MODE_ALL
        player.prepare()
        player.play()
        // Small camera preview in the right corner, above the bottom container
        val params = RelativeLayout.LayoutParams(250, 500)
        params.setMargins(25, 25, 25, 25)
        params.addRule(RelativeLayout.ABOVE, binding.bottomContainer.id)
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        binding.cameraView.layoutParams = params

        // Runs after playerView.player is set, which is also the condition onResume checks before
        // restarting the camera.
        requestCameraPermission()
    }

    private fun onCameraPermissionResult(granted: Boolean) {
        if (granted) {
            startCamera()
        }
    }

    private fun onEndCallClick(view: View) {
        finishWithCallResult()
    }

    private fun onHangUpClick(view: View) {
        finishWithCallResult()
    }

    private fun onVolumeToggled(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            player.volume = 1.0f
        } else {
            player.volume = 0.0f
        }
    }

    private fun onDelayElapsed(tick: Long) {
        binding.topContainer.hide()
        binding.playerView.show()
        presenter.openSelectedVideo()
    }

    // Errors of the start delay are ignored
    private fun ignoreError(error: Throwable) {
    }

    /**
     * If the camera is already allowed, it starts at once; otherwise the system dialog opens and
     * onCameraPermissionResult decides.
     */
    private fun requestCameraPermission() {
        when {
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED -> {
                startCamera()
            }
            else -> {
                permissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    private fun startCamera() {
        cameraSession.start()
    }

    /**
     * The message is the presenter's elapsed value, a space and the R.string.sec text; finish()
     * then leads to onDestroy's cleanup.
     */
    private fun finishWithCallResult() {
        val callResult = Intent()
            .putExtra("EXTRAS_CALL_MESSAGE", "${presenter.elapsed} ${getString(R.string.sec)}")
            .putExtra("EXTRAS_CALL_TITLE", getString(R.string.Video_call))

        setResult(RESULT_OK, callResult)
        finish()
    }
}
