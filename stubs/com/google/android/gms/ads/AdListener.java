/*
 * Supplies empty default callbacks, only these three, where the library's listener also has
 * onAdOpened.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for the old Google Mobile Ads API's ad listener (see InterstitialAd).
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
