/*
 * Shows a simulated voice-call screen for a CallItem passed as an intent extra, backed by a
 * CallTimer built lazily from CallComponent. The activity implements CallTimerView, so it can take
 * the elapsed time through showTime and the caller details through openCall. onCreate starts a
 * one-second CountDownTimer whose ticks are forwarded to the component, then calls dial. Ending or
 * minimizing the call returns RESULT_OK with the elapsed seconds and a voice-call title.
 */
package com.QuaraRia.prank.conversations.modules.calls

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatActivity
import records.CallItem
import calling.CallComponent
import ui.calls.CallTimer
import ui.calls.CallTimerView
import com.QuaraRia.prank.conversations.R
import com.bumptech.glide.Glide
import di.AppContextHolder
import app.binding.ActivityCallBinding
import extensions.getExtra
import extensions.toUpperCaseTurkish
import com.bumptech.glide.load.engine.DiskCacheStrategy

class CallActivity : AppCompatActivity(), CallTimerView {

  /**
   * Built on first access in onCreate; getExtra reads EXTRAS_CALL_ITEM from the launching intent,
   * so the activity should be started with an intent from createIntent.
   */
  private val component: CallTimer by lazy {
    CallComponent.builder()
      .module(AppContextHolder.appComponent)
      .view(this)
      .callItem(getExtra(EXTRAS_CALL_ITEM))
      .build()
      .get()
  }
  private val binding: ActivityCallBinding by lazy { ActivityCallBinding.inflate(layoutInflater) }
  private lateinit var timer: CountDownTimer

  companion object {
      private const val EXTRAS_CALL_ITEM = "EXTRAS_CALL_ITEM"
    fun createIntent(context: Context, callItem: CallItem) =
      Intent(context, CallActivity::class.java).putExtra(EXTRAS_CALL_ITEM, callItem)
    /**
     * Both return the Intent from createIntent without launching anything; the caller still has to
     * start it.
     */
    fun start(context: Context, callItem: CallItem) = createIntent(context, callItem)
    fun newIntent(context: Context, callItem: CallItem) = createIntent(context, callItem)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setTheme(R.style.AppThemeDark)
    setContentView(binding.root)

    binding.imageButtonEndCall.setOnClickListener { finishWithResult() }

    binding.relativeLayoutMinimizeContainer.setOnClickListener { finishWithResult() }

    // 300,000,000 ms is about 83 hours, so the countdown never realistically finishes and onFinish
    // stays empty; only the once-per-second ticks matter.
    timer = object : CountDownTimer(300000000, 1000) {
      override fun onTick(millisUntilFinished: Long) = component.tick(millisUntilFinished)
      override fun onFinish() {}
    }.start()
    component.dial()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Cancelling stops further onTick calls into the component once the screen is gone.
    timer.cancel()
  }

  override fun showTime(timer: String) = binding.textViewCallTime.setText(timer)

  private fun finishWithResult() {
    // An elapsed value of 42 becomes "42 " followed by the sec string under EXTRAS_CALL_MESSAGE,
    // for whoever launched this activity for a result.
    setResult(
      Activity.RESULT_OK,
      Intent()
        .putExtra(
          "EXTRAS_CALL_MESSAGE",
          component.getElapsed().toString() + " " + getString(R.string.sec)
        )
        .putExtra("EXTRAS_CALL_TITLE", getString(R.string.Voice_call))
    )
    finish()
  }

  override fun openCall(callItem: CallItem, title: String) {
    // The title goes into the call-title string, and the whole is passed to toUpperCaseTurkish.
    binding.textViewVoiceCall.text = toUpperCaseTurkish(getString(R.string.coco_call_title, title))
    binding.textViewCallerName.text = callItem.record.name
    Glide.with(applicationContext)
      .load(callItem.record.photo)
      .placeholder(R.drawable.drawable_default_user_vector)
      .circleCrop()
      .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
      .into(binding.imageViewProfileImageRound)
  }

}
