/*
 * Declares a chained builder that takes the app context and a StatusListView. Its built component
 * gives a StatusListPresenter.
 */
package app.statusui

import di.AppContext

interface StatusListComponent {
    fun get(): StatusListPresenter
    interface StatusListComponentBuilder{
        fun build(): StatusListComponent
        fun appComponent(appContext: AppContext): StatusListComponentBuilder
        fun activity(view: StatusListView): StatusListComponentBuilder
    }
}
