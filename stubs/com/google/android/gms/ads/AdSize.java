/*
 * Offers one size, j, that has no width or height, unlike the library's sizes.
 */
package com.google.android.gms.ads;

/** Stand-in for the old Google Mobile Ads API's banner size (see InterstitialAd), under the name the code calls: j is the banner size the screens use (which of the library's sizes it is, the code does not show). */
public final class AdSize {
    public static final AdSize j = new AdSize();
}
