/*
 * Receives the rebuilt StatusItem each time StatusItemPresenter redraws.
 */
package app.statusui

import app.status.StatusItem

interface StatusItemView {
    fun showStatusItem(it: StatusItem)
}
