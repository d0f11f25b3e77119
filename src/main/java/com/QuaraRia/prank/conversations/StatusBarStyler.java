/*
 * Paints a window's status bar in the app's primary colour; the system-bar-background flag is set
 * first so the window draws that colour at all.
 */
package com.QuaraRia.prank.conversations;

import android.content.res.Resources;
import android.view.Window;
import android.view.WindowManager;

/** Gives the older screens' status bar their primary colour. */
public class StatusBarStyler {
    public static void apply(Window window, Resources resources) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(resources.getColor(R.color.colorPrimary));
    }
}
