package com.google.android.gms.ads;

/**
 * Stand-in for the old Google Mobile Ads API's ad listener (see InterstitialAd): f() closed, j() loaded,
 * onAdFailedToLoad the failure.
 */
public abstract class AdListener {
    public void f() {
    }

    public void j() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
