/*
 * Its builder takes the app context, a ChatItem and an EditChatView listener, and yields a
 * ChatPresenter.
 */
package app.chat

import app.chatdata.ChatItem
import di.AppContext

interface ChatTabComponent {

    fun get(): ChatPresenter

    interface Builder {

        fun appComponent(appContext: AppContext): Builder

        fun chatItem(chatItem: ChatItem): Builder

        fun listener(listener: EditChatView): Builder

        fun build(): ChatTabComponent
    }
}
