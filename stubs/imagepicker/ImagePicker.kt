// Stand-in for the ImagePicker library (served only outside the registries here), under the names
// the chat screens call: a gallery pick whose result comes back to the caller's launcher as the
// picked image's Uri.
package imagepicker

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore

class ImagePicker {
    class Builder(private val activity: Activity) {
        /** The stand-in only picks from the gallery. */
        fun galleryOnly() = this

        /**
         * Calls onResult at once with a plain ACTION_PICK intent over external images, and
         * activity is never read.
         */
        fun createIntent(onResult: (Intent) -> Unit) =
            onResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
    }

    companion object {
        /** The result code of a failed pick; its message travels as the extra EXTRA_ERROR. */
        const val RESULT_ERROR = 64
        const val EXTRA_ERROR = "extra.error"

        fun with(activity: Activity) = Builder(activity)

        fun getError(data: Intent?) = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown error"
    }
}
