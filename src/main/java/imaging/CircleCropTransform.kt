package imaging

import com.bumptech.glide.load.resource.bitmap.CircleCrop

/**
 * Glide's circle crop, as the row holders hand it to transform().
 */
object CircleCropTransform : CircleCrop()
