/*
 * Chooses an interstitial ad, a Unity ad or no ad from the string flags in the config held by
 * AdConfigRepository, and then loads or shows it. Loading an interstitial stores the ad in
 * InterstitialAdHolder, and the show path later reads it from there. Unity ads are initialized,
 * then loaded by placement id, and shown with the same placement id. Interstitials must be loaded
 * before they are shown, because the show path does nothing while the holder is empty.
 */
package app.ads

import ads.AdConfigRepository
import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import di.AppContextAccessor

/**
 * Initializes the SDK before every load. The result arrives later through the callback object, not
 * as a return value.
 */
fun loadInterstitialAd(
    activity: Activity,
    adUnitId: String?,
    onLoaded: (() -> Unit),
    onFailed: (() -> Unit)
) {
    // A null unit id returns silently, so neither onLoaded nor onFailed runs and a caller waiting
    // on a callback gets none.
    if (adUnitId != null) {
        MobileAds.initialize(AppContextAccessor.getContext())
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            AppContextAccessor.getContext(),
            adUnitId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("onAdFailedToLoad", adError.toString())
                    InterstitialAdHolder.setInterstitialAd(null)
                    onFailed.invoke()
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    Log.d("onAdLoaded", "Ad was loaded.")
                    // onLoaded runs before the ad is stored. A showAdForConfig call made directly
                    // inside onLoaded would therefore still find the holder empty.
                    onLoaded.invoke()
                    InterstitialAdHolder.setInterstitialAd(interstitialAd)
                    // Attaching AdFullScreenCallback lets a dismissal or a failed show clear the
                    // holder again.
                    InterstitialAdHolder.getInterstitialAd()?.setFullScreenContentCallback(
                        AdFullScreenCallback()
                    )
                }
            })
    }
}

/**
 * A flag counts as on only when its trimmed text equals "true" exactly. So " true " enables it,
 * while "TRUE", "1" or a null field disable it. Every path that loads nothing calls onFailed,
 * except a null interstitial unit id, which ends in the silent return of loadInterstitialAd.
 */
fun Context.loadAdForConfig(
    activity: Activity,
    onLoaded: (() -> Unit),
    onFailed: (() -> Unit)
) {
    val adConfig = AdConfigRepository.getAdConfig()
    if (adConfig == null)
        onFailed.invoke()
    else {
        val isAdEnabled = adConfig.adEnabled?.trim() == "true"
        if (isAdEnabled) {
            // Interstitial ads take priority over Unity ads
            val isInterstitialEnabled = adConfig.interstitialEnabled?.trim() == "true"
            if (isInterstitialEnabled) {
                // Reads the config again instead of using adConfig. A null unit id here is passed
                // on as is.
                val adUnitId = AdConfigRepository.getAdConfig()?.interstitialAdUnitId
                loadInterstitialAd(activity, adUnitId, onLoaded, onFailed)
            } else {
                val isUnityEnabled = adConfig.unityEnabled?.trim() == "true"
                if (isUnityEnabled)
                    initUnityAds(activity, onLoaded, onFailed)
                else
                    onFailed.invoke()
            }
        } else
            onFailed.invoke()
    }
}

/**
 * Initialization and loading are chained: the placement is loaded only inside
 * onInitializationComplete, and UnityAdLoadListener forwards the load result to the same two
 * callbacks. The false argument is the SDK's test-mode flag.
 */
fun initUnityAds(activity: Activity, onLoaded: (() -> Unit), onFailed: (() -> Unit)) {
    UnityAds.initialize(
        AppContextAccessor.getContext(),
        AdConfigRepository.getAdConfig()?.unityGameId,
        false, object : IUnityAdsInitializationListener {
            override fun onInitializationComplete() {
                val adUnitId = AdConfigRepository.getAdConfig()?.unityPlacementId
                UnityAds.load(adUnitId, UnityAdLoadListener(onLoaded, onFailed))
            }

            override fun onInitializationFailed(
                error: UnityAds.UnityAdsInitializationError?, message: String?
            ) {
                onFailed.invoke()
                Log.e(
                    "UnityAdsExample",
                    "Unity Ads initialization failed with error: [$error] $message"
                )
            }
        })
}

/**
 * Here onLoaded means an ad is about to be shown, and it runs before show is called. If
 * interstitials are enabled but the holder is empty, neither callback runs.
 */
fun Context.showAdForConfig(
    activity: Activity,
    onLoaded: (() -> Unit),
    onFailed: (() -> Unit)
) {
    val adConfig = AdConfigRepository.getAdConfig()
    if (adConfig == null)
        onFailed.invoke()
    else {
        val isAdEnabled = adConfig.adEnabled?.trim() == "true"
        if (isAdEnabled) {
            val isInterstitialEnabled = adConfig.interstitialEnabled?.trim() == "true"
            if (isInterstitialEnabled) {
                if (InterstitialAdHolder.getInterstitialAd() != null) {
                    onLoaded.invoke()
                    InterstitialAdHolder.getInterstitialAd()?.show(activity)
                }
            } else {
                val isUnityEnabled = adConfig.unityEnabled?.trim() == "true"
                if (isUnityEnabled) {
                    onLoaded.invoke()
                    val unityPlacementId = AdConfigRepository.getAdConfig()?.unityPlacementId
                    // Uses the same placement id that initUnityAds loaded.
                    UnityAds.show(activity, unityPlacementId)
                } else
                    onFailed.invoke()
            }
        } else
            onFailed.invoke()
    }
}

/**
 * The screens call the two functions above through AdManager, with the context as first argument.
 */
object AdManager {
    fun loadAdForConfig(context: Context, activity: Activity, onLoaded: () -> Unit, onFailed: () -> Unit) =
        context.loadAdForConfig(activity, onLoaded, onFailed)

    /**
     * onAdShow is passed as onLoaded and onAdClosed as onFailed, so onAdClosed runs on the paths
     * where no ad is shown.
     */
    fun showAdForConfig(context: Context, activity: Activity, onAdShow: () -> Unit, onAdClosed: () -> Unit) =
        context.showAdForConfig(activity, onAdShow, onAdClosed)
}
