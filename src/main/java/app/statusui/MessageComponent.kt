/*
 * Declares a chained builder that takes the app context, a StatusItem and a StatusView. Its built
 * component hands out a StatusMessagePresenter.
 */
package app.statusui

import app.status.StatusItem
import di.AppContext

interface MessageComponent {
    fun get():StatusMessagePresenter
    interface MessageComponentBuilder{
        fun build():MessageComponent
        fun appComponent(appContext: AppContext):MessageComponentBuilder
        fun statusItem(statusItem: StatusItem):MessageComponentBuilder
        fun activity(view: StatusView):MessageComponentBuilder
    }
}
