/*
 * Declares a chained builder that takes the app context and a StatusListener. Calling build and
 * then get yields a StatusPresenter.
 */
package app.statusui

import di.AppContext

interface FeedComponent {
    fun get(): StatusPresenter

    interface FeedComponentBuilder {
        fun build(): FeedComponent
        fun appComponent(appContext: AppContext): FeedComponentBuilder
        fun listener(listener: StatusListener): FeedComponentBuilder
    }
}
