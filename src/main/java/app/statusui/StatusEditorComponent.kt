/*
 * Declares a chained builder that takes the app context, a StatusItem and a StatusEditorView. Its
 * built component hands out a StatusEditorPresenter.
 */
package app.statusui

import app.status.StatusItem
import di.AppContext

interface StatusEditorComponent {
    fun get():StatusEditorPresenter
    interface StatusEditorComponentBuilder{
        fun build():StatusEditorComponent
        fun appComponent(appContext: AppContext): StatusEditorComponentBuilder
        fun statusItem(statusItem: StatusItem): StatusEditorComponentBuilder

        fun activity(view: StatusEditorView): StatusEditorComponentBuilder
    }
}
