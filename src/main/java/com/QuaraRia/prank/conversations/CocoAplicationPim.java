/*
 * Application subclass that installs multidex support as soon as its base context is attached.
 */
package com.QuaraRia.prank.conversations;

import android.content.Context;

public class CocoAplicationPim extends androidx.multidex.MultiDexApplication {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        androidx.multidex.MultiDex.install(this);
    }
}
