/*
 * Instance wrapper over NetworkChecker.isNetworkAvailable, with no state of its own.
 */
package com.QuaraRia.prank.conversations;

import android.content.Context;

/** Whether the device is online. */
public class ConnectionStatus {
    public boolean isConnected(Context context) { return NetworkChecker.isNetworkAvailable(context); }
}
