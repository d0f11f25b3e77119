/*
 * Reports whether the device has an active network that is connected, by asking the system
 * connectivity service; no active network gives false.
 */
package com.QuaraRia.prank.conversations;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Asks the device whether a network is connected. */
public class NetworkChecker {
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
