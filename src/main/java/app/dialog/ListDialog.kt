/*
 * Dialog that lists properties.items through ChoiceAdapter in a RecyclerView, with an optional
 * title and a close button that dismisses it. Views and adapter are built lazily on first use in
 * onCreate.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Window
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DialogButtonChoiceBinding
import extensions.hide
import extensions.show

class ListDialog<T>(
    context: Context,
    private val properties: DialogProperties<T>,
) : Dialog(context) {

    private val viewBinding by lazy { DialogButtonChoiceBinding.inflate(layoutInflater) }
    private val adapter by lazy {
        // Multi-choice mode follows showButton.
        ChoiceAdapter(
            dialog = this,
            items = properties.items,
            allowMultiChoice = properties.showButton,
            textProvider = properties.textProvider,
            selectedProvider = properties.selectedProvider,
            onItemClick = properties.onItemClick
        )
    }


    /**
     * An explicit title wins over titleRes; when both are null the title view is hidden.
     */
    private fun resolveTitle(title: String?, titleRes: Int?): String? =
        title ?: titleRes?.let {
            context.getString(titleRes)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because Android rejects feature requests once content
        // is set.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        setContentView(viewBinding.root)
        viewBinding.recyclerView.layoutManager =
            LinearLayoutManager(context)
        viewBinding.recyclerView.adapter = adapter
        // Fixed height of 54 dp per row, so for example 4 items give 216 dp and the list sizes to
        // its content.
        viewBinding.recyclerView.layoutParams.height = DimensionUnit.DP.toPx(context, 54) * properties.items.size
        val resolvedTitle = resolveTitle(properties.title, properties.titleRes)
        resolvedTitle?.run {
            viewBinding.textViewTitle.show()
            viewBinding.textViewTitle.text = resolvedTitle
        } ?: kotlin.run {
            viewBinding.textViewTitle.hide()
        }
        viewBinding.imageViewClose.setOnClickListener { dismiss() }

    }

    override fun show() {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Any Throwable from showing is logged and swallowed, so callers never see it.
        try {
            super.show()
        } catch (e: Throwable) {
            Log.e("", "", e)
        }
    }


}
