package com.google.android.gms.ads;

/** Stand-in for the old Google Mobile Ads API's banner size (see InterstitialAd), under the name the code calls: j is the banner size the screens use. */
public final class d_2 {
    public static final d_2 j = new d_2();
}
