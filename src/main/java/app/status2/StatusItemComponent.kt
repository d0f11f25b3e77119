package app.status2

import app.status.StatusItem
import di.AppContext

/**
 * Builds a StatusItemPresenter from an AppContext, a StatusItem and a StatusItemView.
 */
interface StatusItemComponent {
    fun get():StatusItemPresenter
    interface StatusItemComponentBuilder{
        fun build():StatusItemComponent
        fun a(appContext: AppContext):StatusItemComponentBuilder
        fun b(statusItem: StatusItem):StatusItemComponentBuilder
        fun c(view: StatusItemView):StatusItemComponentBuilder
    }
}
