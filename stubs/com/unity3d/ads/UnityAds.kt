// Stand-in for Unity Ads (com.unity3d.ads:unity-ads), which is not served here: UnityAds and its
// listeners, called members only. Initialisation succeeds; a load never fills, so the listener's
// onUnityAdsFailedToLoad runs; show shows nothing.
package com.unity3d.ads

import android.app.Activity
import android.content.Context

object UnityAds {
    enum class UnityAdsInitializationError

    enum class UnityAdsLoadError { NO_FILL }

    @JvmStatic
    fun initialize(context: Context, gameId: String?, testMode: Boolean, listener: IUnityAdsInitializationListener) {
        // gameId and testMode are ignored, and the listener runs at once, before initialize
        // returns.
        listener.onInitializationComplete()
    }

    @JvmStatic
    fun load(placementId: String?, listener: IUnityAdsLoadListener) {
        listener.onUnityAdsFailedToLoad(placementId ?: "", UnityAdsLoadError.NO_FILL, "No fill")
    }

    @JvmStatic
    fun show(activity: Activity, placementId: String?) {
    }
}

interface IUnityAdsInitializationListener {
    fun onInitializationComplete()
    fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError?, message: String?)
}

interface IUnityAdsLoadListener {
    fun onUnityAdsAdLoaded(placementId: String)
    fun onUnityAdsFailedToLoad(placementId: String, error: UnityAds.UnityAdsLoadError, message: String)
}
