/*
 * Reacts to lifecycle events of a shown full-screen ad by logging each one, and when the ad is
 * dismissed or fails to show it clears the ad stored in InterstitialAdHolder.
 */
package app.ads

import android.content.ContentValues
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AdFullScreenCallback() : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        Log.d(ContentValues.TAG, "Ad dismissed fullscreen content.")
        // Clearing the holder means showAdForConfig finds nothing to show until a new ad has been
        // loaded.
        InterstitialAdHolder.setInterstitialAd(null)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.e(ContentValues.TAG, "Ad failed to show fullscreen content.")
        InterstitialAdHolder.setInterstitialAd(null)
    }

    override fun onAdImpression() {
        Log.d(ContentValues.TAG, "Ad recorded an impression.")
    }

    override fun onAdShowedFullScreenContent() {
        Log.d(ContentValues.TAG, "Ad showed fullscreen content.")
    }

    override fun onAdClicked() {
        Log.d(ContentValues.TAG, "Ad was clicked.")
    }

}
