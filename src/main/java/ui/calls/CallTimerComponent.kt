/*
 * Dagger component that takes an AppContext, a CallItem and a view and supplies a CallTimer built
 * through CallTimerProvider.
 */
package ui.calls

import di.AppContext
import dagger.Component
import records.CallItem

@Component(modules = [CallTimerProvider::class])
interface CallTimerComponent {
    fun get(): CallTimer

    @Component.Builder
    interface Builder {
        fun module(dateProvider: AppContext): Builder
        fun callItem(callItem: CallItem): Builder
        fun view(view: CallTimerView): Builder
        fun build(): CallTimerComponent
    }
}
