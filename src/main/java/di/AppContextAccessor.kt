/*
 * Returns AppContextHolder's context, which throws if that lateinit field was never assigned.
 */
package di

import android.content.Context

object AppContextAccessor {
    fun getContext(): Context {
        return AppContextHolder.context
    }
}
