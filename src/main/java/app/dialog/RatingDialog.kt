/*
 * Shows an AlertDialog with a centred RatingBar, an icon, a title and two buttons, all set through
 * the nested Builder's chained setters and resource ids. Star count, colour, icon and texts are
 * resolved from the Builder when the dialog is constructed. The positive button's click reads
 * threshold and storeUrl from the same Builder only at click time, so later setter calls on that
 * Builder still affect an already built dialog.
 */
package app.dialog

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.RatingBar
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

/**
 * Asks for a star rating. The positive button opens the store page only for a rating at or above
 * the threshold; a lower rating, like the neutral button, just closes the dialog.
 */
class RatingDialog private constructor(context: Context, builder: Builder) : AlertDialog(context) {

    private val ratingBar = RatingBar(context).apply {
        numStars = builder.starCount
        // Whole-star steps keep the rating integral when it is compared with the threshold: with
        // threshold 4, three stars only close the dialog and four open the store.
        stepSize = 1f
        // Resolved at construction, so setRatingBarColor must hold a real colour resource before
        // build(); the same holds for the three text resources used below.
        progressTintList = ColorStateList.valueOf(ContextCompat.getColor(context, builder.ratingBarColor))
    }

    init {
        setIcon(builder.icon)
        setTitle(builder.ratingText)
        setView(FrameLayout(context).apply {
            addView(ratingBar, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER))
        })
        setButton(BUTTON_NEUTRAL, context.getString(builder.neutralText)) { _, _ -> }
        setButton(BUTTON_POSITIVE, context.getString(builder.positiveText)) { _, _ ->
            if (ratingBar.rating >= builder.threshold) {
                // Uri.parse accepts any string, and startActivity throws ActivityNotFoundException
                // when no installed app handles the resulting URI.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(builder.storeUrl)))
            }
        }
    }

    class Builder(private val context: Context) {
        @DrawableRes internal var icon = 0
        internal var starCount = 5
        /**
         * With the default 0, every rating passes the positive button's check, even zero stars.
         */
        internal var threshold = 0
        @StringRes internal var ratingText = 0
        @StringRes internal var neutralText = 0
        @StringRes internal var positiveText = 0
        @ColorRes internal var ratingBarColor = 0
        internal var storeUrl = ""

        fun setIcon(@DrawableRes icon: Int) = apply { this.icon = icon }
        fun setStarCount(starCount: Int) = apply { this.starCount = starCount }
        fun setThreshold(threshold: Int) = apply { this.threshold = threshold }
        fun setRatingText(@StringRes ratingText: Int) = apply { this.ratingText = ratingText }
        fun setNeutralText(@StringRes neutralText: Int) = apply { this.neutralText = neutralText }
        fun setPositiveText(@StringRes positiveText: Int) = apply { this.positiveText = positiveText }
        fun setRatingBarColor(@ColorRes ratingBarColor: Int) = apply { this.ratingBarColor = ratingBarColor }
        fun setStoreUrl(storeUrl: String) = apply { this.storeUrl = storeUrl }
        fun build() = RatingDialog(context, this)
    }
}
