/*
 * Receives the StatusItem that StatusMessagePresenter asks the viewer to show.
 */
package app.statusui

import app.status.StatusItem

interface StatusView {
    fun showStatus(it: StatusItem)
}
