/*
 * Keeps a single interstitial ad in a shared static slot, which the loader fills and the
 * full-screen callback clears.
 */
package app.ads

import com.google.android.gms.ads.interstitial.InterstitialAd

class InterstitialAdHolder {
    companion object {
        private var interstitialAd: InterstitialAd? = null

        fun getInterstitialAd(): InterstitialAd? {
            return interstitialAd
        }

        fun setInterstitialAd(ad: InterstitialAd?) {
            interstitialAd = ad
        }
    }
}
