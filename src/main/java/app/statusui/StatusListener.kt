/*
 * Callback through which a loaded list of status items reaches its receiver, such as
 * StatusFragment.
 */
package app.statusui

import app.status.StatusItem

interface StatusListener {
    fun onItemsLoaded(feed:List<StatusItem>)
}
