/*
 * Holds a lateinit app Context and a component built lazily on first access.
 */
package di

import android.content.Context

object AppContextHolder{
    lateinit var context: Context
    val appComponent: AppContext by lazy {
        AppComponentFactory.builder().build()
    }
}
