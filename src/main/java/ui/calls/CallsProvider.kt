/*
 * Supplies a new CallsPresenter from the conversation database helper and the calls view.
 */
package ui.calls

import dagger.Module
import dagger.Provides
import database.ConversationDatabaseHelper

@Module
class CallsProvider {
    @Provides
    fun providePresenter(dataBaseHelper: ConversationDatabaseHelper, view: CallsView): CallsPresenter {
        return CallsPresenter(dataBaseHelper, view)
    }
}
