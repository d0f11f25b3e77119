package extensions

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.net.Uri
import android.provider.MediaStore
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StyleableRes
import androidx.core.content.ContextCompat
import com.QuaraRia.prank.conversations.R
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView

/**
 * Depth-first and pre-order: the view itself is tested first, then each child subtree in index
 * order, and the first match wins.
 */
fun View.findDescendant(predicate: (View) -> Boolean): View? {
    if (predicate.invoke(this)) return this
    if (this is ViewGroup) {
        repeat(childCount) { i ->
            val view = getChildAt(i).findDescendant(predicate)
            // repeat is inline, so this return leaves findDescendant itself, not just the lambda.
            if (view != null) return view
        }
    }
    return null
}

fun View.findViewByPredicate(predicate: (View) -> Boolean): View? = findDescendant(predicate)

fun View.getColorCompat(resId: Int) = ContextCompat.getColor(context, resId)

/**
 * Falls back to the Uri's own path (or an empty string) when the query gives no cursor.
 */
fun Uri.getFilePathFromUri(context: Context): String {
    return context.contentResolver.query(this, null, null, null, null)
        ?.let {
            // Only the first row's DATA column is read.
            it.moveToFirst()
            val idx: Int = it.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            val path: String = if (it.count == 0 || idx < 0) "" else it.getString(idx) ?: ""
            it.close()
            path
        } ?: (path ?: "")
}

/**
 * Extension method to inflate a view from a layout resource id.
 */
fun ViewGroup.inflateView(@LayoutRes layoutId: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)!!

/**
 * Extension method to get LayoutInflater of the current view.
 */
val ViewGroup.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)

@JvmName("layoutInflaterOf")
fun ViewGroup.getLayoutInflater(): LayoutInflater = layoutInflater

/**
 * Extension method to get the visibility state of the current view.
 */
val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

@JvmName("isVisibleNow")
fun View.isVisible(): Boolean = isVisible

/**
 * Extension method to set the background color of the current view.
 */
fun View.setBackgroundColorRes(@ColorRes colorId: Int) =
    setBackgroundColor(ContextCompat.getColor(context, colorId))

/**
 * Extension method to set the visibility state of the current view to GONE.
 */
fun View.hide() {
    this.visibility = View.GONE
}

fun View.gone() = hide()

/**
 * Extension method to set the visibility state of the current view to INVISIBLE.
 */
fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * Extension method to set the visibility state of the current view to visible.
 */
fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.visible() = show()

/**
 * Extension method to set the visibility state of the current view to visible or gone.
 */
fun View.setVisible(visible: Boolean) {
    this.visibility =
        if (visible) View.VISIBLE else View.GONE
}

/**
 * Extension method to show tap target of the current view.
 */
fun View.showTapTarget(
    activity: Activity,
    title: String,
    description: String,
    isOutsideTouchable: Boolean = false,
    onTargetClick: () -> Unit
) {
    // The target's styling is fixed here; only isOutsideTouchable and the texts vary per call.
    TapTargetView.showFor(
        activity,
        TapTarget.forView(this, title, description)
            .outerCircleColor(R.color.colorAccent)
            .outerCircleAlpha(0.96f)
            .targetCircleColor(R.color.white)
            .titleTextSize(20)
            .titleTextColor(R.color.white)
            .descriptionTextSize(10)
            .descriptionTextColor(R.color.white)
            .textColor(R.color.white)
            .textTypeface(Typeface.SANS_SERIF)
            .dimColor(R.color.black)
            .drawShadow(true)
            .cancelable(true)
            .tintTarget(false)
            .transparentTarget(isOutsideTouchable)
            .targetRadius(60),
        object : TapTargetView.Listener() {
            // onTargetClick runs after the base listener's handling.
            override fun onTargetClick(view: TapTargetView) {
                super.onTargetClick(view)
                onTargetClick()
            }
        })
}

/**
 * Obtains the styled attributes of the current view, passes them to [block] and recycles them.
 */
inline fun View.useStyledAttributes(
    attributeSet: AttributeSet?, @StyleableRes attrs: IntArray, block: (TypedArray?) -> Unit
) {
    (if (attributeSet != null) context.theme.obtainStyledAttributes(
        attributeSet,
        attrs,
        0,
        0
    )
    else null)
        .apply(block)?.recycle()
}

inline fun View.withStyledAttributes(
    attributeSet: AttributeSet?, @StyleableRes attrs: IntArray, block: TypedArray?.() -> Unit
) = useStyledAttributes(attributeSet, attrs, block)

fun View.showTip(
    activity: Activity,
    title: String,
    description: String,
    isOutsideTouchable: Boolean = false,
    onTargetClick: () -> Unit
) = showTapTarget(activity, title, description, isOutsideTouchable, onTargetClick)
