/*
 * The Builder takes an app context, a view and a chat item, and build returns a component whose
 * get supplies a MessagePresenter.
 */
package app.chat.message

import di.AppContext
import app.chatdata.ChatItem

interface MessagePresenterComponent {

    fun get() : MessagePresenter

    interface Builder {
        fun appContext(appContext: AppContext): Builder
        fun view(view: MessageView): Builder
        fun chatItem(item: ChatItem): Builder
        fun build(): MessagePresenterComponent
    }
}
