/*
 * Callbacks the presenter uses to set the hub's title, restart it and report emptied tables.
 */
package hub

/**
 * The hub (MainActivity) as its presenter, MainComponent, sees it.
 */
interface MainView {
    fun showTitle(title: String)

    /** Starts the hub again and closes this one, so a new theme shows. */
    fun closeApp()

    /** Every table has just been emptied. */
    fun onEmpty()
}
