/*
 * Stores two flags in a private preferences file: whether the welcome screen should still show,
 * and the text of the config message shown last.
 */
package com.QuaraRia.prank.conversations;

import android.content.Context;
import android.content.SharedPreferences;

/** Preference flags of the older screens: the welcome screen, and the config message seen last. */
public class FirstRunChecker {
    private final SharedPreferences preferences;

    public FirstRunChecker(Context context) {
        preferences = context.getSharedPreferences("coco_first_run", Context.MODE_PRIVATE);
    }

    /**
     * True until setShowWelcome(false) has been saved.
     */
    public boolean isFirstRun() { return preferences.getBoolean("show_welcome", true); }

    public void setShowWelcome(boolean show) { preferences.edit().putBoolean("show_welcome", show).apply(); }

    /** True for a message text not seen before, which is then recorded as seen. */
    public boolean isFirstTime(String message) {
        // Calling with "A" returns true, calling with "A" again returns false, then "B" returns
        // true; only the latest text is kept, so "A" after "B" is true again.
        if (message.equals(preferences.getString("last_message", null))) return false;
        // apply writes in the background, but the in-memory value changes at once, so the next
        // call already sees it.
        preferences.edit().putString("last_message", message).apply();
        return true;
    }
}
