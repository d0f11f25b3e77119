/*
 * Runs a full-screen editor where the user types a text status and changes its font and background
 * colour. A presenter is built lazily from the StatusItem passed in the launch intent, and the
 * activity implements StatusEditorView so the presenter can restyle the input and close the
 * screen. Every text edit is pushed to the presenter. The font, colour and send buttons only
 * forward to presenter calls. The first access to the component must come after the intent extras
 * exist, which onCreate satisfies.
 */
package com.QuaraRia.prank.conversations.modules.status

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import base.BaseActivity
import di.AppContextHolder
import app.binding.ActivityNewTextStatusBinding
import extensions.getExtra
import extensions.setBackgroundColorRes
import app.status.StatusItem
import presentation.StatusEditorComponent
import app.statusui.StatusEditorPresenter
import app.statusui.StatusEditorView

class NewTextStatusActivity : BaseActivity(), StatusEditorView {
    /**
     * Lazy, so setContentView and every later access use one inflated instance.
     */
    private val viewBinding: ActivityNewTextStatusBinding by lazy {
        ActivityNewTextStatusBinding.inflate(layoutInflater)
    }
    /**
     * Built on first access. It reads the item that newIntent stored under EXTRAS_STATUS_ITEM.
     */
    private val component: StatusEditorPresenter by lazy {
        StatusEditorComponent.builder()
            .appComponent(AppContextHolder.appComponent)
            .activity(this)
            .statusItem(getExtra(EXTRAS_STATUS_ITEM))
            .build()
            .get()
    }

    /**
     * Despite its name, this clears nothing here: it reports RESULT_OK to the launching screen and
     * closes the editor.
     */
    override fun clearInput() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun setInputFont(fontFamily: String) {
        // fontFamily is a path inside the app's assets folder; createFromAsset throws if no font
        // file exists at that path.
        val typeface: Typeface = Typeface.createFromAsset(assets, fontFamily)
        viewBinding.textInput.typeface = typeface
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature must run before setContentView, or Android throws; the fullscreen
        // flag hides the status bar for this window.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        getWindow()
            .setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        setContentView(viewBinding.root)
        // Runs after setContentView, so the callbacks it triggers, such as setInputFont and
        // setBackgroundColor, change views that are already on screen.
        component.restoreInputState()
        viewBinding.textFontImage.setOnClickListener { onFontButtonClick(this, it) }
        viewBinding.backgroundColorImage.setOnClickListener { onColorButtonClick(this, it) }
        viewBinding.sendButton.setOnClickListener { onSendButtonClick(this, it) }
        val textInput: TextView = viewBinding.textInput
        // Only onTextChanged does work: on each edit it sends the whole current text, not the
        // changed span, so the presenter always holds the full latest string.
        textInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                component.setText(s.toString())
            }
        })
    }

    override fun setBackgroundColor(colorRes: Int) {
        val frameLayoutContent: FrameLayout = viewBinding.container
        frameLayoutContent.setBackgroundColorRes(colorRes)
    }

    companion object {
        /**
         * StatusViewerActivity uses the same literal for its key, so both screens read the item
         * the same way.
         */
        private const val EXTRAS_STATUS_ITEM: String = "EXTRAS_STATUS_ITEM"
        /**
         * Callers must use this to start the editor; the lazy component reads the item back from
         * this extra, and putExtra needs StatusItem to be Parcelable or Serializable.
         */
        fun newIntent(context: Context, statusItem: StatusItem): Intent {
            val intent: Intent = Intent(context, NewTextStatusActivity::class.java)
            intent.putExtra(EXTRAS_STATUS_ITEM, statusItem)
            return intent
        }
    }

    /**
     * The view argument is not read; each click handler just asks the presenter for the next step.
     */
    private fun onFontButtonClick(activity: NewTextStatusActivity, view: View) {
        activity.component.cycleFont()
    }

    private fun onColorButtonClick(activity: NewTextStatusActivity, view: View) {
        activity.component.cycleColor()
    }

    private fun onSendButtonClick(activity: NewTextStatusActivity, view: View) {
        activity.component.sendMessage()
    }
}
