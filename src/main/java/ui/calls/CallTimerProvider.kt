/*
 * Supplies a CallTimer built from its view, the call item and the preferences, in that order.
 */
package ui.calls

import dagger.Module
import dagger.Provides
import records.CallItem
import util.SharedPreferencesManager

@Module
class CallTimerProvider {
    @Provides
    fun provideCallTimer(view: CallTimerView, callItem: CallItem, preferences: SharedPreferencesManager): CallTimer {
        return CallTimer(view, callItem, preferences)
    }
}
