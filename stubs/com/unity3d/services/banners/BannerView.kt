// Stand-in for Unity Ads' banners (com.unity3d.services.banners), which are not served here: an
// empty view that never loads and shows nothing.
package com.unity3d.services.banners

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout

/**
 * placementId and size are ignored, so the view stays empty.
 */
class BannerView(activity: Activity, placementId: String?, size: UnityBannerSize) : FrameLayout(activity) {
    fun destroy() {
    }
}

class UnityBannerSize private constructor() {
    companion object {
        @JvmStatic
        fun getDynamicSize(context: Context) = UnityBannerSize()
    }
}
