/*
 * A builder collects app context, chat item, message item and ChatView, then build returns a
 * provider whose get yields a MessagePresenter.
 */
package app.chat.message

import app.chat.data.MessageItem
import app.chatdata.ChatItem
import di.AppContext

interface PresenterProvider {
    fun get(): MessagePresenter

    interface Builder {
        fun withSharedPreferences(appContext: AppContext): Builder
        fun withChatItem(chatItem: ChatItem): Builder

        fun build(): PresenterProvider
        fun withMessageItem(item: MessageItem): Builder
        fun withView(view: ChatView): Builder
    }
}
