/*
 * Its builder takes the app context and a ChatListListener, and the component yields a
 * ChatListPresenter.
 */
package app.chat

import di.AppContext

interface ChatListComponent {

    fun get(): ChatListPresenter

    interface Builder {

        fun appComponent(appContext: AppContext): Builder

        fun view(view: ChatListListener): Builder

        fun build(): ChatListComponent
    }
}
