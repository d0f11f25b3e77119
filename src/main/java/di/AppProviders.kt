/*
 * Dagger module that builds a new ConversationDatabaseHelper, DateUtilities or
 * SharedPreferencesManager on each request; two of them read AppContextHolder.context, so it must
 * be assigned first.
 */
package di

import dagger.Module
import dagger.Provides
import database.ConversationDatabaseHelper
import util.DateUtilities
import util.SharedPreferencesManager

@Module
class AppProviders {
    @Provides
    fun provideContextHelper():ConversationDatabaseHelper{
        return ConversationDatabaseHelper(AppContextHolder.context)
    }
    @Provides
    fun provideHelper():DateUtilities{
        return DateUtilities()
    }
    @Provides
    fun provideContextualHelper():SharedPreferencesManager{
        return SharedPreferencesManager(AppContextHolder.context)
    }
}
