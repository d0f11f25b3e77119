/*
 * Declares the getters that screen components call on the shared component; a new shared
 * dependency must be added here and in AppComponentFactory.
 */
package di

import dagger.Component
import database.ConversationDatabaseHelper
import util.DateUtilities
import util.SharedPreferencesManager

/**
 * The app-wide component: each screen's component takes it and asks it for what AppProviders
 * makes. AppComponentFactory builds it.
 */
@Component(modules = [AppProviders::class])
interface AppContext {
    fun databaseHelper(): ConversationDatabaseHelper

    fun dateUtilities(): DateUtilities

    fun preferencesManager(): SharedPreferencesManager
}
