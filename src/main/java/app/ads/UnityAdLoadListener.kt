/*
 * Adapts the Unity Ads load listener to two plain callbacks. A loaded placement runs onLoaded; a
 * failed load runs onFailed and then logs the placement, error and message.
 */
package app.ads

import android.util.Log
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.UnityAds

class UnityAdLoadListener(
    private val onLoaded: (() -> Unit),
    private val onFailed: (() -> Unit),
) : IUnityAdsLoadListener {
    override fun onUnityAdsAdLoaded(placementId: String) {
        onLoaded.invoke()
    }

    override fun onUnityAdsFailedToLoad(
        placementId: String,
        error: UnityAds.UnityAdsLoadError,
        message: String
    ) {
        onFailed.invoke()
        Log.e(
            "UnityAdsExample", "Unity Ads failed to load ad for $placementId with error: [$error] $message"
        )
    }
}
