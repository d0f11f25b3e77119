/*
 * Both hooks have empty bodies, so calling them in any order changes nothing.
 */
package lifecycle

import android.app.Activity

/**
 * The activity's onPause and onResume hand on to pause and resume. Its banner is never loaded,
 * so there is nothing to pause yet.
 */
class LifecycleHelper(activity: Activity) {
    fun pause() {
    }

    fun resume() {
    }
}
