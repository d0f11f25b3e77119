package app.status2

import app.status.StatusItem
import di.AppContext

/**
 * Builds a StatusMessagePresenter from an AppContext, a StatusItem and a StatusView.
 */
interface MessageComponent {
    fun get():StatusMessagePresenter
    interface MessageComponentBuilder{
        fun build():MessageComponent
        fun a(appContext: AppContext):MessageComponentBuilder
        fun b(statusItem: StatusItem):MessageComponentBuilder
        fun c(view: StatusView):MessageComponentBuilder
    }
}
