/*
 * Builds a dialog whose content comes entirely from a DialogConfig. Each text is either a literal
 * string or a string resource, and a view is shown only when its text resolves. Each button gets a
 * click handler chosen from the config's callbacks and dismisses the dialog after its action,
 * except when an input transform rejects the input. An optional input field supports a hint,
 * preset text, change listening, an input type, a length limit and a validation transform.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.util.Log
import android.view.Window
import androidx.core.text.HtmlCompat
import app.binding.DialogAlertBinding
import extensions.hide
import extensions.show
import extensions.toUpperCaseTurkish

class CustomDialog(context: Context, private val config: DialogConfig) : Dialog(context) {

    /**
     * Lazy, so inflation waits until onCreate first touches binding in setContentView.
     */
    private val binding by lazy {
        DialogAlertBinding.inflate(layoutInflater)
    }

    /**
     * A literal string wins over a resource id, and the result is null only when both are null.
     * For example, the default config has title null and titleResId set, so the title comes from
     * the resource.
     */
    private fun resolveText(text: String?, resId: Int?): String? {
        return text ?: resId?.let { context.getString(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestFeature has to run before setContentView, or the framework throws.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Removes the default dialog background, so only the inflated layout is drawn.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setContentView(binding.root)

        resolveText(config.title, config.titleResId)?.let {
            binding.textViewTitle.show()
            binding.textViewTitle.text = it
        } ?: binding.textViewTitle.hide()

        resolveText(config.message, config.messageResId)?.let {
            binding.textViewMessage.show()
            binding.textViewMessage.text = it
        } ?: binding.textViewMessage.hide()

        resolveText(config.positiveText, config.positiveTextResId)?.let {
            binding.textViewPositiveButton.show()
            binding.textViewPositiveButton.text = it.toUpperCaseTurkish()
            // Only one positive action applies, checked in this order: onPositiveClick, then
            // onInputConfirm, then a plain dismiss. If both callbacks are set, onInputConfirm
            // never runs.
            when {
                config.onPositiveClick != null -> {
                    binding.textViewPositiveButton.setOnClickListener {
                        config.onPositiveClick?.invoke()
                        dismiss()
                    }
                }
                config.onInputConfirm != null -> {
                    if (config.inputTransform != null)
                        binding.textViewPositiveButton.setOnClickListener {
                            // The input is accepted only when the transform yields nothing
                            val text = config.inputTransform?.invoke(binding.editTextInput.text)
                            // For example, a transform returning "x" keeps the dialog open and
                            // skips onInputConfirm, while one returning null or "" confirms and
                            // dismisses.
                            if (text.isNullOrEmpty()) {
                                config.onInputConfirm?.invoke(binding.editTextInput.text)
                                dismiss()
                            }
                        }
                    else {
                        binding.textViewPositiveButton.setOnClickListener {
                            config.onInputConfirm?.invoke(binding.editTextInput.text)
                            dismiss()
                        }
                    }
                }
                else -> {
                    binding.textViewPositiveButton.setOnClickListener {
                        dismiss()
                    }
                }
            }
        } ?: binding.textViewPositiveButton.hide()

        resolveText(config.negativeText, config.negativeTextResId)?.let {
            binding.textViewNegativeButton.show()
            binding.textViewNegativeButton.text = it.toUpperCaseTurkish()
            // Without onNegativeClick, the negative button still shows and only dismisses.
            config.onNegativeClick?.let { action ->
                binding.textViewNegativeButton.setOnClickListener {
                    action()
                    dismiss()
                }
            } ?: binding.textViewNegativeButton.setOnClickListener {
                dismiss()
            }
        } ?: binding.textViewNegativeButton.hide()

        if (config.showCloseButton)
            binding.imageViewClose.show()
        else
            binding.imageViewClose.hide()

        // HTML mode overrides the plain message: the plain view is hidden even if a message
        // resolved above, and a null messageHtml renders as empty text.
        if (config.messageIsHtml) {
            binding.textViewMessage.hide()
            binding.textViewWebMessage.show()
            binding.textViewWebMessage.text =
                HtmlCompat.fromHtml(config.messageHtml.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            // Repeats the earlier check, so the plain view stays visible whenever a message
            // resolved.
            if (resolveText(config.message, config.messageResId) != null) binding.textViewMessage.show()
            binding.textViewWebMessage.hide()
        }

        if (config.inputEnabled) {
            binding.editTextInput.show()
            resolveText(config.hint, config.hintResId)?.let { binding.editTextInput.hint = it }
            resolveText(config.inputText, config.inputTextResId)?.let { binding.editTextInput.setText(it) }
            config.onTextChanged?.let { listener ->
                binding.editTextInput.addTextChangedListener(InputTextWatcher { listener(it) })
            }
            // Posting delays the focus request until the field is attached and laid out.
            binding.editTextInput.post {
                if (!binding.editTextInput.hasFocus()) {
                    binding.editTextInput.requestFocus()
                }
            }
            binding.editTextInput.inputType = config.inputType ?: InputType.TYPE_CLASS_TEXT
            // Replaces any existing filters with only the length limit.
            config.maxLength?.let { binding.editTextInput.filters = arrayOf(InputFilter.LengthFilter(it)) }
        } else {
            binding.frameLayoutInput.hide()
            binding.editTextInput.hide()
        }

        // onDismiss fires however the dialog closes, including button clicks. onCancel fires only
        // when the dialog is cancelled, such as by the back key when it is cancelable.
        config.onDismiss?.let { callback ->
            setOnDismissListener { callback() }
        }

        config.onCancel?.let { callback ->
            setOnCancelListener { callback() }
        }

        setCancelable(config.cancelable)

        binding.imageViewClose.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Skips showing when the context is an Activity that is finishing. Any exception from
     * super.show is caught and logged instead of thrown.
     */
    override fun show() {
        runCatching {
            if ((context as? Activity)?.isFinishing == true) return
            super.show()
        }.onFailure {
            Log.e("", "", it)
        }
    }

}
