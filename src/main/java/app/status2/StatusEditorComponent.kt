package app.status2

import app.status.StatusItem
import di.AppContext

/**
 * Builds a StatusEditorPresenter from an AppContext, a StatusItem and a StatusEditorView.
 */
interface StatusEditorComponent {
    fun get():StatusEditorPresenter
    interface StatusEditorComponentBuilder{
        fun build():StatusEditorComponent
        fun a(appContext: AppContext): StatusEditorComponentBuilder
        fun b(statusItem: StatusItem): StatusEditorComponentBuilder

        fun c(view: StatusEditorView): StatusEditorComponentBuilder
    }
}
