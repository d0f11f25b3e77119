/*
 * Gets the default Display from the WindowManager system service of the given context.
 */
package display

import android.content.Context
import android.view.Display
import android.view.WindowManager

fun getDefaultDisplay(context: Context): Display = getWindowDisplay(context)

private fun getWindowDisplay(context: Context): Display =
    (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
