/*
 * Ignores every call, where the library throws if loadAd comes before the size and unit id are
 * set.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** Stand-in for the old Google Mobile Ads API's banner view (see InterstitialAd): it is never filled, so it shows nothing. */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public void destroy() {
    }

    public void pause() {
    }

    public void resume() {
    }
}
