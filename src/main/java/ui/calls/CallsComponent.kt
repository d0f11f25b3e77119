/*
 * Dagger component that takes an AppContext and a CallsView and supplies a CallsPresenter through
 * CallsProvider.
 */
package ui.calls

import di.AppContext
import dagger.Component

@Component(modules = [CallsProvider::class])
interface CallsComponent {
    fun get(): CallsPresenter

    @Component.Builder
    interface Builder {
        fun module(dateProvider: AppContext): Builder
        fun view(view: CallsView): Builder
        fun build(): CallsComponent
    }
}
