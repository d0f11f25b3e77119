/*
 * Adds nothing to CircleCrop; the context is accepted but not used, so any caller holding a
 * Context can build one.
 */
package com.QuaraRia.prank.conversations;

import android.content.Context;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/** Crops a loaded image to a circle, for profile photos: Glide's circle crop, under the name the screens call. */
public class CircleTransform extends CircleCrop {
    public CircleTransform(Context context) {
    }
}
