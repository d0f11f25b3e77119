/*
 * Keeps only the listener; unlike the library, loadAd does not check that an ad unit id was set
 * first.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the old Google Mobile Ads API's interstitial (the SDK is not served), under the names
 * the code calls. No ad is ever filled: a load ends in the listener's onAdFailedToLoad, later on the
 * main thread as the SDK answers; isLoaded() is false and show() has nothing to show.
 */
public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAdFailedToLoad(3);
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
