/*
 * Reads the country of the first configured locale; an empty country, as in a language-only locale
 * such as "en", gives false.
 */
package com.QuaraRia.prank.conversations;

import android.content.Context;

/** Whether the device tells its region: its locale names a country. */
public class DeviceRegionChecker {
    public boolean isAllowed(Context context) {
        return !context.getResources().getConfiguration().getLocales().get(0).getCountry().isEmpty();
    }
}
