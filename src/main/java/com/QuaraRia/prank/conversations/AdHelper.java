/*
 * Adds a banner to the given slot and starts its first ad request, but only when a config is held,
 * its ads flag isn't "false" and it names an ad unit.
 */
package com.QuaraRia.prank.conversations;

import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;

/** Puts a banner in a screen's slot when the config turns ads on; with no config it shows none. */
public class AdHelper {
    public static void loadBanner(Context context, AdView adView, LinearLayout slot, AdSize size) {
        AppConfig config = ConfigHolder.config;
        // Any trimmed flag value other than "false" counts as on; with no config held yet, nothing
        // is added to the slot.
        if (config == null || config.getAdsEnabled().trim().equals("false") || config.getAdUnitId() == null) return;
        // A banner taken from the layout is reused, otherwise one is built here; size and unit id
        // are set before loadAd.
        AdView banner = adView != null ? adView : new AdView(context);
        banner.setAdSize(size);
        banner.setAdUnitId(config.getAdUnitId());
        slot.addView(banner);
        banner.loadAd(new AdRequest.Builder().build());
    }
}
