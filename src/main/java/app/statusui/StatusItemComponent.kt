/*
 * Declares a chained builder that takes the app context, a StatusItem and a StatusItemView. Its
 * built component gives a StatusItemPresenter.
 */
package app.statusui

import app.status.StatusItem
import di.AppContext

interface StatusItemComponent {
    fun get():StatusItemPresenter
    interface StatusItemComponentBuilder{
        fun build():StatusItemComponent
        fun appComponent(appContext: AppContext):StatusItemComponentBuilder
        fun statusItem(statusItem: StatusItem):StatusItemComponentBuilder
        fun activity(view: StatusItemView):StatusItemComponentBuilder
    }
}
