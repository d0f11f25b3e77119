/*
 * True for any non-null context; nothing else is checked.
 */
package com.QuaraRia.prank.conversations;

import android.content.Context;

/** Whether a context was handed in to work with. */
public class ContextChecker {
    public boolean isAllowed(Context context) { return context != null; }
}
