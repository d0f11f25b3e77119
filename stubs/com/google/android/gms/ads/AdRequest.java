/*
 * Builds an empty request; unlike the library's builder, this one has no targeting or test-device
 * settings.
 */
package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' ad request (the SDK is not served): built and handed to a load. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
